/*
 * One Transformer class that carries three unrelated bodies: the constructor sets kind, and
 * transform casts its argument and dispatches on it. Kind 0 reacts to new coordinates of a
 * selection handle state. Kind 1 filters an incoming text value and decides whether to apply it.
 * Kind 2 fills a lazy list with run items. The five Object fields and flag mean something
 * different for each kind, so each body casts them back to the types its constructor took.
 */
package unnamed;

import java.util.List;

public final class SelectionLambda implements Transformer {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;

    // The constructor used decides which body runs.
    @Override
    public final Object transform(Object object) {
        // An argument of the wrong type for this kind fails with ClassCastException; any kind
        // other than 0 or 1 goes to the list body.
        switch (kind) {
        case 0:
            return invoke((Clock) object);
        case 1:
            return invoke((TextState) object);
        default:
            return invoke((LazyListIntervalContent) object);
        }
    }

    public SelectionLambda(SelectionHandleState first, boolean flag, SelectionMode second, PlaybackHolder controller, TextState value, SelectionSink sink) {
        kind = 0;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = controller;
        this.fourth = value;
        this.fifth = sink;
    }

    /**
     * Always stores the new coordinates, but refreshes handle visibility and pushes bounds to the
     * layout session only when flag is set.
     */
    private UnitValue invoke(Clock newTile) {
        SelectionHandleState handleState = (SelectionHandleState) first;
        SnapshotValueCell cursorHandleState = handleState.showCursorHandle;
        SelectionMode mode = (SelectionMode) second;
        PlaybackHolder controller = (PlaybackHolder) third;
        TextState value = (TextState) fourth;
        SelectionSink sink = (SelectionSink) fifth;
        handleState.coordinates = newTile;
        // getHandleSlot may return null, in which case only handleState.coordinates changes.
        HandleSlot slot = handleState.getHandleSlot();
        if (slot != null) {
            slot.startCoordinates = newTile;
        }
        if (flag) {
            // In Selection mode, the controller is shown only while focused and the mode is
            // enabled; the start and end inside flags and the cursor flag, which is true for a
            // collapsed range, are then refreshed. In Cursor mode, only the cursor flag changes,
            // following the start inside test.
            if (handleState.getKind() == SelectionKind.Selection) {
                if (((Boolean) handleState.hasFocus.getValue()).booleanValue() && ((HandleMode) mode).isEnabled()) {
                    controller.show();
                } else {
                    controller.hide();
                }
                boolean isStartInside = SelectionHandleBounds.isTileInside(controller, true);
                handleState.startHandleInside.setValue(Boolean.valueOf(isStartInside));
                boolean isEndInside = SelectionHandleBounds.isTileInside(controller, false);
                handleState.endHandleInside.setValue(Boolean.valueOf(isEndInside));
                if (TextRange.isCollapsed(value.selection)) {
                    cursorHandleState.setValue(Boolean.valueOf(true));
                } else {
                    cursorHandleState.setValue(Boolean.valueOf(false));
                }
            } else if (handleState.getKind() == SelectionKind.Cursor) {
                boolean isInside = SelectionHandleBounds.isTileInside(controller, true);
                cursorHandleState.setValue(Boolean.valueOf(isInside));
            }
            // Runs after the visibility flags are written, so updateHandles sees the new values.
            NttTablesB.updateHandles(handleState, value, sink);
            HandleSlot handleFor = handleState.getHandleSlot();
            if (handleFor != null) {
                LayoutHolder layoutHolder = handleState.layoutHolder;
                // The session update requires a holder, an active state, attached start
                // coordinates, end coordinates, and this holder being the registry's active one;
                // failing any check skips it without error.
                if (layoutHolder != null && handleState.isActive()) {
                    Clock startTile = handleFor.startCoordinates;
                    if (startTile != null && startTile.isAttached()) {
                        Clock endTile = handleFor.endCoordinates;
                        if (endTile != null) {
                            HandleInfo handle = handleFor.handleInfo;
                            PointerAction cursorBias = new PointerAction(10, startTile);
                            Rect2 start = JobUtils.rootBounds(startTile);
                            Rect2 span = startTile.boundsOf(endTile, false);
                            if (Equality.nullSafeEquals((LayoutHolder) layoutHolder.registry.active.get(), layoutHolder)) {
                                layoutHolder.session.update(value, sink, handle, cursorBias, start, span);
                            }
                        }
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }

    public SelectionLambda(boolean flag, Transformer first, SuspendBiFunction second, MutableScreenState stateHolder, MutableScreenState sessionState, MutableScreenState anchorState) {
        kind = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = stateHolder;
        this.fourth = sessionState;
        this.fifth = anchorState;
    }

    /**
     * Decides whether an incoming text value replaces the stored one and whether
     * changeCursorPosition fires.
     */
    private UnitValue invoke(TextState textLayoutResult) {
        Transformer textStable = (Transformer) first;
        SuspendBiFunction changeCursorPosition = (SuspendBiFunction) second;
        MutableScreenState textFieldValue = (MutableScreenState) third;
        SessionToken isPasswordVisible = (MutableScreenState) fourth;
        MutableScreenState lastTextFieldValue = (MutableScreenState) fifth;
        textLayoutResult.getClass();
        TextAnchor layoutResult = textLayoutResult.text;
        long selection = textLayoutResult.selection;
        TextState old = (TextState) textFieldValue.getValue();
        boolean show = ((Boolean) isPasswordVisible.getValue()).booleanValue();
        old.getClass();
        // Same text with an old range selection and a new collapsed one while the visibility flag
        // is on: the old and new selections are saved as a pair, and the value is applied without
        // consulting textStable or moving the cursor.
        if (show && Equality.nullSafeEquals(old.text.content, layoutResult.content) && !TextRange.isCollapsed(old.selection) && TextRange.isCollapsed(selection)) {
            TextState newTextFieldValue = (TextState) textFieldValue.getValue();
            lastTextFieldValue.setValue(new SelectionPair(newTextFieldValue.selection, selection));
            textFieldValue.setValue(textLayoutResult);
        } else {
            // Every other path clears the saved selection pair.
            lastTextFieldValue.setValue(null);
            TextState textFieldValue2 = (TextState) textFieldValue.getValue();
            boolean show2 = ((Boolean) isPasswordVisible.getValue()).booleanValue();
            textFieldValue2.getClass();
            long selection2 = textFieldValue2.selection;
            // With the flag off, a collapse of an existing range on unchanged text is undone by
            // copying the old range into the incoming value, so the later cursor callback receives
            // the old range.
            if (!show2 && Equality.nullSafeEquals(textFieldValue2.text.content, layoutResult.content) && !TextRange.isCollapsed(selection2) && TextRange.isCollapsed(selection)) {
                textLayoutResult = TextState.copy(textLayoutResult, null, selection2, 5);
                selection = textLayoutResult.selection;
            }
            // flag bypasses the textStable check; otherwise textStable must return true for the
            // new content before the value is stored.
            if (flag || ((Boolean) textStable.transform(textLayoutResult.text.content)).booleanValue()) {
                textFieldValue.setValue(textLayoutResult);
                int i = TextRange.Unspecified;
                // The selection long packs start in the high 32 bits and end in the low 32: (3L <<
                // 32) | 7 gives start 3, end 7.
                int start = (int) (selection >> 32);
                int end = (int) (selection & 4294967295L);
                changeCursorPosition.invoke(start, end);
            }
        }
        return UnitValue.INSTANCE;
    }

    public SelectionLambda(List first, ListState second, ActionCallback third, SyncRunPreview fourth, FilterResult fifth, boolean flag) {
        kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
    }

    /**
     * Adds one list item per run, with keys, content types and content built from the same runs
     * list, then appends trailing items.
     */
    private UnitValue invoke(LazyListIntervalContent listScope) {
        List runs = (List) first;
        ListState listState = (ListState) second;
        ActionCallback runCallbacks = (ActionCallback) third;
        SyncRunPreview scope = (SyncRunPreview) fourth;
        FilterResult tasksListState = (FilterResult) fifth;
        boolean localDeleteInProgress = flag;
        listScope.getClass();
        ItemFactory itemKey = new ItemFactory(scope, tasksListState, localDeleteInProgress, 13);
        int size = runs.size();
        ItemBuilder keyBuilder = new ItemBuilder(15, itemKey, runs);
        ItemsLambda contentTypes = new ItemsLambda(runs, 4, false);
        ListProvider itemContent = new ListProvider(runs, scope, 0);
        ComposeLambda4 composableContent = new ComposeLambda4(2039820996, true, itemContent);
        listScope.items(size, keyBuilder, contentTypes, composableContent);
        // Runs after the run items, so the trailing items follow them.
        PolicyChecker.addTrailingItems(listScope, listState, runCallbacks);
        return UnitValue.INSTANCE;
    }
}

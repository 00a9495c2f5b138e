/*
 * Draws a sheet body as a column node that holds a status badge row, drawn only when there are two
 * or more items, and then a list area. That list area takes its loading flag, error, status and
 * action callbacks from a SyncEngine only when the source kind is Official, and fixed values
 * otherwise. Each pass first works out whether its inputs changed and skips the whole group if the
 * composer allows. The selection handler, the three actions and the list content lambda are kept
 * in the composer and rebuilt only when something they capture changes. The constructor sets every
 * field, and nothing here writes to them afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * invoke takes a parameter scope, a composer and an Integer of change flags, in that order, and
 * always returns UnitValue.INSTANCE.
 */
public final class ContentSheet implements ContentFunction2 {
    /**
     * Its size decides whether the badge row is drawn: a size of 0 or 1 leaves the row out.
     */
    public final List items;
    /**
     * Compared by identity with RoomSource.Official at every point where the sheet chooses between
     * engine data and fixed values.
     */
    public final RoomSource kind;
    public final MutableState selectedState;
    /**
     * Its loading flag, error, error state, status and queue are read only for the Official kind,
     * yet the list content lambda captures it for every kind.
     */
    public final SyncEngine uiState;
    /**
     * Its emptiness sets the empty flag and limits when an error is shown; the same list is handed
     * to the list content lambda.
     */
    public final ArrayList entries;
    public final LaunchScope controller;
    public final BooleanState listState;
    public final BooleanState lazyListState;
    public final MutableState dismissedState;
    /**
     * False pushes the list area down by an offset of 88; true gives an offset of 0.
     */
    public final MutableState barVisibleState;
    public final BooleanState scrollBehavior;
    public final BooleanState contentState;
    public final Context3 dragHandler;
    public final DeviceConnectionManager filterState;
    public final Notifier scope;
    public final MutableState labelState;

    public ContentSheet(
            List items,
            RoomSource kind,
            MutableState selectedState,
            SyncEngine uiState,
            ArrayList entries,
            LaunchScope controller,
            BooleanState listState,
            BooleanState lazyListState,
            MutableState dismissedState,
            MutableState barVisibleState,
            BooleanState scrollBehavior,
            BooleanState contentState,
            Context3 dragHandler,
            DeviceConnectionManager filterState,
            Notifier scope,
            MutableState labelState) {

        this.items = items;
        this.kind = kind;
        this.selectedState = selectedState;
        this.uiState = uiState;
        this.entries = entries;
        this.controller = controller;
        this.listState = listState;
        this.lazyListState = lazyListState;
        this.dismissedState = dismissedState;
        this.barVisibleState = barVisibleState;
        this.scrollBehavior = scrollBehavior;
        this.contentState = contentState;
        this.dragHandler = dragHandler;
        this.filterState = filterState;
        this.scope = scope;
        this.labelState = labelState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Forwards the three untyped arguments unchanged to renderContent.
        return renderContent(p1, p2, p3);
    }

    @Override
    public final Object renderContent(Object scopeArg, Object composerArg, Object changedArg) {
        // A scope, composer or flag of the wrong type throws ClassCastException here, and a null
        // flag Integer throws NullPointerException on unboxing.
        ParamScope paramScope = (ParamScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedValue = (Integer) changedArg;

        // Calling getClass on a null scope throws NullPointerException before any composer work
        // starts.
        paramScope.getClass();

        // Only when neither bit of mask 6 is set does the code ask the composer about the scope,
        // adding 4 if it changed and 2 if not; for example, a flag of 16 with an unchanged scope
        // becomes 18.
        if ((changedValue & 6) == 0) {
            changedValue |= ((ComposerImpl) composer).changed(paramScope) ? 4 : 2;
        }

        // Runs the body unless the inputs are unchanged and the group can be skipped.
        boolean shouldRun = (changedValue & 0x13) != 18;
        // The low bit is passed to shouldExecute together with the run decision.
        int defaultBit = changedValue & 1;

        ComposerImpl composerImpl = (ComposerImpl) composer;

        // With flags of 18, 18 & 0x13 gives 18, so the body may be skipped; with flags of 20, the
        // result is 16, so the body runs.
        if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
            // The column fills the available size, inset by padding taken from the parameter
            // scope.
            Modifier2 modifier =
                    CounterUtils.padding(Paddings.fillMaxSize, paramScope);

            LayoutPolicy compositionContext =
                    ColumnPolicies.create(ShareHelpers.freePool,
                            ContentAccess.FLOAT_START,
                            composerImpl,
                            0);

            // The composer's long compound key hash is folded to an int and stored on the node
            // below.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef compositionRef = composerImpl.currentCompositionLocalMap();
            Modifier2 resolvedModifier =
                    MiscUtils.resolveComposedModifier(composerImpl, modifier);

            DefaultValues2.DEFAULT.getClass();

            // A new node is created only while the composer is inserting; on later passes the
            // existing node is reused, so this must run before the updates that target it.
            composerImpl.startReusableNode();

            if (composerImpl.inserting) {
                composerImpl.createNode(Node2.FACTORY);
            } else {
                composerImpl.useNode();
            }

            // The layout policy, the composition local map, the key hash and the resolved modifier
            // are pushed into the current node in this order.
            RetryHelper.update(composerImpl, TeldaLorUtils.ONE_STATE, compositionContext);
            RetryHelper.update(composerImpl, TeldaLorUtils.ZERO_STATE, compositionRef);
            Integer integer = hashCode;
            RetryHelper.update(composerImpl, TeldaLorUtils.TWO_STATE, integer);
            RetryHelper.applyKeyHash(composerImpl);
            RetryHelper.update(composerImpl, TeldaLorUtils.SPEC_29, resolvedModifier);

            List itemList = this.items;

            // For example, a list of 2 items draws the badge row, while a list of 1 item, or an
            // empty list, opens and closes an empty group instead.
            if (itemList.size() > 1) {
                // Each branch uses its own group key, so the remembered handler is kept apart from
                // the empty branch when the item count crosses one.
                composerImpl.startReplaceGroup(1591168343);

                MutableState selectedState = this.selectedState;
                boolean changedSelected = composerImpl.changed(selectedState);
                Object cached = composerImpl.rememberedValue();

                SessionHelper emptySentinel = ComposerDefaults.EMPTY;

                // The handler is rebuilt when the selected state object changed or when nothing
                // has been remembered yet, which the EMPTY sentinel marks.
                if (changedSelected || cached == emptySentinel) {
                    cached = new SelectionHandler(2, selectedState);
                    composerImpl.updateRememberedValue(cached);
                }

                UiHelpers.StatusBadgeRow(
                        this.kind,
                        itemList,
                        (Transformer) cached,
                        CounterUtils.paddingSymmetricDefault(DialogDefaults.INSTANCE, 16.0F, 0.0F, 2),
                        composerImpl,
                        3072,
                        0);

                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1591483551);
                composerImpl.end(false);
            }

            Modifier2 fillModifier =
                    Paddings.fillMaxWidth.then(
                            new ScrollThumbModifierElement(1.0F, true));

            SyncEngine uiState = this.uiState;
            RoomSource officialKind = RoomSource.Official;

            // Any kind other than Official always reports not loading.
            boolean loading =
                    this.kind == officialKind && (Boolean) uiState.loading.getValue();

            ArrayList entryList = this.entries;

            // An error is shown only for the Official kind with no entries; with three entries,
            // for example, the result is null whatever the engine's error holds.
            SyncError errorValue =
                    (this.kind == officialKind && entryList.isEmpty())
                            ? (SyncError) uiState.error.getValue()
                            : null;

            boolean empty = entryList.isEmpty();

            // Non-Official kinds always get IdleState.INSTANCE and, below, LoadingState.INSTANCE,
            // regardless of the engine.
            ErrorState statusState =
                    this.kind == officialKind
                            ? (ErrorState) uiState.errorState.getValue()
                            : IdleState.INSTANCE;

            SyncStatus listStateValue =
                    this.kind == officialKind
                            ? (SyncStatus) uiState.status.getValue()
                            : LoadingState.INSTANCE;

            LaunchScope controllerScope = this.controller;

            ActionCallback firstCallback;

            if (this.kind == officialKind) {
                composerImpl.startReplaceGroup(1592576177);

                // The non-short-circuit | makes both instance checks run on every pass, so the
                // composer sees the same sequence of comparisons whatever the first result is.
                boolean changedFlag =
                        composerImpl.changedInstance(controllerScope) | composerImpl.changedInstance(uiState);
                Object cached = composerImpl.rememberedValue();

                SessionHelper emptySentinel = ComposerDefaults.EMPTY;

                if (changedFlag || cached == emptySentinel) {
                    cached = new SyncAction(controllerScope, uiState, 0);
                    composerImpl.updateRememberedValue(cached);
                }

                // The three actions differ only in the tag 0, 1 or 2 given to SyncAction; each is
                // cached in its own replace group.
                firstCallback = (ActionCallback) cached;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1592689451);
                composerImpl.end(false);
                firstCallback = null;
            }

            ActionCallback secondCallback;

            if (this.kind == officialKind) {
                composerImpl.startReplaceGroup(1592822193);

                boolean changedFlag =
                        composerImpl.changedInstance(controllerScope) | composerImpl.changedInstance(uiState);
                Object cached = composerImpl.rememberedValue();

                SessionHelper emptySentinel = ComposerDefaults.EMPTY;

                if (changedFlag || cached == emptySentinel) {
                    cached = new SyncAction(controllerScope, uiState, 1);
                    composerImpl.updateRememberedValue(cached);
                }

                secondCallback = (ActionCallback) cached;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1592935467);
                composerImpl.end(false);
                secondCallback = null;
            }

            ActionCallback thirdCallback;

            // The third action also needs room in the queue: with a quota of 5 and 5 pending
            // items, it is null.
            if (this.kind == officialKind && uiState.pendingItems.size() < uiState.quota) {
                composerImpl.startReplaceGroup(1593099984);

                boolean changedFlag =
                        composerImpl.changedInstance(controllerScope) | composerImpl.changedInstance(uiState);
                Object cached = composerImpl.rememberedValue();

                SessionHelper emptySentinel = ComposerDefaults.EMPTY;

                if (changedFlag || cached == emptySentinel) {
                    cached = new SyncAction(controllerScope, uiState, 2);
                    composerImpl.updateRememberedValue(cached);
                }

                thirdCallback = (ActionCallback) cached;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1593214219);
                composerImpl.end(false);
                thirdCallback = null;
            }

            MutableState barVisible = this.barVisibleState;

            // The offset is computed on every pass, and barVisible is also one of the change
            // checks below.
            float offset =
                    !((Boolean) barVisible.getValue()).booleanValue() ? 88.0F : 0.0F;

            // Any change in one of the eleven captured inputs, whether compared as state or as an
            // instance, forces a new list content lambda.
            boolean changedEntries = composerImpl.changedInstance(entryList);

            BooleanState listFlag = this.listState;
            changedEntries |= composerImpl.changed(listFlag);

            BooleanState lazyListState = this.lazyListState;
            changedEntries |= composerImpl.changed(lazyListState);

            MutableState dismissedState = this.dismissedState;
            changedEntries |= composerImpl.changed(dismissedState);
            changedEntries |= composerImpl.changed(barVisible);

            BooleanState scrollBehavior = this.scrollBehavior;
            changedEntries |= composerImpl.changed(scrollBehavior);

            BooleanState contentState = this.contentState;
            changedEntries |= composerImpl.changed(contentState);

            Context3 dragHandler = this.dragHandler;
            changedEntries |= composerImpl.changedInstance(dragHandler);

            changedEntries |= composerImpl.changedInstance(controllerScope);

            DeviceConnectionManager filterState = this.filterState;
            changedEntries |= composerImpl.changedInstance(filterState);

            changedEntries |= composerImpl.changedInstance(uiState);

            Object cached = composerImpl.rememberedValue();
            SessionHelper emptySentinel = ComposerDefaults.EMPTY;

            // A fresh lambda is stored back into the same slot, so the next pass compares against
            // it instead of rebuilding it.
            if (changedEntries || cached == emptySentinel) {
                SheetListContent contentCallback =
                        new SheetListContent(
                                entryList,
                                dismissedState,
                                dragHandler,
                                controllerScope,
                                listFlag,
                                lazyListState,
                                filterState,
                                uiState,
                                barVisible,
                                scrollBehavior,
                                contentState,
                                this.scope,
                                this.labelState);
                composerImpl.updateRememberedValue(contentCallback);
                cached = contentCallback;
            }

            // Null is passed in place of any action that was not built, so for non-Official kinds
            // all three actions arrive as null.
            PolicyChecker.render(
                    loading,
                    errorValue,
                    fillModifier,
                    empty,
                    null,
                    statusState,
                    listStateValue,
                    firstCallback,
                    secondCallback,
                    thirdCallback,
                    null,
                    offset,
                    0.0F,
                    0.0F,
                    null,
                    null,
                    0,
                    (Transformer) cached,
                    composerImpl,
                    0,
                    0,
                    514576);

            // Closes with true, unlike the replace groups, which close with false.
            composerImpl.end(true);
        } else {
            // When skipping, the whole column, including its badge row and list, is left as drawn
            // on the last pass.
            composerImpl.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}

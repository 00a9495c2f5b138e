/*
 * Draws composable content chosen by kind from the target, state and enabled values of
 * ContentRenderer2, and returns unitValue in every case except kind 9, which returns a Modifier2.
 * Kinds 0 to 3 each lay out one segmented button per option, mark the current option as selected,
 * pick a shape from the option's position and keep one click callback per option in the composer's
 * remembered slots. Kinds 4, 6 and 8 draw a single button row and the default case a link row,
 * kind 7 draws one compact button per result count, and kind 5 draws a slider track. Kinds 0 to 3
 * first fold the scope's change status into the changed bits, and every kind except 5 and 9 skips
 * its group through skipToGroupEnd when shouldExecute returns false.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

// Cases of ContentRenderer2 that nothing in the build constructs; kept out of the build. They draw
// the file editor's segmented options (search mode and direction, edit mode), the sync task's
// options and a slider, under names no class of the tree holds (SegmentShapes, SearchDirection,
// LabelSet, WeightElementFactory, ...).
public final class ContentRenderer2OtherKinds {
    /** The cases as they stood in ContentRenderer2's switch (its fields: this.* as there). */
    static Object renderContent(int kind, Object scopeArg, Object composerArg, Object changedArg) {
        // The kind picks the case. scopeArg is cast to the receiver scope the case expects,
        // composerArg to the Composer, and changedArg to an Integer whose bits are read below as
        // change flags.
        switch (kind) {
            case 0:
                SearchMode searchMode = (SearchMode) target;
                Transformer onSelect = (Transformer) state;
                WeightElementFactory weightElementFactory = (WeightElementFactory) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Calling getClass on the scope throws a NullPointerException at once when the
                // scope is null, before any composer state is touched.
                weightElementFactory.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When neither bit of mask 6 is set, the caller gave no change status for the
                // scope, so it is computed here: bit 4 when the composer reports the scope
                // changed, bit 2 otherwise. For example, intValue 0 with an unchanged scope
                // becomes 2.
                if ((intValue & 6) == 0) {
                    intValue |= composerImpl.changed(weightElementFactory) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4, so the second argument is false only for the
                // pattern 18, which has bits 4 and 1 set and bit 0 clear. For example, intValue 18
                // gives false and allows a skip, while intValue 2 gives true.
                if (!composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    composerImpl.skipToGroupEnd();
                    return unitValue;
                }
                // The index counts the buttons already placed and feeds the shape choice below.
                // nextIndex is taken before the overflow check so the loop can advance even when
                // the body does nothing else with the index.
                int index = 0;
                for (Object item : SearchViewKt.searchTypes) {
                    int nextIndex = index + 1;
                    // The index can only turn negative by wrapping past Integer.MAX_VALUE, and
                    // throwIndexOverflow reports that case instead of passing a negative position
                    // to itemShape.
                    if (index < 0) {
                        CollectionsKt2.throwIndexOverflow();
                        throw null;
                    }
                    SearchMode searchMode2 = (SearchMode) item;
                    boolean selected = searchMode == searchMode2;
                    boolean disabled = !enabled;
                    SegmentShapes segmentShapes = SegmentShapes.INSTANCE;
                    // The shape depends on the option's index and on the total option count, so
                    // the first, middle and last buttons of the row can be drawn differently.
                    FrameFactory shape = SegmentShapes.itemShape(index, SearchViewKt.searchTypes.size(), composerImpl);
                    // The non-short-circuit | makes both changed calls run on every pass, so the
                    // composer sees the same sequence of checks whether or not the first one
                    // reports a change.
                    boolean changed = composerImpl.changed(onSelect) | composerImpl.changedInt(searchMode2.ordinal());
                    Object onClick = composerImpl.rememberedValue();
                    // rememberedValue returns empty when nothing is stored in this slot yet. In
                    // that case, or when onSelect or the option's ordinal changed, a new callback
                    // bound to this option replaces the stored one.
                    if (changed || onClick == empty) {
                        onClick = new TaskContinuation(9, onSelect, searchMode2);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    // intValue & 14 passes only bits 1 to 3, the scope's change flags, on to the
                    // button. The label is a cached composable built for this option.
                    StyleFactoryPlatform.segmentedButton(weightElementFactory, selected, (ActionCallback) onClick, shape, null, disabled, null, null, null, null, AppUtils5.rememberCachedIcon(-1068377223, new SearchModeLabel(searchMode2, 1), composerImpl), composerImpl, intValue & 14, 1000);
                    index = nextIndex;
                }
                return unitValue;
            case 1:
                ContentColors contentColors = (ContentColors) target;
                Transformer onSelect2 = (Transformer) state;
                WeightElementFactory weightElementFactory2 = (WeightElementFactory) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                weightElementFactory2.getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composerImpl2.changed(weightElementFactory2) ? 4 : 2;
                }
                if (!composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    composerImpl2.skipToGroupEnd();
                    return unitValue;
                }
                // The entries are walked with an explicit iterator. Their size comes from getSize
                // and is used for every shape in the row.
                EntryList colorEntries = ContentColors.entries;
                Iterator iterator = colorEntries.iterator();
                int index2 = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex2 = index2 + 1;
                    if (index2 < 0) {
                        CollectionsKt2.throwIndexOverflow();
                        throw null;
                    }
                    ContentColors contentColors2 = (ContentColors) next;
                    // Options are compared by identity, so exactly one button is selected when
                    // target holds one of the entries, and none is selected otherwise.
                    boolean selected2 = contentColors == contentColors2;
                    boolean disabled2 = !enabled;
                    SegmentShapes segmentShapes2 = SegmentShapes.INSTANCE;
                    FrameFactory shape2 = SegmentShapes.itemShape(index2, colorEntries.getSize(), composerImpl2);
                    boolean changed2 = composerImpl2.changed(onSelect2) | composerImpl2.changedInt(contentColors2.ordinal());
                    Object onClick2 = composerImpl2.rememberedValue();
                    if (changed2 || onClick2 == empty) {
                        onClick2 = new TaskContinuation(11, onSelect2, contentColors2);
                        composerImpl2.updateRememberedValue(onClick2);
                    }
                    StyleFactoryPlatform.segmentedButton(weightElementFactory2, selected2, (ActionCallback) onClick2, shape2, null, disabled2, null, null, null, null, AppUtils5.rememberCachedIcon(1726383701, new ContentLambda7(18, contentColors2), composerImpl2), composerImpl2, intValue2 & 14, 1000);
                    index2 = nextIndex2;
                }
                return unitValue;
            case 2:
                SearchDirection direction = (SearchDirection) target;
                Transformer onSelect3 = (Transformer) state;
                WeightElementFactory weightElementFactory3 = (WeightElementFactory) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                weightElementFactory3.getClass();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composerImpl3.changed(weightElementFactory3) ? 4 : 2;
                }
                if (!composerImpl3.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    composerImpl3.skipToGroupEnd();
                    return unitValue;
                }
                // The two directions are listed in a fixed order, so Forward is always at index 0
                // and Backward at index 1, and itemShape always receives a count of 2.
                List directions = CollectionsKt2.listOf(new SearchDirection[]{SearchDirection.Forward, SearchDirection.Backward});
                int index3 = 0;
                for (Object item3 : directions) {
                    int nextIndex3 = index3 + 1;
                    if (index3 < 0) {
                        CollectionsKt2.throwIndexOverflow();
                        throw null;
                    }
                    SearchDirection direction2 = (SearchDirection) item3;
                    boolean selected3 = direction == direction2;
                    boolean disabled3 = !enabled;
                    SegmentShapes segmentShapes3 = SegmentShapes.INSTANCE;
                    FrameFactory shape3 = SegmentShapes.itemShape(index3, directions.size(), composerImpl3);
                    boolean changed3 = composerImpl3.changed(onSelect3) | composerImpl3.changedInt(direction2.ordinal());
                    Object onClick3 = composerImpl3.rememberedValue();
                    if (changed3 || onClick3 == empty) {
                        onClick3 = new TaskContinuation(10, onSelect3, direction2);
                        composerImpl3.updateRememberedValue(onClick3);
                    }
                    StyleFactoryPlatform.segmentedButton(weightElementFactory3, selected3, (ActionCallback) onClick3, shape3, null, disabled3, null, null, null, null, AppUtils5.rememberCachedIcon(-1882662005, new ContentLambda7(17, direction2), composerImpl3), composerImpl3, intValue3 & 14, 1000);
                    index3 = nextIndex3;
                }
                return unitValue;
            case 3:
                FileEditorDocumentState fileEditorDocumentState = (FileEditorDocumentState) target;
                MutableScreenState mutableScreenState = (MutableScreenState) state;
                WeightElementFactory weightElementFactory4 = (WeightElementFactory) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                weightElementFactory4.getClass();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composerImpl4.changed(weightElementFactory4) ? 4 : 2;
                }
                if (!composerImpl4.shouldExecute(intValue4 & 1, (intValue4 & 19) != 18)) {
                    composerImpl4.skipToGroupEnd();
                    return unitValue;
                }
                int index4 = 0;
                for (Object item4 : EditMode.entries) {
                    int nextIndex4 = index4 + 1;
                    if (index4 < 0) {
                        CollectionsKt2.throwIndexOverflow();
                        throw null;
                    }
                    EditMode editMode = (EditMode) item4;
                    // The selected mode is read from mutableScreenState and not from target.
                    // target is used only for its isAnalyzing flag.
                    boolean selected4 = ((EditMode) mutableScreenState.getValue()) == editMode;
                    // All modes are unavailable while the document is analyzing. Otherwise
                    // Selection also needs enabled, and the other modes do not. For example, with
                    // enabled false and no analysis running, Selection is off and every other mode
                    // is on.
                    boolean available = !fileEditorDocumentState.isAnalyzing && (editMode != EditMode.Selection || enabled);
                    SegmentShapes segmentShapes4 = SegmentShapes.INSTANCE;
                    FrameFactory shape4 = SegmentShapes.itemShape(index4, EditMode.entries.getSize(), composerImpl4);
                    // Only the mode's ordinal is checked here, because the callback captures the
                    // mode and mutableScreenState and no other input.
                    boolean changed4 = composerImpl4.changedInt(editMode.ordinal());
                    Object onClick4 = composerImpl4.rememberedValue();
                    if (changed4 || onClick4 == empty) {
                        onClick4 = new TaskContinuation(13, editMode, mutableScreenState);
                        composerImpl4.updateRememberedValue(onClick4);
                    }
                    StyleFactoryPlatform.segmentedButton(weightElementFactory4, selected4, (ActionCallback) onClick4, shape4, null, available, null, null, null, null, AppUtils5.rememberCachedIcon(1053280970, new ContentLambda7(19, editMode), composerImpl4), composerImpl4, intValue4 & 14, 1000);
                    index4 = nextIndex4;
                }
                return unitValue;
            case 4:
                ActionCallback actionCallback5 = (ActionCallback) target;
                String str = (String) state;
                ButtonRowScope buttonRowScope = (ButtonRowScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                buttonRowScope.getClass();
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                // For this scope, mask 17 keeps bits 0 and 4, and only the pattern 16 lets
                // shouldExecute skip.
                if (composerImpl5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // The third argument is true only when enabled is false and str is not blank.
                    // For example, enabled false with str "a" gives true, and enabled false with
                    // str " " gives false.
                    ButtonComposables.button(actionCallback5, null, !enabled && !StringChecks.isBlank(str), null, null, null, null, null, CategoryParser.buttonLabel, composerImpl5, 805306368, 506);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unitValue;
            case 5:
                Host host = (Host) target;
                TrackColors trackColors = (TrackColors) state;
                SliderLayoutState sliderLayoutState = (SliderLayoutState) scopeArg;
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                TrackRenderer.INSTANCE.render(host, null, trackColors, enabled, 0L, composer6, 196608);
                return unitValue;
            case 6:
                SyncTask syncTask = (SyncTask) target;
                Context3 context3 = (Context3) state;
                ActionRowScope actionRowScope = (ActionRowScope) scopeArg;
                Composer composer7 = (Composer) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                actionRowScope.getClass();
                ComposerImpl composerImpl6 = (ComposerImpl) composer7;
                if (composerImpl6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // The two branches open replace groups under different keys, so the composer
                    // keeps the group with the button apart from the empty group. Both branches
                    // close their group with end(false).
                    if (syncTask != null) {
                        composerImpl6.startReplaceGroup(948650247);
                        // The sync click callback is rebuilt when the context, the task or enabled
                        // changes, and the stored instance is reused otherwise.
                        boolean changed5 = composerImpl6.changedInstance(context3) | composerImpl6.changedInstance(syncTask) | composerImpl6.changedBoolean(enabled);
                        Object onClick5 = composerImpl6.rememberedValue();
                        if (changed5 || onClick5 == empty) {
                            onClick5 = new SyncTaskClick(context3, syncTask, enabled);
                            composerImpl6.updateRememberedValue(onClick5);
                        }
                        SharedUtils2.TextButtonRow((ActionCallback) onClick5, null, false, null, null, AppUtils5.rememberCachedIcon(361351650, new ToggleLabel(23, enabled), composerImpl6), composerImpl6, 1572864, 62);
                        composerImpl6.end(false);
                    } else {
                        composerImpl6.startReplaceGroup(948988519);
                        composerImpl6.end(false);
                    }
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unitValue;
            case 7:
                SyncRunRecord syncRunRecord = (SyncRunRecord) target;
                Transformer onResult = (Transformer) state;
                ModifierFactory modifierFactory = (ModifierFactory) scopeArg;
                Composer composer8 = (Composer) composerArg;
                int intValue7 = ((Integer) changedArg).intValue();
                modifierFactory.getClass();
                ComposerImpl composerImpl7 = (ComposerImpl) composer8;
                if (composerImpl7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // One compact button is drawn per ResultCount, in list order, and each gets
                    // its own remembered callback. An empty list draws nothing.
                    for (ResultCount resultCount : (List<ResultCount>) syncRunRecord.resultCounts) {
                        boolean changed6 = composerImpl7.changed(onResult) | composerImpl7.changedInstance(resultCount);
                        Object onClick6 = composerImpl7.rememberedValue();
                        if (changed6 || onClick6 == empty) {
                            onClick6 = new CallbackDispatcher(21, onResult, resultCount);
                            composerImpl7.updateRememberedValue(onClick6);
                        }
                        ButtonComposables.compactButton((ActionCallback) onClick6, null, enabled, null, null, null, AppUtils5.rememberCachedIcon(1018412498, new CancelHandler(0, resultCount), composerImpl7), composerImpl7, 805306368, 506);
                    }
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unitValue;
            case 8:
                ActionCallback actionCallback6 = (ActionCallback) target;
                PageState pageState = (PageState) state;
                ActionRowScope actionRowScope2 = (ActionRowScope) scopeArg;
                Composer composer9 = (Composer) composerArg;
                int intValue8 = ((Integer) changedArg).intValue();
                actionRowScope2.getClass();
                ComposerImpl composerImpl8 = (ComposerImpl) composer9;
                if (composerImpl8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // The third argument is !enabled && !(pageState instanceof LoadingPageState).
                    // For example, enabled false with a loading page gives false, and enabled
                    // false with any other page gives true.
                    SharedUtils2.TextButtonRow(actionCallback6, null, (enabled || (pageState instanceof LoadingPageState)) ? false : true, null, null, PresetContent.actionLabel, composerImpl8, 1572864, 58);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unitValue;
            case 9:
                ScrollbarState scrollbarState = (ScrollbarState) target;
                SnapshotValueCell parcelableMutableState = scrollbarState.orientation;
                Host host2 = (Host) state;
                Modifier2 modifier2 = (Modifier2) scopeArg;
                Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposerImpl composerImpl9 = (ComposerImpl) composer10;
                // This case wraps its work in a replace group that is closed before the Modifier2
                // is returned, which keeps the composer's group nesting balanced.
                composerImpl9.startReplaceGroup(-2137546592);
                boolean isRtl = composerImpl9.consume(LocalContent.layoutDirection) == ViewDirection.Rtl;
                // This flag is true for a vertical scrollbar in any layout direction and for a
                // horizontal one outside Rtl. For example, horizontal in an Rtl layout gives
                // false.
                boolean verticalOrLtr = ((ScrollOrientation) parcelableMutableState.getValue()) == ScrollOrientation.Vertical || !isRtl;
                boolean changed7 = composerImpl9.changed(scrollbarState);
                Object transform = composerImpl9.rememberedValue();
                if (changed7 || transform == empty) {
                    transform = new Registry(13, scrollbarState);
                    composerImpl9.updateRememberedValue(transform);
                }
                // rememberUpdated keeps a state that always holds the newest transform, while the
                // transform itself is rebuilt only when scrollbarState changes.
                MutableScreenState updatedState = StateHelpers.rememberUpdated((Transformer) transform, composerImpl9);
                Object remembered = composerImpl9.rememberedValue();
                // The derived value is created only when its slot is empty and has no change key,
                // so the same instance lives across passes and reads whatever updatedState holds
                // at that moment.
                if (remembered == empty) {
                    StateReader stateReader = new StateReader(4, updatedState);
                    DerivedValue derivedValue = new DerivedValue(stateReader);
                    composerImpl9.updateRememberedValue(derivedValue);
                    remembered = derivedValue;
                }
                ReadableValue readableValue = (ReadableValue) remembered;
                boolean changed8 = composerImpl9.changed(readableValue) | composerImpl9.changed(scrollbarState);
                Object dragHandler = composerImpl9.rememberedValue();
                if (changed8 || dragHandler == empty) {
                    dragHandler = new ScrollbarDragHandler(readableValue, scrollbarState);
                    composerImpl9.updateRememberedValue(dragHandler);
                }
                // Dragging is passed as active only when enabled is true and the scrollbar offset
                // is not 0.0f. For example, an offset of 0.0f passes false even when enabled is
                // true.
                Modifier2 newSession = ChannelUtils.newSession((ScrollbarDragHandler) dragHandler, (ScrollOrientation) parcelableMutableState.getValue(), enabled && scrollbarState.offset.floatValue() != 0.0f, verticalOrLtr, host2);
                composerImpl9.end(false);
                return newSession;
            default:
                String str2 = (String) target;
                ResumableTask2 resumableTask2 = (ResumableTask2) state;
                ButtonRowScope buttonRowScope2 = (ButtonRowScope) scopeArg;
                Composer composer11 = (Composer) composerArg;
                int intValue10 = ((Integer) changedArg).intValue();
                buttonRowScope2.getClass();
                ComposerImpl composerImpl10 = (ComposerImpl) composer11;
                if (composerImpl10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // The label set is looked up by the current locale key. A set of kind 0 uses
                    // the primary label and any other kind uses the secondary label.
                    LabelSet labelSet = (LabelSet) LabelSets.byKey.get(LocaleKeys.current());
                    String label;
                    if (labelSet != null) {
                        switch (labelSet.kind) {
                            case 0:
                                label = LabelSet.primaryLabel;
                                break;
                            default:
                                label = LabelSet.secondaryLabel;
                                break;
                        }
                        // A null secondary label, and also a missing label set, both fall back to
                        // the primary label, so label is never taken from an absent set.
                        if (label == null) {
                            LabelSets.INSTANCE.getClass();
                            label = LabelSet.primaryLabel;
                        }
                    } else {
                        LabelSets.INSTANCE.getClass();
                        label = LabelSet.primaryLabel;
                    }
                    boolean enabledNow = enabled;
                    // The link row receives the resolved label, the target string, the task and
                    // enabled, and its cached label content is keyed on enabledNow.
                    UiHelpers.LinkRow(label, str2, resumableTask2, enabledNow, false, AppUtils5.rememberCachedIcon(-907035385, new ToggleLabel(25, enabledNow), composerImpl10), null, null, composerImpl10, 196608, 208);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}

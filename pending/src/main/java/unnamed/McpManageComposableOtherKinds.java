/*
 * Composable slot body chosen by kind. Kind 0 lays out a scaffold from a header, a footer, a third
 * slot built from the notifier, and content. Kind 2 draws an icon button followed by up to three
 * lists. Each constructor writes its arguments into the shared Object fields under its own
 * mapping, and invoke casts them back by that same mapping, so the two must change together.
 * Callbacks are kept in composer slots through rememberedValue and updateRememberedValue and are
 * rebuilt only when their inputs change, so their identity stays stable across recompositions.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.mcp.McpManageScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Cases of McpManageComposable for the kinds that nothing in the program constructs (0, a file
 * editor page, and 2, favorite groups); kept out of the build. Kind 1 is in McpManageComposable.
 */
public final class McpManageComposableOtherKinds implements ContentFunction2 {
    /**
     * Set to 0 or 2 by whichever constructor ran. The switch in invoke sends any value but 0 to
     * the kind 2 branch.
     */
    public final int kind;
    public final MutableScreenState filterState;
    /**
     * Like the other Object fields, this one changes type with kind. For example, scope holds a
     * CoroutineScope for kind 0 but an ArrayList for kind 2.
     */
    public final Object host;
    public final Object scope;
    public final Object items;
    public final MutableScreenState pendingState;
    public final MutableScreenState refreshState;
    public final MutableScreenState actionState;
    public final Object holder;
    public final Object sortState;
    public final Object listState;
    public final Object queryState;
    public final Object toggleState;
    public final Object menuState;
    public final Object dismissState;

    /**
     * Kind 0 constructor. The session and search controller reach several slots, the file and
     * callbacks feed the header, and the coroutine scope, analysis session, last three states and
     * notifier feed the footer and content. sessionState is stored in host and cast to
     * SessionToken in invoke, so it must be one at run time.
     */
    public McpManageComposableOtherKinds(MutableScreenState sessionState, FileSimpleInfo fileSimpleInfo, SearchController searchController, MutableScreenState mutableScreenState, ActionCallback actionCallback, MutableScreenState mutableScreenState2, MutableScreenState mutableScreenState3, MutableScreenState mutableScreenState4, CoroutineScope coroutineScope, AnalysisSession analysisSession, MutableScreenState mutableScreenState5, MutableScreenState mutableScreenState6, MutableScreenState mutableScreenState7, Notifier notifier) {
        this.kind = 0;
        this.host = sessionState;
        this.items = fileSimpleInfo;
        this.listState = searchController;
        this.filterState = mutableScreenState;
        this.menuState = actionCallback;
        this.pendingState = mutableScreenState2;
        this.refreshState = mutableScreenState3;
        this.actionState = mutableScreenState4;
        this.scope = coroutineScope;
        this.dismissState = analysisSession;
        this.sortState = mutableScreenState5;
        this.queryState = mutableScreenState6;
        this.toggleState = mutableScreenState7;
        this.holder = notifier;
    }

    /**
     * Kind 2 constructor. Three (collection, EntryGroup, Map) triples follow the function, one per
     * list. The collection decides whether that list shows, the EntryGroup is what the list draws,
     * and the Map keys its selection handler. Of the four states, the first is the filter state
     * shared by every handler, and the other three are one Boolean state per list, in list order.
     */
    public McpManageComposableOtherKinds(SuspendBiFunction suspendBiFunction, List list, EntryGroup entryGroup, Map map, List list2, EntryGroup entryGroup2, Map map2, ArrayList arrayList, EntryGroup entryGroup3, Map map3, MutableScreenState mutableScreenState, MutableScreenState mutableScreenState2, MutableScreenState mutableScreenState3, MutableScreenState mutableScreenState4) {
        this.kind = 2;
        this.host = suspendBiFunction;
        this.items = list;
        this.listState = entryGroup;
        this.sortState = map;
        this.queryState = list2;
        this.toggleState = entryGroup2;
        this.menuState = map2;
        this.scope = arrayList;
        this.dismissState = entryGroup3;
        this.holder = map3;
        this.filterState = mutableScreenState;
        this.pendingState = mutableScreenState2;
        this.refreshState = mutableScreenState3;
        this.actionState = mutableScreenState4;
    }

    // kind 1: see McpManageComposable

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                SessionToken sessionToken = (SessionToken) this.host;
                FileSimpleInfo fileSimpleInfo = (FileSimpleInfo) this.items;
                SearchController listState = (SearchController) this.listState;
                ActionCallback menuAction = (ActionCallback) this.menuState;
                CoroutineScope scope = (CoroutineScope) this.scope;
                AnalysisSession dismissState = (AnalysisSession) this.dismissState;
                MutableScreenState sortState = (MutableScreenState) this.sortState;
                MutableScreenState queryState = (MutableScreenState) this.queryState;
                MutableScreenState toggleState = (MutableScreenState) this.toggleState;
                Notifier holder = (Notifier) this.holder;
                BoxWithConstraintsScopeImpl box = (BoxWithConstraintsScopeImpl) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Bits 1–2 of the flags describe obj. When the caller left them 0, the composer is
                // asked whether this box instance changed and records 4 for changed or 2 for same.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changedInstance(box) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is false only when flags & 19 equals 18, meaning the box is
                // reported unchanged and bit 16 is set. Example: flags 0 become 2 after the check
                // above, and 2 & 19 = 2 ≠ 18, so the body runs. When shouldExecute declines,
                // skipToGroupEnd keeps the previous output.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    float maxWidth = box.maxWidth();
                    box.constraints();
                    // The width class is derived from the box's current max width and is handed
                    // only to the header.
                    WidthSizeClass widthClass = WindowSizes.widthSizeClass(maxWidth);
                    // True while the document state reports loading or saving. Only the footer
                    // receives it.
                    boolean showLoading = ((FileEditorDocumentState) sessionToken.getValue()).isLoading || ((FileEditorDocumentState) sessionToken.getValue()).isSaving;
                    // Each slot is wrapped by rememberCachedIcon under its own fixed integer key.
                    // The session token goes to header, footer and content, and the search
                    // controller goes to header and content. The trailing integers are composer
                    // flags passed through as is.
                    ScreenScaffold.layout(Paddings.empty, AppUtils5.rememberCachedIcon(317555982, new HeaderBlock(fileSimpleInfo, listState, widthClass, sessionToken, this.filterState, menuAction, this.pendingState, this.refreshState, this.actionState), composerImpl), AppUtils5.rememberCachedIcon(-650404947, new FooterBlock(sessionToken, showLoading, scope, dismissState, sortState, queryState, toggleState, holder), composerImpl), AppUtils5.rememberCachedIcon(-1618365876, new ScreenLambda(holder, 11, (byte) 0), composerImpl), null, 0, 0L, 0L, null, AppUtils5.rememberCachedIcon(-754159325, new ScreenContentBlock(listState, dismissState, scope, sortState, sessionToken, queryState, toggleState, holder), composerImpl), composerImpl, 805309878, 496);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            // Kind 1 pads by the ParamScope and renders three remembered slots, with the same flag
            // and skip rules as kind 0.
            // kind 1: see McpManageComposable
            // Kind 2 ignores obj, so no change bits are computed for it.
            default: {
                SuspendBiFunction function = (SuspendBiFunction) this.host;
                Collection favorites = (List) this.items;
                EntryGroup listState2 = (EntryGroup) this.listState;
                Map sortState2 = (Map) this.sortState;
                Collection queryState2 = (List) this.queryState;
                EntryGroup toggleState2 = (EntryGroup) this.toggleState;
                Map onQueryChange = (Map) this.menuState;
                ArrayList scope2 = (ArrayList) this.scope;
                EntryGroup onActionAck = (EntryGroup) this.dismissState;
                Map onToggle = (Map) this.holder;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                // Because obj is ignored, only bits 0 and 4 are tested, and the body is skippable
                // only when flags & 17 equals 16.
                if (composerImpl3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ComposeLambda4 iconContent = SyncUtilsKt.iconContent;
                    boolean changedInstance = composerImpl3.changedInstance(function);
                    Object remembered = composerImpl3.rememberedValue();
                    MutableScreenState filterState = this.filterState;
                    SessionHelper empty = ComposerDefaults.empty;
                    // empty marks a slot that was never written. The click action is rebuilt when
                    // the function instance changes; a new filterState alone keeps the old action.
                    if (changedInstance || remembered == empty) {
                        remembered = new MultiTask(23, function, filterState);
                        composerImpl3.updateRememberedValue(remembered);
                    }
                    IconActions.iconButton(iconContent, (ActionCallback) remembered, null, null, null, false, null, null, composerImpl3, 6, 508);
                    // Each list is drawn only when its collection has entries. The empty branch
                    // still opens and closes a replace group with its own key, so switching
                    // between the two swaps whole groups instead of mismatching slots.
                    if (!favorites.isEmpty()) {
                        composerImpl3.startReplaceGroup(-1993817996);
                        MutableScreenState pendingState = this.pendingState;
                        // Current value of this list's Boolean state, passed to the list as its
                        // first argument.
                        boolean booleanValue = ((Boolean) pendingState.getValue()).booleanValue();
                        // Uses | rather than || so both changed calls always run. Each call reads
                        // a composer slot, and short-circuiting would shift the slot reads that
                        // follow.
                        boolean changed = composerImpl3.changed(sortState2) | composerImpl3.changedInstance(function);
                        Object selectHandler = composerImpl3.rememberedValue();
                        if (changed || selectHandler == empty) {
                            // The last argument differs per list: 0 here, then 1 and 2 for the
                            // lists below.
                            selectHandler = new EntrySelectHandler(sortState2, function, filterState, 0);
                            composerImpl3.updateRememberedValue(selectHandler);
                        }
                        Transformer onChange = (Transformer) selectHandler;
                        Object flagSetter = composerImpl3.rememberedValue();
                        // Only the empty check guards this slot, so the setter made on first
                        // composition is kept even if a different pendingState arrives later.
                        if (flagSetter == empty) {
                            flagSetter = new StateFlagSetter(14, pendingState);
                            composerImpl3.updateRememberedValue(flagSetter);
                        }
                        JobUtils.primaryList(booleanValue, listState2, onChange, (Transformer) flagSetter, composerImpl3, 3072);
                        composerImpl3.end(false);
                    } else {
                        composerImpl3.startReplaceGroup(-1993384585);
                        composerImpl3.end(false);
                    }
                    // Second list: shown when the list stored in queryState has entries. It draws
                    // the EntryGroup in toggleState, and its handler is keyed on the Map in
                    // menuState.
                    if (!queryState2.isEmpty()) {
                        composerImpl3.startReplaceGroup(-1993333125);
                        MutableScreenState refreshState = this.refreshState;
                        boolean booleanValue2 = ((Boolean) refreshState.getValue()).booleanValue();
                        boolean changed2 = composerImpl3.changed(onQueryChange) | composerImpl3.changedInstance(function);
                        Object selectHandler2 = composerImpl3.rememberedValue();
                        if (changed2 || selectHandler2 == empty) {
                            selectHandler2 = new EntrySelectHandler(onQueryChange, function, filterState, 1);
                            composerImpl3.updateRememberedValue(selectHandler2);
                        }
                        Transformer onChange2 = (Transformer) selectHandler2;
                        Object flagSetter2 = composerImpl3.rememberedValue();
                        if (flagSetter2 == empty) {
                            flagSetter2 = new StateFlagSetter(15, refreshState);
                            composerImpl3.updateRememberedValue(flagSetter2);
                        }
                        JobUtils.secondaryList(booleanValue2, toggleState2, onChange2, (Transformer) flagSetter2, composerImpl3, 3072);
                        composerImpl3.end(false);
                    } else {
                        composerImpl3.startReplaceGroup(-1992906441);
                        composerImpl3.end(false);
                    }
                    // Third list: shown when the ArrayList stored in scope has entries. It draws
                    // the EntryGroup in dismissState, and its handler is keyed on the Map in
                    // holder.
                    if (!scope2.isEmpty()) {
                        composerImpl3.startReplaceGroup(-1992843635);
                        MutableScreenState actionState = this.actionState;
                        boolean booleanValue3 = ((Boolean) actionState.getValue()).booleanValue();
                        boolean changed3 = composerImpl3.changed(onToggle) | composerImpl3.changedInstance(function);
                        Object selectHandler3 = composerImpl3.rememberedValue();
                        if (changed3 || selectHandler3 == empty) {
                            selectHandler3 = new EntrySelectHandler(onToggle, function, filterState, 2);
                            composerImpl3.updateRememberedValue(selectHandler3);
                        }
                        Transformer onToggleFavorite = (Transformer) selectHandler3;
                        Object flagSetter3 = composerImpl3.rememberedValue();
                        if (flagSetter3 == empty) {
                            flagSetter3 = new StateFlagSetter(16, actionState);
                            composerImpl3.updateRememberedValue(flagSetter3);
                        }
                        JobUtils.tertiaryList(booleanValue3, onActionAck, onToggleFavorite, (Transformer) flagSetter3, composerImpl3, 3072);
                        composerImpl3.end(false);
                    } else {
                        composerImpl3.startReplaceGroup(-1992403497);
                        composerImpl3.end(false);
                    }
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}

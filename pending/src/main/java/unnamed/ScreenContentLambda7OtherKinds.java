/*
 * Each case casts its slots back, takes the receiver scope, Composer and changed-bits Integer from
 * invoke, and derives shouldRun from those bits; then either the body runs or skipToGroupEnd
 * passes over it. Callbacks and derived values are kept in the composer's remembered slots. They
 * are rebuilt only when a captured input reports a change or the slot still holds the
 * sessionHelper marker. Every startReplaceGroup is followed by r(false) on the same path, the
 * empty branches included, so both sides of each condition make the same group calls.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * One function object that serves six screen fragments. Each constructor stores its own argument
 * types in the shared slots and sets caseIndex, and invoke casts the slots back by that index. A
 * constructor's slot assignments and the matching case's casts must always change together.
 */
// Cases of ScreenContentLambda7 other than the appearance settings body (kind 0), with their
// constructors: the crash report dialog (ContentLambda.2), the file selection list, the search
// toolbar, the room menu and a feedback ticket's attachments (DetailScreenContent). Their callers
// and the classes they read still wait; kept out of the build.
public final class ScreenContentLambda7 implements ContentFunction2 {
    /**
     * Crash report constructor: the view model and reporter go into third and fourth, the two
     * session tokens take first and second, and overlayState lands in seventh. Case 1 reads each
     * one back from the same slot.
     */
    public ScreenContentLambda7(ScreenViewModel viewModel, CrashReporter crashReporter, SessionToken crashState, SessionToken countState, boolean flag, SuspendBiFunction suspendBiFunction, MutableScreenState sixthState, MutableScreenState overlayState) {
        this.caseIndex = 1;
        this.third = viewModel;
        this.fourth = crashReporter;
        this.first = crashState;
        this.second = countState;
        this.flag = flag;
        this.fifth = suspendBiFunction;
        this.sixth = sixthState;
        this.seventh = overlayState;
    }
    /**
     * Search toolbar constructor: menuState is stored in sixth and firstMenuAction in fifth, the
     * reverse of their parameter order, and case 4 reads them from those slots. saveAction sits in
     * third and the search controller in fourth.
     */
    public ScreenContentLambda7(ScreenState screenState, SizeClass sizeClass, ActionCallback saveAction, boolean flag, SearchController searchController, MutableScreenState menuState, ActionCallback firstMenuAction, ActionCallback secondMenuAction) {
        this.caseIndex = 4;
        this.first = screenState;
        this.second = sizeClass;
        this.third = saveAction;
        this.flag = flag;
        this.fourth = searchController;
        this.sixth = menuState;
        this.fifth = firstMenuAction;
        this.seventh = secondMenuAction;
    }
    /**
     * Room menu constructor: menuState takes sixth and roomAction second, the three ordered
     * actions fill third to fifth, and alternateAction goes to seventh. caseIndex 5 has no case
     * label and is served by the default branch.
     */
    public ScreenContentLambda7(RoomInfo roomInfo, MutableScreenState menuState, ActionCallback roomAction, boolean flag, ActionCallback firstAction, ActionCallback secondAction, ActionCallback thirdAction, ActionCallback alternateAction) {
        this.caseIndex = 5;
        this.first = roomInfo;
        this.sixth = menuState;
        this.second = roomAction;
        this.flag = flag;
        this.third = firstAction;
        this.fourth = secondAction;
        this.fifth = thirdAction;
        this.seventh = alternateAction;
    }
    /**
     * Attachment constructor: the seven values fill first to seventh in parameter order, and case
     * 3 casts them back in that same order before forwarding them.
     */
    public ScreenContentLambda7(ShareState shareState, boolean flag, FeedbackTicketDetailUiState uiState, ActionCallback thirdAction, SuspendBiFunction fourthAction, Transformer fifthAction, ActionCallback sixthAction, ActionCallback seventhAction) {
        this.caseIndex = 3;
        this.first = shareState;
        this.flag = flag;
        this.second = uiState;
        this.third = thirdAction;
        this.fourth = fourthAction;
        this.fifth = fifthAction;
        this.sixth = sixthAction;
        this.seventh = seventhAction;
    }
            /**
             * Crash report case, run in a box-with-constraints scope. It first stores the current
             * size class in the view model, then shows either the crash dialog or the header
             * preview, and last any overlay.
             */
            case 1: {
                ScreenViewModel viewModel = (ScreenViewModel) third;
                CrashReporter crashReporter = (CrashReporter) fourth;
                SessionToken crashState = (SessionToken) first;
                SessionToken countState = (SessionToken) second;
                SuspendBiFunction suspendBiFunction = (SuspendBiFunction) fifth;
                MutableScreenState sixthState = (MutableScreenState) sixth;
                SessionToken overlayState = (MutableScreenState) seventh;
                BoxWithConstraintsScopeImpl constraintsScope = (BoxWithConstraintsScopeImpl) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                constraintsScope.getClass();
                // When the caller has not said whether the scope changed (bits 1 and 2 both
                // clear), the composer is asked: 4 means changed, 2 means unchanged. For example,
                // an incoming 16 becomes 18 if the scope is unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(constraintsScope) ? 4 : 2;
                }
                // 0x13 keeps bits 0, 1 and 4, and only the masked value 18 (bits 1 and 4 set, bit
                // 0 clear) gives false. For example, 18 gives false, 20 masks to 16 and gives
                // true, and 19 gives true.
                boolean shouldRun = (intValue & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body below runs only when V returns true for the skip bit and shouldRun;
                // otherwise the else branch calls skipToGroupEnd.
                if (composerImpl.V(intValue & 1, shouldRun)) {
                    float maxHeight = constraintsScope.c();
                    constraintsScope.b();
                    // The size class is computed from the value returned by c() and written into
                    // viewModel.sizeClass on every run of the body, before the dialog or preview
                    // below is chosen.
                    SizeClass sizeClass = CommonUtils.computeWidthSizeClass(maxHeight);
                    viewModel.getClass();
                    viewModel.sizeClass = sizeClass;
                    CrashInfo crashInfo = (CrashInfo) crashState.getValue();
                    ToolbarTitle toolbarTitle;
                    // crashState decides the branch: a non-null CrashInfo builds a ToolbarTitle
                    // for the dialog path below, while null leaves toolbarTitle null and takes the
                    // preview path.
                    if (crashInfo != null) {
                        int ordinal = DeviceNetworkUtils.platform.ordinal();
                        // The platform counts as supported unless its ordinal is 1 or 3; for
                        // example, ordinal 0 or 2 gives true.
                        boolean platformSupported = ordinal != 1 && ordinal != 3;
                        toolbarTitle = new ToolbarTitle(crashInfo, CounterUtils.titleFor(crashInfo), platformSupported);
                    } else {
                        toolbarTitle = null;
                    }
                    ContextHolder scopeHolder = ScopeProvider.scopeOf(composerImpl);
                    // AppSettings is fetched again through invokeAndStore when a change is
                    // reported for null or for the scope holder, or when nothing is remembered
                    // yet.
                    boolean scopeChanged = composerImpl.changed(null) | composerImpl.changed(scopeHolder);
                    Object settings = composerImpl.rememberedValue();
                    if (scopeChanged || settings == sessionHelper) {
                        settings = ProviderHelpers.invokeAndStore(AppSettings.class, scopeHolder, null, null, composerImpl);
                    }
                    AppSettings appSettings = (AppSettings) settings;
                    // The current Boolean of this token is read inside the dialog branch and
                    // passed to ShowDialogContent.
                    SessionToken autoCaptureLogs = MiscUtils2.rememberValue(appSettings.autoCaptureLogsFlow, composerImpl);
                    if (toolbarTitle != null) {
                        composerImpl.startReplaceGroup(400953419);
                        boolean reporterChanged = composerImpl.changedInstance(crashReporter);
                        Object dismissAction = composerImpl.rememberedValue();
                        // The dismiss callback captures only crashReporter, so it is rebuilt only
                        // when that instance changes or when nothing is remembered yet.
                        if (reporterChanged || dismissAction == sessionHelper) {
                            dismissAction = new MultiTaskRunner(9, crashReporter);
                            composerImpl.updateRememberedValue(dismissAction);
                        }
                        ActionCallback onDismiss = (ActionCallback) dismissAction;
                        boolean booleanValue = (Boolean) autoCaptureLogs.getValue();
                        // The confirm callback captures the title, the reporter and the view
                        // model. A change in any of the three rebuilds it, so it never holds an
                        // older title or instance.
                        boolean changed = composerImpl.changedInstance(toolbarTitle) | composerImpl.changedInstance(crashReporter) | composerImpl.changedInstance(viewModel);
                        Object confirmAction = composerImpl.rememberedValue();
                        if (changed || confirmAction == sessionHelper) {
                            confirmAction = new DispatchingAction(toolbarTitle, crashReporter, viewModel, 3);
                            composerImpl.updateRememberedValue(confirmAction);
                        }
                        ComposeHelpers.ShowDialogContent(toolbarTitle, onDismiss, booleanValue, (ActionCallback) confirmAction, composerImpl, 0);
                        composerImpl.r(false);
                    } else {
                        composerImpl.startReplaceGroup(401516658);
                        // The preview sits in a movable group keyed by countState's Int value, so
                        // a different count places the header content under a different group key.
                        composerImpl.startMovableGroup(1952615344, ((Number) countState.getValue()).intValue());
                        UiHelpers.PreviewContent(AppUtils5.rememberCachedIcon(-1680773354, new HeaderContentLambda(this.flag, sizeClass, suspendBiFunction, sixthState, 1), composerImpl), composerImpl, 6);
                        composerImpl.r(false);
                        composerImpl.r(false);
                    }
                    // overlayState is read on every run: null emits only an empty group, and any
                    // other value shows its content.
                    OverlayState overlay = (OverlayState) overlayState.getValue();
                    if (overlay == null) {
                        composerImpl.startReplaceGroup(403041423);
                        composerImpl.r(false);
                    } else {
                        composerImpl.startReplaceGroup(403041424);
                        AppContextHolder.show(overlay.content, composerImpl, 8);
                        composerImpl.r(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            /**
             * File selection case: a search field driven by queryState, followed by at most one
             * action button, chosen by selection mode and by whether the list or the selected set
             * is empty.
             */
            case 2: {
                Collection collection = (List) first;
                Set set = (Set) second;
                MutableScreenState queryState = (MutableScreenState) sixth;
                MutableScreenState seventhState = (MutableScreenState) seventh;
                MutableScreenState thirdState = (MutableScreenState) third;
                MutableScreenState selectionMode = (MutableScreenState) fourth;
                MutableScreenState fifthState = (MutableScreenState) fifth;
                ActionsScope actionsScope = (ActionsScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                actionsScope.getClass();
                // 0x11 keeps bits 0 and 4, and only the masked value 16 (bit 4 set, bit 0 clear)
                // gives false. So 16 skips, while 17 or 0 run the body.
                boolean shouldRun = (intValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(intValue & 1, shouldRun)) {
                    boolean hasQuery = !TextValidation.isBlank((String) queryState.getValue());
                    Object remembered = composerImpl.rememberedValue();
                    // The query change callback is built only while the slot is empty, with no
                    // change check, so it keeps the first queryState, seventhState and thirdState
                    // it was given.
                    if (remembered == sessionHelper) {
                        remembered = new QueryChangeLambda(queryState, seventhState, thirdState, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Transformer onQueryChange = (Transformer) remembered;
                    SharedUtils2.ContainerFrame(12582960, JsonStringUtil.primaryContent, composerImpl, onQueryChange, null, null, null, hasQuery, false);
                    // In selection mode with a non-empty list, the select button is shown. Its
                    // callback captures the selected set and fifthState and is rebuilt when the
                    // set instance changes.
                    if ((Boolean) selectionMode.getValue() && !collection.isEmpty()) {
                        composerImpl.startReplaceGroup(972396361);
                        boolean setChanged = composerImpl.changedInstance(set);
                        Object selectAction = composerImpl.rememberedValue();
                        if (setChanged || selectAction == sessionHelper) {
                            selectAction = new SelectionActionLambda(set, fifthState, 0);
                            composerImpl.updateRememberedValue(selectAction);
                        }
                        SharedUtils2.TextButtonRow((ActionCallback) selectAction, null, false, null, null, AppUtils5.rememberCachedIcon(-229079769, new IconContentLambda(4, flag), composerImpl), composerImpl, 1572864, 62);
                        composerImpl.r(false);
                    } else {
                        composerImpl.startReplaceGroup(972973922);
                        composerImpl.r(false);
                    }
                    // Outside selection mode with a non-empty selected set, a button built from
                    // StateToggleLambda over selectionMode is shown instead. The two conditions
                    // test selectionMode in opposite ways, so at most one button appears; with an
                    // empty list and an empty set, neither does.
                    if (!(Boolean) selectionMode.getValue() && !((Collection) set).isEmpty()) {
                        composerImpl.startReplaceGroup(973062954);
                        Object toggleAction = composerImpl.rememberedValue();
                        if (toggleAction == sessionHelper) {
                            toggleAction = new StateToggleLambda(14, selectionMode);
                            composerImpl.updateRememberedValue(toggleAction);
                        }
                        SharedUtils2.TextButtonRow((ActionCallback) toggleAction, null, false, null, null, JsonStringUtil.secondaryContent, composerImpl, 1572870, 62);
                        composerImpl.r(false);
                    } else {
                        composerImpl.startReplaceGroup(973301282);
                        composerImpl.r(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            /**
             * Attachment case: no composer lookups or remembered values, only the shared skip
             * check and one call that passes the share state's entries, the flag, the ticket's
             * transfer state and five callbacks to AttachmentList.
             */
            case 3: {
                ShareState shareState = (ShareState) first;
                FeedbackTicketDetailUiState uiState = (FeedbackTicketDetailUiState) second;
                ActionCallback thirdAction = (ActionCallback) third;
                SuspendBiFunction fourthAction = (SuspendBiFunction) fourth;
                Transformer fifthAction = (Transformer) fifth;
                ActionCallback sixthAction = (ActionCallback) sixth;
                ActionCallback seventhAction = (ActionCallback) seventh;
                DualSlot dualSlot = (DualSlot) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                dualSlot.getClass();
                boolean shouldRun = (intValue & 0x11) != 16;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(skipFlag, shouldRun)) {
                    List entries = shareState.entries;
                    AttachmentTransfer transfer = uiState.attachmentTransfer;
                    AttachmentListKt.AttachmentList(entries, this.flag, transfer, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            /**
             * Search toolbar case: an optional save button, a search toggle button, then a layout
             * node that holds the menu button and its dropdown.
             */
            case 4: {
                ScreenState screenState = (ScreenState) first;
                SizeClass sizeClass = (SizeClass) second;
                ActionCallback saveAction = (ActionCallback) third;
                SearchController searchController = (SearchController) fourth;
                MutableScreenState menuState = (MutableScreenState) sixth;
                ActionCallback firstMenuAction = (ActionCallback) fifth;
                ActionCallback secondMenuAction = (ActionCallback) seventh;
                ActionsScope actionsScope = (ActionsScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                actionsScope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(skipFlag, shouldRun)) {
                    // The save button appears only when the screen cannot write but its source
                    // can: canWrite false with sourceCanWrite true shows it, and any other pair
                    // emits an empty group.
                    if (!screenState.canWrite && screenState.sourceCanWrite) {
                        composerImpl.startReplaceGroup(481768197);
                        SizeClass compact = SizeClass.Compact;
                        boolean enabled = this.flag;
                        // Compact width gets the icon-row button and every other size class gets
                        // the labeled button; both are enabled by the same flag.
                        if (sizeClass == compact) {
                            composerImpl.startReplaceGroup(481813984);
                            SharedUtils2.TextButtonRow(saveAction, null, enabled, null, null, CategoryParser.compactButtonContent, composerImpl, 1572864, 58);
                            composerImpl.r(false);
                        } else {
                            composerImpl.startReplaceGroup(482128138);
                            ActionButtons.labeledButton(saveAction, null, enabled, null, null, null, CategoryParser.wideButtonContent, composerImpl, 805306368, 506);
                            composerImpl.r(false);
                        }
                        composerImpl.r(false);
                    } else {
                        composerImpl.startReplaceGroup(482669615);
                        composerImpl.r(false);
                    }
                    // The toggle is a function reference to SearchController.toggleSearch bound to
                    // the current controller, so it is rebuilt when the controller changes and
                    // never calls a replaced one.
                    boolean searchChanged = composerImpl.changed(searchController);
                    Object toggleSearch = composerImpl.rememberedValue();
                    if (searchChanged || toggleSearch == sessionHelper) {
                        toggleSearch = new ActionLambda3(0, searchController, SearchController.class, "toggleSearch", "toggleSearch()V", 0, 7);
                        composerImpl.updateRememberedValue(toggleSearch);
                    }
                    SharedUtils2.TextButtonRow((ActionCallback) (FunctionReferenceImpl) toggleSearch, null, false, null, null, AppUtils5.rememberCachedIcon(-986158607, new ContentLambda7(15, searchController), composerImpl), composerImpl, 1572864,
                            62);
                    // The measure policy, composite key hash, composition local map and
                    // materialized modifier are gathered before the node starts, then written into
                    // the node once it is created or reused.
                    MeasurePolicy measurePolicy = StyleHelpers.lookupStyle(ContentAccess.TOP_LEFT, false);
                    int hashCode = Long.hashCode(composerImpl.T);
                    CompositionRef localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier2 modifier = MiscUtils.materialize(composerImpl, DialogDefaults.baseModifier);
                    NodeDefaults.defaults.getClass();
                    // Emits the layout node that hosts the overflow menu
                    composerImpl.startReusableNode();
                    // While inserting, a new node is created from NodeFactory.CONSTRUCTOR;
                    // otherwise the existing node at this position is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(NodeFactory.CONSTRUCTOR);
                    } else {
                        composerImpl.useNode();
                    }
                    // These set calls run on every pass in this order, with updateCompositeKeyHash
                    // after the key hash is set and before the modifier.
                    RetryHelper.set(composerImpl, TeldaLorUtils.ONE_STATE, measurePolicy);
                    RetryHelper.set(composerImpl, TeldaLorUtils.ZERO_STATE, localMap);
                    Integer keyHash = hashCode;
                    RetryHelper.set(composerImpl, TeldaLorUtils.TWO_STATE, keyHash);
                    RetryHelper.updateCompositeKeyHash(composerImpl);
                    RetryHelper.set(composerImpl, TeldaLorUtils.SPEC_29, modifier);
                    // Both menu callbacks capture only menuState, which is a final slot of this
                    // instance, so each is built once and never rebuilt.
                    Object openMenu = composerImpl.rememberedValue();
                    if (openMenu == sessionHelper) {
                        openMenu = new ToggleStateLambda(18, menuState);
                        composerImpl.updateRememberedValue(openMenu);
                    }
                    SharedUtils2.TextButtonRow((ActionCallback) openMenu, null, false, null, null, CategoryParser.menuIconContent, composerImpl, 1572870, 62);
                    // The dropdown's expanded state is menuState's current Boolean, the same state
                    // the menu button's callback was built over.
                    boolean expanded = (Boolean) menuState.getValue();
                    Object dismissMenu = composerImpl.rememberedValue();
                    if (dismissMenu == sessionHelper) {
                        dismissMenu = new ToggleStateLambda(19, menuState);
                        composerImpl.updateRememberedValue(dismissMenu);
                    }
                    MenuComponents.dropdownMenu(expanded, (ActionCallback) dismissMenu, null, 0L, null, null, null, 0L, 0.0F,
                            AppUtils5.rememberCachedIcon(-1916682626, new MenuContentLambda(searchController, firstMenuAction, secondMenuAction, screenState, menuState, 7), composerImpl), composerImpl, 48, 2044);
                    // Unlike every other r call in this class, this one passes true. It follows
                    // the dropdown, after all the content emitted since startReusableNode.
                    composerImpl.r(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            /**
             * Room menu case, reached for caseIndex 5 and for any index without its own label: an
             * optional item for non-official rooms, followed by a set of items chosen by the flag.
             */
            default: {
                RoomInfo roomInfo = (RoomInfo) first;
                MutableScreenState menuState = (MutableScreenState) sixth;
                ActionCallback roomAction = (ActionCallback) second;
                ActionCallback firstAction = (ActionCallback) third;
                ActionCallback secondAction = (ActionCallback) fourth;
                ActionCallback thirdAction = (ActionCallback) fifth;
                ActionCallback alternateAction = (ActionCallback) seventh;
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                itemScope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(skipFlag, shouldRun)) {
                    // Rooms whose source is not Official get an extra first item labeled through
                    // RoomLabelLambda and wired to roomAction; official rooms emit only an empty
                    // group.
                    if (roomInfo.source != RoomSource.Official) {
                        composerImpl.startReplaceGroup(1238158596);
                        ComposeLambda4 roomLabel = AppUtils5.rememberCachedIcon(-1923288966, new RoomLabelLambda(roomInfo, 3), composerImpl);
                        // Each menu item's callback captures menuState and one action and is
                        // rebuilt when either reports a change; every item below repeats this
                        // pattern.
                        boolean changed = composerImpl.changed(menuState) | composerImpl.changed(roomAction);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == sessionHelper) {
                            remembered = new MenuActionLambda(roomAction, menuState, 9);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        MenuComponents.menuItem(roomLabel, (ActionCallback) remembered, null, NttTablesB.firstIcon, null, false, null, null, composerImpl, 3078, 500);
                        composerImpl.r(false);
                    } else {
                        composerImpl.startReplaceGroup(1238757299);
                        composerImpl.r(false);
                    }
                    // With the flag set, three items run firstAction, secondAction and
                    // thirdAction. Without it, two items run firstAction and alternateAction with
                    // the alternate labels and icons.
                    if (flag) {
                        composerImpl.startReplaceGroup(1238858421);
                        ComposeLambda4 secondLabel = NttTablesB.secondLabel;
                        boolean secondChanged = composerImpl.changed(menuState) | composerImpl.changed(firstAction);
                        Object secondRemembered = composerImpl.rememberedValue();
                        if (secondChanged || secondRemembered == sessionHelper) {
                            secondRemembered = new MenuActionLambda(firstAction, menuState, 10);
                            composerImpl.updateRememberedValue(secondRemembered);
                        }
                        MenuComponents.menuItem(secondLabel, (ActionCallback) secondRemembered, null, NttTablesB.secondIcon, null, false, null, null, composerImpl, 3078, 500);
                        ComposeLambda4 thirdLabel = NttTablesB.thirdLabel;
                        boolean thirdChanged = composerImpl.changed(menuState) | composerImpl.changed(secondAction);
                        Object thirdRemembered = composerImpl.rememberedValue();
                        if (thirdChanged || thirdRemembered == sessionHelper) {
                            thirdRemembered = new MenuActionLambda(secondAction, menuState, 11);
                            composerImpl.updateRememberedValue(thirdRemembered);
                        }
                        MenuComponents.menuItem(thirdLabel, (ActionCallback) thirdRemembered, null, NttTablesB.thirdIcon, null, false, null, null, composerImpl, 3078, 500);
                        ComposeLambda4 fourthLabel = NttTablesB.fourthLabel;
                        boolean fourthChanged = composerImpl.changed(menuState) | composerImpl.changed(thirdAction);
                        Object fourthRemembered = composerImpl.rememberedValue();
                        if (fourthChanged || fourthRemembered == sessionHelper) {
                            fourthRemembered = new MenuActionLambda(thirdAction, menuState, 12);
                            composerImpl.updateRememberedValue(fourthRemembered);
                        }
                        MenuComponents.menuItem(fourthLabel, (ActionCallback) fourthRemembered, null, NttTablesB.fourthIcon, null, false, null, null, composerImpl, 3078, 500);
                        composerImpl.r(false);
                    } else {
                        composerImpl.startReplaceGroup(1240495965);
                        ComposeLambda4 secondLabel = NttTablesB.altSecondLabel;
                        boolean secondChanged = composerImpl.changed(menuState) | composerImpl.changed(firstAction);
                        Object secondRemembered = composerImpl.rememberedValue();
                        if (secondChanged || secondRemembered == sessionHelper) {
                            secondRemembered = new MenuActionLambda(firstAction, menuState, 13);
                            composerImpl.updateRememberedValue(secondRemembered);
                        }
                        MenuComponents.menuItem(secondLabel, (ActionCallback) secondRemembered, null, NttTablesB.altSecondIcon, null, false, null, null, composerImpl, 3078, 500);
                        ComposeLambda4 thirdLabel = NttTablesB.altThirdLabel;
                        boolean thirdChanged = composerImpl.changed(menuState) | composerImpl.changed(alternateAction);
                        Object thirdRemembered = composerImpl.rememberedValue();
                        if (thirdChanged || thirdRemembered == sessionHelper) {
                            thirdRemembered = new MenuActionLambda(alternateAction, menuState, 14);
                            composerImpl.updateRememberedValue(thirdRemembered);
                        }
                        MenuComponents.menuItem(thirdLabel, (ActionCallback) thirdRemembered, null, NttTablesB.altThirdIcon, null, false, null, null, composerImpl, 3078, 500);
                        composerImpl.r(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
}

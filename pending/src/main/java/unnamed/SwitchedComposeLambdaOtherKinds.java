/*
 * Runs one of eight bodies, picked by variant, each reading its inputs from seven untyped captured
 * slots whose meaning changes from one variant to the next. Variants 0, 2, 4 and 9 are composable
 * bodies: they check the changed flags, rebuild remembered callbacks only when a keyed input
 * changes, then emit a text button, two settings rows, a container or a chip group. Variants 1 and
 * 3 forward the slots straight to a composable with fixed changed flags. Variants 5 and 6 are
 * event handlers: 5 hands an MCP save task to the scope, and 6 applies an approval decision to a
 * sync request according to its share mode.
 */
package unnamed;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import com.teldalor.ui.screen.main.NotificationDetailScreen;
import com.teldalor.ui.screen.mcp.McpManageScreen;
import com.teldalor.ui.screen.settings.PermissionSettingsScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Cases of SwitchedComposeLambda for the variants that nothing in the program constructs (0 to 5
 * and 9; variant 6 only NotificationContentLambda constructs, which nothing calls); kept out of the
 * build. Variants 7 and 8 are in SwitchedComposeLambda.
 */
public final class SwitchedComposeLambdaOtherKinds implements SuspendBiFunction {
    // Selects which body invoke runs; the captured values are reused per variant.
    public final int variant;
    /**
     * The slot names only mark positions: each constructor stores its arguments in its own order
     * and each case casts them back, so moving a value to another slot in a constructor means
     * changing the matching case in invoke too.
     */
    public final Object fifth;
    public final Object first;
    public final Object sixth;
    public final Object second;
    public final Object third;
    public final Object seventh;
    public final Object fourth;

    /**
     * What p1 and p2 mean depends on the variant: a composer and changed flags for 0 to 4 and 9, a
     * name and a selection set for 5, and a request and a decision for 6. The result is Unit,
     * except on the Unreachable.fail paths of variant 6, which return null.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Unit result = null;
        boolean falseValue = false;
        // EMPTY is the sentinel that rememberedValue returns for a slot that was never written, so
        // comparing against it detects the first pass through a body.
        Object empty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    MutableScreenState firstState = (MutableScreenState) first;
                    MutableScreenState secondState = (MutableScreenState) second;
                    TriFunction callback = (TriFunction) sixth;
                    MutableScreenState thirdState = (MutableScreenState) third;
                    MutableScreenState fourthState = (MutableScreenState) fourth;
                    MutableScreenState fifthState = (MutableScreenState) fifth;
                    String label = (String) seventh;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // shouldRun is false only when the low two bits of changed are exactly 2. For
                    // example, changed 6 gives 6 & 3 = 2 and so false, while changed 5 gives 1 and
                    // so true. Bit 0 is passed on separately as forceFlag.
                    boolean shouldRun = (changed & 3) != 2 ? true : falseValue;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When shouldExecute declines, the else branch calls skipToGroupEnd and
                    // nothing is emitted or remembered on this pass.
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        // Uses bitwise | rather than || so that every changed call runs on each
                        // pass. fourthState and fifthState are captured by the action but are not
                        // keys, so a new instance of only those two keeps the old action.
                        boolean invalid = composerImpl.changed(firstState) | composerImpl.changed(secondState) | composerImpl.changed(callback) | composerImpl.changed(thirdState);
                        Object remembered = composerImpl.rememberedValue();
                        if (invalid || remembered == empty) {
                            // SelectionActionLambda kind 0 receives the callback first, then the
                            // states in the order first, fourth, second, fifth, third. This order
                            // differs from the key order above.
                            SelectionActionLambda action = new SelectionActionLambda((Object) callback, (Object) firstState, (Object) fourthState, (Object) secondState, (Object) fifthState,
                                    (Object) thirdState, 0);
                            composerImpl.updateRememberedValue(action);
                            remembered = action;
                        }
                        // The remembered action becomes the button's click handler. Its content is
                        // a LabelLambda of kind 4 over the captured label string, cached by
                        // rememberCachedIcon under a fixed key.
                        Buttons.textButton((ActionCallback) remembered, null, false, null, null, null, AppUtils5.rememberCachedIcon(-117062066, new LabelLambda(label, 4), composerImpl), composerImpl, 805306368,
                                510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Variant 1 keeps the title in seventh and the other arguments from first
                    // onward, matching its constructor.
                    String title = (String) seventh;
                    String subtitle = (String) first;
                    String value = (String) second;
                    IconVector icon = (IconVector) third;
                    SuspendBiFunction leading = (SuspendBiFunction) fourth;
                    SuspendBiFunction trailing = (SuspendBiFunction) fifth;
                    ActionCallback onClick = (ActionCallback) sixth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // The incoming changed flags are only null-checked; SettingsItem always gets
                    // updateChangedFlags(3073) instead, whatever the caller passed.
                    AppUtil.SettingsItem(title, subtitle, value, icon, leading, trailing, onClick, composer, ComposeRuntimeUtils.updateChangedFlags(3073));
                    return unit;
                }
            case 2:
                {
                    // Variant 2 emits two action rows: one titled with the localized settings
                    // title, and one whose label depends on the current language.
                    MutableScreenState firstState = (MutableScreenState) first;
                    MutableScreenState secondState = (MutableScreenState) second;
                    CoroutineScope scope = (CoroutineScope) fourth;
                    MutableScreenState thirdState = (MutableScreenState) third;
                    SettingsController controller = (SettingsController) fifth;
                    EnabledState enabledState = (EnabledState) sixth;
                    ViewModelHolder holder = (ViewModelHolder) seventh;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean shouldRun = (changed & 3) != 2 ? true : falseValue;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        ErrorMessages defaults = LocalizedStrings.defaults;
                        String title = LocalizedStrings.settingsTitle();
                        // The title row's action, a StatePairAction of kind 5, is keyed only on
                        // the first two states.
                        boolean invalid = composerImpl.changed(firstState) | composerImpl.changed(secondState);
                        Object remembered = composerImpl.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new StatePairAction(firstState, secondState, 5);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // The first row passes false as its last argument, where the second row
                        // passes enabledState.isEnabled().
                        SettingsRows.ActionRow(0, 12, composerImpl, (ActionCallback) remembered, null, title, false);
                        // Chooses the second row's label. An entry of kind 0 gives
                        // ErrorMessages.defaultLabel and any other kind gives alternateLabel. A
                        // missing entry for the current language code also falls back to
                        // defaultLabel.
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(LanguageUtils.getLanguageCode());
                        String label;
                        if (messages != null) {
                            switch (messages.kind) {
                                case 0:
                                    label = ErrorMessages.defaultLabel;
                                    break;
                                default:
                                    label = ErrorMessages.alternateLabel;
                                    break;
                            }
                            // A null alternateLabel is replaced by defaultLabel, so the row never
                            // receives a null label from this branch.
                            if (label == null) {
                                LocalizedStrings.defaults.getClass();
                                label = ErrorMessages.defaultLabel;
                            }
                        } else {
                            LocalizedStrings.defaults.getClass();
                            label = ErrorMessages.defaultLabel;
                        }
                        // The settings action is keyed on scope, controller and all three states.
                        // holder is passed to SettingsAction kind 1 but is not a key, so a new
                        // holder alone keeps the old action.
                        boolean invalidAction = composerImpl.changedInstance(scope) | composerImpl.changed(thirdState) | composerImpl.changed(firstState) | composerImpl.changedInstance(controller) | composerImpl.changed(secondState);
                        Object rememberedAction = composerImpl.rememberedValue();
                        if (invalidAction || rememberedAction == empty) {
                            rememberedAction = new SettingsAction(scope, controller, thirdState, firstState, holder, secondState, 1);
                            composerImpl.updateRememberedValue(rememberedAction);
                        }
                        // Reads enabledState on every pass that executes, so the row's enabled
                        // state follows it even when the remembered action is reused.
                        SettingsRows.ActionRow(0, 4, composerImpl, (ActionCallback) rememberedAction, null, label, enabledState.isEnabled());
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Variant 3 forwards all seven slots to FileBrowserContent in constructor
                    // order and checks p2 only for null.
                    FileBrowserState state = (FileBrowserState) first;
                    SuspendBiFunction content = (SuspendBiFunction) second;
                    Transformer firstCallback = (Transformer) third;
                    Transformer secondCallback = (Transformer) fourth;
                    Transformer thirdCallback = (Transformer) fifth;
                    Transformer fourthCallback = (Transformer) sixth;
                    Modifier2 modifier = (Modifier2) seventh;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Always passes updateChangedFlags(1), whatever the caller's flags were.
                    CommonUtils.FileBrowserContent(state, content, firstCallback, secondCallback, thirdCallback, fourthCallback, modifier, composer, ComposeRuntimeUtils.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    // Variant 4 passes every slot into the container content, not into the
                    // container itself.
                    PageState pageState = (PageState) third;
                    OptionsProvider optionsProvider = (OptionsProvider) fourth;
                    LaunchScope launchScope = (LaunchScope) fifth;
                    MutableScreenState firstState = (MutableScreenState) first;
                    ViewModelHolder holder = (ViewModelHolder) sixth;
                    MutableScreenState secondState = (MutableScreenState) second;
                    SuspendBiFunction content = (SuspendBiFunction) seventh;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean shouldRun = (changed & 3) != 2 ? true : falseValue;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        // This remember has no keys: the slot is filled once, on the first pass
                        // when it is still EMPTY, with DefaultLambdas.IGNORE, and later passes
                        // reuse it.
                        Object remembered = composerImpl.rememberedValue();
                        if (remembered == empty) {
                            remembered = DefaultLambdas.IGNORE;
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Transformer ignore = (Transformer) remembered;
                        // The ignore transformer is combined into DialogDefaults.MODIFIER. The
                        // content is a cached ViewerLaunchLambda of kind 6 holding all seven
                        // slots, in an order that differs from the slot order.
                        ComposeHelpers.Container(NttTablesB.combine(DialogDefaults.MODIFIER, ignore), null, AppUtils5.rememberCachedIcon(1772719269, new ViewerLaunchLambda(pageState, optionsProvider, launchScope, firstState, holder, secondState, content, 6), composerImpl), composerImpl,
                                3072, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Variant 5 is not composable: it reads no composer, and p1 and p2 carry its
                    // event arguments.
                    CoroutineScope scope = (CoroutineScope) fifth;
                    MutableScreenState firstState = (MutableScreenState) first;
                    McpServerStore store = (McpServerStore) sixth;
                    MutableScreenState secondState = (MutableScreenState) second;
                    MutableScreenState thirdState = (MutableScreenState) third;
                    ViewModelHolder holder = (ViewModelHolder) seventh;
                    MutableScreenState fourthState = (MutableScreenState) fourth;
                    // The getClass calls below throw NullPointerException when either name or
                    // selection is null, before any task is built.
                    String name = (String) p1;
                    Set selection = (Set) p2;
                    McpManageScreen screen = McpManageScreen.INSTANCE;
                    name.getClass();
                    selection.getClass();
                    // Takes a snapshot of the server state at call time. The snapshot, the store,
                    // both inputs, the four states, scope and holder form an McpSaveTask, which is
                    // handed to createStateFlowDefaults on scope.
                    McpServerState value = (McpServerState) firstState.getValue();
                    SyncUtilsKt.createStateFlowDefaults(scope, null, null, new McpSaveTask(value, store, name, selection, secondState, thirdState, firstState, scope, holder, fourthState, null), 3);
                    return unit;
                }
            case 6:
                {
                    DeviceConnectionManager manager = (DeviceConnectionManager) third;
                    Context3 context3 = (Context3) fourth;
                    CoroutineScope scope = (CoroutineScope) fifth;
                    RequestDecisionStore decisionStore = (RequestDecisionStore) sixth;
                    DeviceService deviceService = (DeviceService) seventh;
                    MutableScreenState firstState = (MutableScreenState) first;
                    MutableScreenState secondState = (MutableScreenState) second;
                    // Variant 6 dispatches on the ordinal of the request's share mode. Ordinals 0
                    // to 3 each have a branch; any other ordinal calls Unreachable.fail and
                    // returns null instead of Unit.
                    SyncRequest request = (SyncRequest) p1;
                    ApprovalDecision decision = (ApprovalDecision) p2;
                    request.getClass();
                    decision.getClass();
                    ShareMode shareMode = request.shareMode;
                    String targetId = request.targetId;
                    // The nested checks reach ordinal 3 last; ordinal 0 is the final else-if at
                    // the bottom of this chain.
                    int ordinal = shareMode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    Unreachable.fail();
                                    return result;
                                }
                                // Ordinal 3 acts on stored decisions. Decision ordinal 0 approves
                                // and ordinal 3 rejects, and each pops context3. Any other
                                // decision changes nothing and leaves the screen open.
                                int decisionOrdinal = decision.ordinal();
                                if (decisionOrdinal != 0) {
                                    if (decisionOrdinal == 3) {
                                        decisionStore.rejectStored(targetId);
                                        context3.pop();
                                    }
                                } else {
                                    decisionStore.approveStored(targetId);
                                    context3.pop();
                                }
                            } else {
                                // Ordinal 2 mirrors ordinal 3, but calls approvePending and
                                // rejectPending.
                                int decisionOrdinal = decision.ordinal();
                                if (decisionOrdinal != 0) {
                                    if (decisionOrdinal == 3) {
                                        decisionStore.rejectPending(targetId);
                                        context3.pop();
                                    }
                                } else {
                                    decisionStore.approvePending(targetId);
                                    context3.pop();
                                }
                            }
                        } else {
                            // Ordinal 1 looks up the device by target id; if there is no entry,
                            // nothing happens and the screen stays.
                            DeviceEntry entry = manager.findDevice(targetId);
                            if (entry != null) {
                                // AutoApprove is not sent as a task: it only stores a
                                // PendingApproval for the entry in secondState. Every other
                                // decision is mapped to a DialogAction and passed as a
                                // DeviceActionTask of kind 13 to createStateFlowDefaults.
                                if (decision == ApprovalDecision.AutoApprove) {
                                    secondState.setValue(new PendingApproval(entry));
                                } else {
                                    DialogAction action = SyncFinalizer.toDialogAction(decision);
                                    SyncUtilsKt.createStateFlowDefaults(scope, null, null, new DeviceActionTask(entry, action, deviceService, manager, context3, null, 13), 3);
                                }
                            }
                        }
                    } else if (decision != ApprovalDecision.Reject) {
                        // Ordinal 0 with a decision other than Reject runs a linear search of
                        // pendingDevices for the first entry whose id equals targetId. The
                        // do-while ends with found set to null when the iterator runs out, or to
                        // the match when the while test fails.
                        ListIterator iterator = manager.pendingDevices.listIterator();
                        Object found;
                        do {
                            // The iterator is cast to StateListIterator on every step, so
                            // pendingDevices must return that type from listIterator.
                            StateListIterator stateIterator = (StateListIterator) iterator;
                            if (!stateIterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = stateIterator.next();
                        } while (!CommonUtils.areEqual(((DeviceEntry) found).id, targetId));
                        DeviceEntry entry = (DeviceEntry) found;
                        if (entry != null) {
                            // A decision that toClientRepo maps to null starts no task, and in
                            // this branch the screen is never popped.
                            ClientRepo status = SyncFinalizer.toClientRepo(decision);
                            if (status != null) {
                                SyncUtilsKt.createStateFlowDefaults(scope, null, null, new DeviceStatusTask(entry, status, deviceService, manager, context3, firstState, null, 5), 3);
                            }
                        }
                    } else {
                        // For a Reject on ordinal 0, the decision time is the second element of
                        // the stored request-time pair when one exists, and otherwise the current
                        // system time in epoch milliseconds. The rejection is recorded with the
                        // request details, then the screen is popped.
                        Pair requested = (Pair) manager.requestTimes.get(targetId);
                        long time = requested != null ? ((Number) requested.getSecond()).longValue() : Environment2.SYSTEM.now().toEpochMillis();
                        manager.recordDecision(targetId, ClientRepo.REJECTED, time, request.details);
                        context3.pop();
                    }
                    result = unit;
                    return result;
                }
            // variants 7 and 8: see SwitchedComposeLambda
            default:
                {
                    // The constructors set only 0 to 6 and 9, so among constructed instances only
                    // variant 9 reaches this default.
                    ChipGroupState state = (ChipGroupState) first;
                    Transformer onSelect = (Transformer) second;
                    ActionCallback onClick = (ActionCallback) third;
                    Transformer firstCallback = (Transformer) fourth;
                    CoroutineScope scope = (CoroutineScope) fifth;
                    Transformer secondCallback = (Transformer) sixth;
                    ViewModelHolder holder = (ViewModelHolder) seventh;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean shouldRun = (changed & 3) != 2 ? true : falseValue;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        // Reads items, selected and enabled from the state once per executing pass
                        // and passes them to the chip group unchanged.
                        List items = state.items;
                        String selected = state.selected;
                        boolean enabled = state.enabled;
                        // The first scoped callback, ScopedCallback kind 1, is keyed on scope and
                        // firstCallback. holder is captured but is not a key.
                        boolean invalid = composerImpl.changedInstance(scope) | composerImpl.changed(firstCallback);
                        Object remembered = composerImpl.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new ScopedCallback(scope, holder, firstCallback, 1);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Transformer scopedFirst = (Transformer) remembered;
                        // A second remembered slot, read after the first, keeps ScopedCallback
                        // kind 2 for secondCallback. The same scope-plus-callback keying applies.
                        boolean invalidSecond = composerImpl.changedInstance(scope) | composerImpl.changed(secondCallback);
                        Object rememberedSecond = composerImpl.rememberedValue();
                        if (invalidSecond || rememberedSecond == empty) {
                            rememberedSecond = new ScopedCallback(scope, holder, secondCallback, 2);
                            composerImpl.updateRememberedValue(rememberedSecond);
                        }
                        // onSelect and onClick reach the chip group as given; only the other two
                        // callbacks are wrapped with the scope and holder.
                        ChipGroups.ChipGroup(items, selected, enabled, onSelect, onClick, scopedFirst, (Transformer) rememberedSecond, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant 6 stores manager, context3, scope, decisionStore and deviceService in third to
     * seventh, and the two states in first and second.
     */
    public SwitchedComposeLambdaOtherKinds(DeviceConnectionManager manager, Context3 context3, CoroutineScope scope, RequestDecisionStore decisionStore, DeviceService deviceService, MutableScreenState firstState, MutableScreenState secondState) {
        this.variant = 6;
        this.third = manager;
        this.fourth = context3;
        this.fifth = scope;
        this.sixth = decisionStore;
        this.seventh = deviceService;
        this.first = firstState;
        this.second = secondState;
    }

    /**
     * Variant 3 stores its slots in parameter order; flags is accepted but not stored, and invoke
     * uses fixed flags instead.
     */
    public SwitchedComposeLambdaOtherKinds(FileBrowserState state, SuspendBiFunction content, Transformer firstCallback, Transformer secondCallback, Transformer thirdCallback, Transformer fourthCallback, Modifier2 modifier, int flags) {
        this.variant = 3;
        this.first = state;
        this.second = content;
        this.third = firstCallback;
        this.fourth = secondCallback;
        this.fifth = thirdCallback;
        this.sixth = fourthCallback;
        this.seventh = modifier;
    }

    /**
     * Variant 2 puts scope in fourth and thirdState in third, so slot order does not follow
     * parameter order.
     */
    public SwitchedComposeLambdaOtherKinds(MutableScreenState firstState, MutableScreenState secondState, CoroutineScope scope, MutableScreenState thirdState, SettingsController controller, EnabledState enabledState, ViewModelHolder holder) {
        this.variant = 2;
        this.first = firstState;
        this.second = secondState;
        this.fourth = scope;
        this.third = thirdState;
        this.fifth = controller;
        this.sixth = enabledState;
        this.seventh = holder;
    }

    /**
     * Variant 0 stores callback in sixth and the label in seventh, while the five states fill
     * first to fifth.
     */
    public SwitchedComposeLambdaOtherKinds(MutableScreenState firstState, MutableScreenState secondState, TriFunction callback, MutableScreenState thirdState, MutableScreenState fourthState, MutableScreenState fifthState, String label) {
        this.variant = 0;
        this.first = firstState;
        this.second = secondState;
        this.sixth = callback;
        this.third = thirdState;
        this.fourth = fourthState;
        this.fifth = fifthState;
        this.seventh = label;
    }

    /**
     * Variant 5 spreads its values across all seven slots; scope goes in fifth and holder in
     * seventh.
     */
    public SwitchedComposeLambdaOtherKinds(CoroutineScope scope, MutableScreenState firstState, McpServerStore store, MutableScreenState secondState, MutableScreenState thirdState, ViewModelHolder holder, MutableScreenState fourthState) {
        this.variant = 5;
        this.fifth = scope;
        this.first = firstState;
        this.sixth = store;
        this.second = secondState;
        this.third = thirdState;
        this.seventh = holder;
        this.fourth = fourthState;
    }

    /**
     * Variant 9 stores its slots in exactly the order of its parameters.
     */
    public SwitchedComposeLambdaOtherKinds(ChipGroupState state, Transformer onSelect, ActionCallback onClick, Transformer firstCallback, CoroutineScope scope, Transformer secondCallback, ViewModelHolder holder) {
        this.variant = 9;
        this.first = state;
        this.second = onSelect;
        this.third = onClick;
        this.fourth = firstCallback;
        this.fifth = scope;
        this.sixth = secondCallback;
        this.seventh = holder;
    }

    /**
     * Variant 4 puts the two states in first and second and the other five values in third to
     * seventh.
     */
    public SwitchedComposeLambdaOtherKinds(PageState pageState, OptionsProvider optionsProvider, LaunchScope launchScope, MutableScreenState firstState, ViewModelHolder holder, MutableScreenState secondState, SuspendBiFunction content) {
        this.variant = 4;
        this.third = pageState;
        this.fourth = optionsProvider;
        this.fifth = launchScope;
        this.first = firstState;
        this.sixth = holder;
        this.second = secondState;
        this.seventh = content;
    }

    /**
     * Variant 1 stores the title last, in seventh; flags is accepted but not stored.
     */
    public SwitchedComposeLambdaOtherKinds(String title, String subtitle, String value, IconVector icon, SuspendBiFunction leading, SuspendBiFunction trailing, ActionCallback onClick, int flags) {
        this.variant = 1;
        this.seventh = title;
        this.first = subtitle;
        this.second = value;
        this.third = icon;
        this.fourth = leading;
        this.fifth = trailing;
        this.sixth = onClick;
    }

    // kind 7 constructor: see NotificationSelectionBar
}

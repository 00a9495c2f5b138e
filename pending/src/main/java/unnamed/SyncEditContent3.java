/*
 * Emits the items of a sync-task edit list in a fixed order when transform is given the list
 * scope. The order is: an optional notice, the general title, the source type and source editor,
 * the target type and target editor, a selection row, the sync mode with the options that depend
 * on it, batch, hooks, condition toggles, retry and timeout rows, three text fields, last-run
 * info, and the files section. The constructor only stores the states, lists and helpers that the
 * item lambdas capture. Which items appear is decided anew on each call from the current values of
 * a few states, which the lambdas also write.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.sync.SyncEditScreen;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class SyncEditContent3 implements Transformer {
    /**
     * Only isNew is read, to decide whether the notice is emitted first.
     */
    public final SyncEditScreen screen;
    public final ArrayList sources;
    public final ArrayList targets;
    /**
     * Its selectedSources, together with activeState, decide whether the row after the selection
     * item appears.
     */
    public final SyncTask syncConfig;
    public final MutableScreenState scopeState;
    public final String title;
    /**
     * Holds the source StorageType that transform compares with Local.
     */
    public final MutableScreenState modeState;
    public final MutableScreenState folderState;
    public final MutableScreenState nameState;
    public final MutableScreenState pathState;
    public final CoroutineScope scope;
    public final StorageTarget storage;
    public final MutableScreenState sizeState;
    public final MutableScreenState limitState;
    /**
     * Given to the source editor; excludes takes its place in the target editor.
     */
    public final List filters;
    public final SortSettings sortOrder;
    public final LinkedHashMap optionsMap;
    /**
     * Holds the target StorageType, compared with Local in the same way as modeState.
     */
    public final MutableScreenState enabledState;
    public final MutableScreenState intervalState;
    public final MutableScreenState keepState;
    public final MutableScreenState countState;
    /**
     * Passed to the target editors where storage is passed to the source ones.
     */
    public final StorageTarget group;
    public final MutableScreenState durationState;
    public final MutableScreenState unitState;
    public final List excludes;
    public final MutableScreenState activeState;
    public final SyncTask owner;
    /**
     * Captured by both the selection row and the files row.
     */
    public final MutableScreenState previewState;
    public final List rules;
    /**
     * Goes only into the row gated by activeState and selectedSources, together with rules and the
     * pause, resume and cancel states.
     */
    public final NetworkStore navigator;
    public final MutableScreenState pauseState;
    public final MutableScreenState resumeState;
    public final MutableScreenState cancelState;
    /**
     * Holds the SyncMode. transform reads it twice: once into the snapshot and again for the
     * Update check.
     */
    public final MutableScreenState modeValue;
    public final MutableScreenState policyValue;
    public final MutableScreenState enabledFlag;
    public final MutableScreenState directionValue;
    public final MutableScreenState thresholdValue;
    public final MutableScreenState policyState;
    public final MutableScreenState directionState;
    public final MutableScreenState batchState;
    public final MutableScreenState hooksState;
    /**
     * Passed to the condition row along with the five condition states.
     */
    public final ArrayList tabs;
    public final MutableScreenState wifiState;
    public final MutableScreenState chargingState;
    public final MutableScreenState batteryState;
    public final MutableScreenState idleState;
    public final MutableScreenState roamingState;
    public final MutableScreenState retryState;
    public final MutableScreenState timeoutState;
    public final MutableScreenState retryValue;
    public final MutableScreenState timeoutValue;
    public final MutableScreenState parallelismValue;
    public final MutableScreenState lastRunState;
    public final MutableScreenState fileRules;
    public final MutableScreenState lockState;
    public final MutableScreenState nameFilter;
    public final MutableScreenState sizeFilter;
    public final MutableScreenState preview;
    public final MutableScreenState dialogState;
    public final MutableScreenState pickerState;
    public final MutableScreenState sheetState;

    /**
     * The arguments arrive in a different order from the fields, but each one is stored by
     * reference in the field of the same name. Nothing is checked or copied.
     */
    public SyncEditContent3(CoroutineScope scope, StorageTarget storage, StorageTarget group, MutableScreenState scopeState,
            MutableScreenState modeState, MutableScreenState folderState, MutableScreenState nameState,
            MutableScreenState pathState, MutableScreenState sizeState, MutableScreenState limitState,
            MutableScreenState enabledState, MutableScreenState intervalState, MutableScreenState keepState,
            MutableScreenState countState, MutableScreenState durationState, MutableScreenState unitState,
            MutableScreenState activeState, MutableScreenState previewState, MutableScreenState pauseState,
            MutableScreenState resumeState, MutableScreenState cancelState, MutableScreenState modeValue,
            MutableScreenState policyValue, MutableScreenState enabledFlag, MutableScreenState directionValue,
            MutableScreenState thresholdValue, MutableScreenState policyState, MutableScreenState directionState,
            MutableScreenState batchState, MutableScreenState hooksState, MutableScreenState wifiState,
            MutableScreenState chargingState, MutableScreenState batteryState, MutableScreenState idleState,
            MutableScreenState roamingState, MutableScreenState retryState, MutableScreenState timeoutState,
            MutableScreenState retryValue, MutableScreenState timeoutValue, MutableScreenState parallelismValue,
            MutableScreenState lastRunState, MutableScreenState fileRules, MutableScreenState lockState,
            MutableScreenState nameFilter, MutableScreenState sizeFilter, MutableScreenState preview,
            MutableScreenState dialogState, MutableScreenState pickerState, MutableScreenState sheetState,
            NetworkStore navigator, SortSettings sortOrder, SyncTask syncConfig, SyncTask owner,
            SyncEditScreen screen, String title, ArrayList sources, ArrayList targets, ArrayList tabs,
            LinkedHashMap optionsMap, List filters, List excludes, List rules) {
        this.screen = screen;
        this.sources = sources;
        this.targets = targets;
        this.syncConfig = syncConfig;
        this.scopeState = scopeState;
        this.title = title;
        this.modeState = modeState;
        this.folderState = folderState;
        this.nameState = nameState;
        this.pathState = pathState;
        this.scope = scope;
        this.storage = storage;
        this.sizeState = sizeState;
        this.limitState = limitState;
        this.filters = filters;
        this.sortOrder = sortOrder;
        this.optionsMap = optionsMap;
        this.enabledState = enabledState;
        this.intervalState = intervalState;
        this.keepState = keepState;
        this.countState = countState;
        this.group = group;
        this.durationState = durationState;
        this.unitState = unitState;
        this.excludes = excludes;
        this.activeState = activeState;
        this.owner = owner;
        this.previewState = previewState;
        this.rules = rules;
        this.navigator = navigator;
        this.pauseState = pauseState;
        this.resumeState = resumeState;
        this.cancelState = cancelState;
        this.modeValue = modeValue;
        this.policyValue = policyValue;
        this.enabledFlag = enabledFlag;
        this.directionValue = directionValue;
        this.thresholdValue = thresholdValue;
        this.policyState = policyState;
        this.directionState = directionState;
        this.batchState = batchState;
        this.hooksState = hooksState;
        this.tabs = tabs;
        this.wifiState = wifiState;
        this.chargingState = chargingState;
        this.batteryState = batteryState;
        this.idleState = idleState;
        this.roamingState = roamingState;
        this.retryState = retryState;
        this.timeoutState = timeoutState;
        this.retryValue = retryValue;
        this.timeoutValue = timeoutValue;
        this.parallelismValue = parallelismValue;
        this.lastRunState = lastRunState;
        this.fileRules = fileRules;
        this.lockState = lockState;
        this.nameFilter = nameFilter;
        this.sizeFilter = sizeFilter;
        this.preview = preview;
        this.dialogState = dialogState;
        this.pickerState = pickerState;
        this.sheetState = sheetState;
    }

    @Override
    public final Object transform(Object obj) {
        ComposerScope listScope = (ComposerScope) obj;
        // Throws NullPointerException on a null scope before any item is emitted.
        listScope.getClass();
        if (this.screen.isNew) {
            ComposerScope.emitNode(listScope, null, new SortOrder(11), MiscHelpers.newSyncNotice, 5);
        }
        // The general header is emitted unconditionally, so the list always has at least one item.
        ComposerScope.emitNode(listScope, null, new SortOrder(18), MiscHelpers.generalHeader, 5);
        // The title row carries neither a key nor a content type.
        StorageLambda titleContent = new StorageLambda(this.scopeState, this.title, 1);
        ComposerScope.emitNode(listScope, null, null, new ComposeLambda4(1678593513, true, titleContent), 7);
        ComposerScope.emitNode(listScope, null, new SortOrder(4), MiscHelpers.sourceTypeHeader, 5);
        // SyncEditContent2 wraps modeState here; the target type below uses kind 5 with
        // enabledState.
        SyncEditContent2 sourceTypeContent = new SyncEditContent2(4, this.modeState);
        ComposerScope.emitNode(listScope, null, null, new ComposeLambda4(1924401387, true, sourceTypeContent), 7);
        // The source and target editors both use SyncEditLambda and share scope, sortOrder and
        // optionsMap. They differ in their state set, storage, list, and a last argument of 0 or
        // 1.
        ComposerScope.emitNode(listScope, null, new SortOrder(8), new ComposeLambda4(2047305324, true, new SyncEditLambda(this.folderState, this.nameState, this.modeState, this.pathState, this.scope, this.storage, this.sizeState, this.limitState, this.filters, this.sortOrder, this.optionsMap, 0)), 5);
        // Source location rows appear only when the source type is not Local, and the no-sources
        // message also needs an empty sources list. For example, a Local type hides both, while a
        // remote type with two sources shows only the editor.
        if (((StorageType) this.modeState.getValue()) != StorageType.Local) {
            if (this.sources.isEmpty()) {
                ComposerScope.emitNode(listScope, null, new SortOrder(9), MiscHelpers.noSourcesMessage, 5);
            }
            ComposerScope.emitNode(listScope, null, new SortOrder(10), new ComposeLambda4(155242308, true, new SyncEditChildLambda(this.folderState, this.nameState, this.modeState, this.pathState, this.scope, this.storage, this.sizeState, this.limitState, this.sortOrder, 0)), 5);
        }
        // The target section repeats the source layout, with enabledState as the type, group as
        // the storage and excludes as the list.
        ComposerScope.emitNode(listScope, null, new SortOrder(12), MiscHelpers.targetTypeHeader, 5);
        SyncEditContent2 targetTypeContent = new SyncEditContent2(5, this.enabledState);
        ComposerScope.emitNode(listScope, null, null, new ComposeLambda4(-2001854098, true, targetTypeContent), 7);
        ComposerScope.emitNode(listScope, null, new SortOrder(13), new ComposeLambda4(-1878950161, true, new SyncEditLambda(this.intervalState, this.keepState, this.enabledState, this.countState, this.scope, this.group, this.durationState, this.unitState, this.excludes, this.sortOrder, this.optionsMap, 1)), 5);
        // Applies the same rule as for sources, using the target type and targets.
        if (((StorageType) this.enabledState.getValue()) != StorageType.Local) {
            if (this.targets.isEmpty()) {
                ComposerScope.emitNode(listScope, null, new SortOrder(14), MiscHelpers.noTargetsMessage, 5);
            }
            ComposerScope.emitNode(listScope, null, new SortOrder(15), new ComposeLambda4(278146245, true, new SyncEditChildLambda(this.intervalState, this.keepState, this.enabledState, this.countState, this.scope, this.group, this.durationState, this.unitState, this.sortOrder, 1)), 5);
        }
        ComposerScope.emitNode(listScope, null, new SortOrder(16), new ComposeLambda4(-1756046224, true, new TaskUiLambda(this.activeState, this.owner, this.previewState, 6)), 5);
        // Shown when activeState is true or selectedSources is non-empty. For example, false with
        // one selected source still shows it, while false with none hides it.
        if (((Boolean) this.activeState.getValue()).booleanValue() || !this.syncConfig.selectedSources.isEmpty()) {
            ComposerScope.emitNode(listScope, null, new SortOrder(17), new ComposeLambda4(401050182, true, new ScreenComposeLambda(this.rules, this.navigator, this.pauseState, this.resumeState, this.cancelState, 3, false)), 5);
        }
        ComposerScope.emitNode(listScope, null, new SortOrder(19), MiscHelpers.modeHeader, 5);
        // Mode, policy, flag and the two strings are read once here and handed to the item
        // lambdas. The StateLambda and StateSetter objects created next write changes back into
        // the matching states.
        SyncMode value = (SyncMode) this.modeValue.getValue();
        BidiConflictPolicy value2 = (BidiConflictPolicy) this.policyValue.getValue();
        boolean value3 = (Boolean) this.enabledFlag.getValue();
        String value4 = (String) this.directionValue.getValue();
        String value5 = (String) this.thresholdValue.getValue();
        // lambda pairs modeValue with policyState, and lambda2 pairs enabledFlag with
        // directionState. The three setters each write one state: policyValue, directionValue or
        // thresholdValue.
        StateLambda lambda = new StateLambda(this.modeValue, this.policyState, 18);
        StateSetter reference = new StateSetter(4, this.policyValue);
        StateLambda lambda2 = new StateLambda(this.enabledFlag, this.directionState, 19);
        StateSetter reference2 = new StateSetter(5, this.directionValue);
        StateSetter reference3 = new StateSetter(6, this.thresholdValue);
        // These getClass calls throw if a state holds null, and so does unboxing value3. All five
        // states must therefore hold non-null values.
        value.getClass();
        value2.getClass();
        value4.getClass();
        value5.getClass();
        // The mode item receives the current mode and the lambda that changes it.
        SwitchedComposable modeContent = new SwitchedComposable(12, value, lambda);
        // Keyed items pass a string key and no content type; unkeyed items pass a content type
        // instead.
        ComposerScope.emitNode(listScope, "sync-mode", null, new ComposeLambda4(-1091348352, true, modeContent), 6);
        DispatchFunction4 modeHintType = new DispatchFunction4(10);
        // The hint is built from the same snapshot mode as the mode item above.
        MultiLambda modeHint = new MultiLambda(29, value);
        ComposerScope.emitNode(listScope, null, modeHintType, new ComposeLambda4(2013462441, true, modeHint), 5);
        // The policy picker and its hint are emitted only in Bidirectional mode.
        if (value == SyncMode.Bidirectional) {
            SwitchedComposable policyContent = new SwitchedComposable(13, value2, reference);
            ComposerScope.emitNode(listScope, "sync-bidi-policy", null, new ComposeLambda4(-729603579, true, policyContent), 6);
            // bidiHint is a fixed item, unlike the lambdas built around it.
            ComposerScope.emitNode(listScope, null, new DispatchFunction4(8), SyncUtilsKt.bidiHint, 5);
        }
        // Mirror and Bidirectional get the flag toggle and the delete threshold, with retention
        // between them only while value3 is true. For example, Mirror with the flag off shows the
        // toggle and threshold, while Update shows none of the three.
        if (CollectionsKt2.listOf(new SyncMode[]{SyncMode.Mirror, SyncMode.Bidirectional}).contains(value)) {
            ComposerScope.emitNode(listScope, null, new DispatchFunction4(9), new ComposeLambda4(1757838318, true, new OptionLambda(value3, lambda2, 8)), 5);
            if (value3) {
                ComposerScope.emitNode(listScope, "sync-retention", null, new ComposeLambda4(1778591219, true, new SwitchedComposable(10, value4, reference2)), 6);
            }
            ComposerScope.emitNode(listScope, "sync-delete-threshold", null, new ComposeLambda4(-1349538409, true, new SwitchedComposable(11, value5, reference3)), 6);
        }
        // This check reads modeValue again rather than using the snapshot value; the row shows for
        // Update or BackupThenClean.
        if (((SyncMode) this.modeValue.getValue()) == SyncMode.Update || ((SyncMode) this.modeValue.getValue()) == SyncMode.BackupThenClean) {
            ComposerScope.emitNode(listScope, null, new SortOrder(20), new ComposeLambda4(523954119, true, new ComposeContentLambda(this.modeValue, this.policyState, 0)), 5);
        }
        // The batch, hooks, condition, retry and timeout rows are emitted unconditionally.
        ComposerScope.emitNode(listScope, null, new SortOrder(21), new ComposeLambda4(1351238869, true, new SyncEditContent2(29, this.batchState)), 5);
        ComposerScope.emitNode(listScope, null, new SortOrder(22), new ComposeLambda4(1474142806, true, new ChoiceLambda(0, this.hooksState)), 5);
        // The condition row takes the tabs list together with the wifi, charging, battery, idle
        // and roaming states.
        ComposerScope.emitNode(listScope, null, new SortOrder(23), new ComposeLambda4(1597046743, true, new ComposeScreenLambda(this.tabs, this.wifiState, this.chargingState, this.batteryState, this.idleState, this.roamingState)), 5);
        ComposerScope.emitNode(listScope, null, new SortOrder(24), new ComposeLambda4(1719950680, true, new SyncEditContent2(2, this.retryState)), 5);
        ComposerScope.emitNode(listScope, null, new SortOrder(3), new ComposeLambda4(1842854617, true, new SyncEditContent2(3, this.timeoutState)), 5);
        // Retry, timeout and parallelism follow the same pattern as the mode fields: read the
        // current string, null-check it, and pair it with a FieldLambda that writes back to the
        // same state.
        String value6 = (String) this.retryValue.getValue();
        String value7 = (String) this.timeoutValue.getValue();
        String value8 = (String) this.parallelismValue.getValue();
        FieldLambda reference4 = new FieldLambda(10, this.retryValue);
        FieldLambda reference5 = new FieldLambda(11, this.timeoutValue);
        FieldLambda reference6 = new FieldLambda(12, this.parallelismValue);
        value6.getClass();
        value7.getClass();
        value8.getClass();
        SwitchedComposable retryContent = new SwitchedComposable(9, value6, reference4);
        ComposerScope.emitNode(listScope, "sync-retry-count", null, new ComposeLambda4(916524833, true, retryContent), 6);
        SwitchedComposable timeoutContent = new SwitchedComposable(7, value7, reference5);
        ComposerScope.emitNode(listScope, "sync-timeout-seconds", null, new ComposeLambda4(-9158006, true, timeoutContent), 6);
        SwitchedComposable parallelismContent = new SwitchedComposable(8, value8, reference6);
        ComposerScope.emitNode(listScope, "sync-parallelism", null, new ComposeLambda4(-314792535, true, parallelismContent), 6);
        // Like the title, the last-run info carries neither a key nor a content type.
        SyncEditContent2 lastRunContent = new SyncEditContent2(28, this.lastRunState);
        ComposerScope.emitNode(listScope, null, null, new ComposeLambda4(1965758554, true, lastRunContent), 7);
        ComposerScope.emitNode(listScope, null, new SortOrder(5), MiscHelpers.filesHeader, 5);
        // previewState, which the selection row also uses, is shared here with the file rule, lock
        // and filter states.
        ComposerScope.emitNode(listScope, null, new SortOrder(6), new ComposeLambda4(-2083400868, true, new ScreenComposeLambda(this.fileRules, this.previewState, this.lockState, this.nameFilter, this.sizeFilter)), 5);
        // The last row gives PreviewLambda the preview, dialog, picker and sheet states.
        ComposerScope.emitNode(listScope, null, new SortOrder(7), new ComposeLambda4(-1960496931, true, new PreviewLambda(this.preview, this.dialogState, this.pickerState, this.sheetState, 4)), 5);
        // Emission is the only effect; the result is the unit value.
        return UnitValue.INSTANCE;
    }
}

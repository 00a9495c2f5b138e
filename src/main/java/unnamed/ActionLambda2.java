/*
 * Runs one of many small screen callbacks. A fixed kind number picks the branch, and the three
 * captured values are cast to that branch's types, so callers must pass them in that branch's
 * order. Most branches update screen states, settings, view models or stores and return
 * UnitValue.INSTANCE. Case 15 returns a Result from a file rename, case 26 a sync status, and
 * kinds without a case here return UnitValue.INSTANCE without acting.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.results.Result;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Result.Failure;

import android.net.ConnectivityManager;

import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.main.HomeScreen;
import com.teldalor.ui.screen.mcp.McpManageScreen;
import com.teldalor.ui.screen.sync.SyncManageScreen;
import com.teldalor.ui.screen.sync.SyncRunDetailScreen;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Runs one of several small actions, chosen by {@code kind}, on the three captured values. */
public final class ActionLambda2 implements ActionCallback {
    /**
     * Picks the branch in invoke and is fixed at construction.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Overload for a MutableScreenState taken as the third parameter. It is stored as second, so
     * branches read it through second.
     */
    public ActionLambda2(Object first, Object third, MutableScreenState second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    public ActionLambda2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Loop counter, used only by case 26.
        int index = 0;
        Object match = null;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                SubmissionStatus submissionStatus = (SubmissionStatus) first;
                MutableScreenState statusState = (MutableScreenState) second;
                MutableScreenState dialogState = (MutableScreenState) third;
                // Stores the chosen status first, then closes the dialog.
                statusState.setValue(submissionStatus);
                dialogState.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 1: {
                {
                    AppSettings appSettings = (AppSettings) first;
                    MutableScreenState roleIdState = (MutableScreenState) second;
                    MutableScreenState dialogState = (MutableScreenState) third;
                    Long roleId = (Long) roleIdState.getValue();
                    // With no role chosen nothing is saved and the dialog stays open.
                    if (roleId != null) {
                        long longValue = roleId.longValue();
                        // The role id is persisted under its settings key, copied into the
                        // in-memory state, and announced as changed, all before the dialog closes.
                        appSettings.settings.putLong(longValue, "settings.fileShare.autoAuthorizeRoleId");
                        ValueState stateFlow = appSettings.autoAuthorizeRoleIdState;
                        // A null state holder fails here before any update.
                        stateFlow.getClass();
                        stateFlow.updateState(null, roleId);
                        SettingsEvents.notifyChanged("settings.fileShare.autoAuthorizeRoleId");
                        dialogState.setValue(Boolean.FALSE);
                    }
                    return unitValue;
                }
            }
            // kind 2: see ActionLambda2OtherKinds
            case 3: {
                List list = (List) first;
                IntParcel countState = (IntParcel) third;
                MutableScreenState shownState = (MutableScreenState) second;
                // Records how many items the list holds before the view is shown. For example,
                // three items set 3.
                countState.setIntValue(list.size());
                shownState.setValue(Boolean.TRUE);
                return unitValue;
            }
            // kind 4: see ActionLambda2OtherKinds
            case 5: {
                EasyShareHost easyFileShareManager = (EasyShareHost) first;
                Context3 navigator = (Context3) second;
                SessionToken selection = (SessionToken) third;
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                // Replaces the share manager's default state with what filterVisible keeps of the
                // current selection, then navigates to the share screen.
                easyFileShareManager.defaultState.setValue(easyFileShareManager.filterVisible(CollectionsKt.m1((List) selection.getValue())));
                navigator.navigate(FileShareScreen.INSTANCE);
                return unitValue;
            }
            case 6: {
                FileSelectionViewModel fileSelectionViewModel = (FileSelectionViewModel) first;
                SessionToken selection = (SessionToken) third;
                MutableScreenState pickerState = (MutableScreenState) second;
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                List files = CollectionsKt.m1((List) selection.getValue());
                if (!files.isEmpty()) {
                    // Exactly one file becomes the pending file and sets the second flag. Several
                    // files go to the picker state instead. An empty selection does nothing.
                    if (files.size() == 1) {
                        fileSelectionViewModel.setPendingFile((FileSimpleInfo) CollectionsKt.G0(files));
                        StateFlowImpl stateFlow = fileSelectionViewModel.secondFlagFlow;
                        Boolean bool = Boolean.TRUE;
                        stateFlow.getClass();
                        stateFlow.updateState(null, bool);
                    } else {
                        pickerState.setValue(files);
                    }
                }
                return unitValue;
            }
            case 7: {
                FileSelectionViewModel fileSelectionViewModel = (FileSelectionViewModel) first;
                MutableScreenState primaryState = (MutableScreenState) second;
                MutableScreenState secondaryState = (MutableScreenState) third;
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                // Both states must hold non-null Booleans. Each clear runs only when its flag is
                // true, while the pending file is cleared in every case.
                if (((Boolean) primaryState.getValue()).booleanValue()) {
                    fileSelectionViewModel.clearPrimary();
                }
                if (((Boolean) secondaryState.getValue()).booleanValue()) {
                    fileSelectionViewModel.clearSecondary();
                }
                fileSelectionViewModel.clearPending();
                return unitValue;
            }
            // kinds 8 to 10: see ActionLambda2OtherKinds
            case 11: {
                {
                    CoroutineScope coroutineScope = (CoroutineScope) first;
                    String text = (String) second;
                    Notifier eventBus = (Notifier) third;
                    McpManageScreen mcpManageScreen = McpManageScreen.INSTANCE;
                    // Hands McpMessageAction, with the text, scope and notifier, to
                    // createStateFlowDefaults in the caller's scope.
                    SyncUtilsKt.createStateFlowDefaults(coroutineScope, null, null, new McpMessageAction(text, coroutineScope, eventBus, null, 1), 3);
                    return unitValue;
                }
            }
            // kinds 12 to 14: see ActionLambda2OtherKinds
            case 15: {
                String directory = (String) first;
                String sourceName = (String) second;
                String targetName = (String) third;
                // A null directory or name fails here with NullPointerException, before any file
                // is touched.
                directory.getClass();
                sourceName.getClass();
                targetName.getClass();
                File file = new File(directory, sourceName);
                File target = new File(directory, targetName);
                Object outcome;
                // Checks run in order: missing source, then existing target, then the rename
                // itself. Each failure becomes a Failure carrying a localized message.
                if (!file.exists()) {
                    StringTable table = (StringTable) LocalizedStrings.tables.get(Locales.current());
                    String message;
                    if (table != null) {
                        // The current locale's table chooses its message by table kind. A null
                        // choice, or no table at all, falls back to StringTable.SOURCE_MISSING.
                        switch (table.kind) {
                            case 0:
                                message = StringTable.SOURCE_MISSING;
                                break;
                            default:
                                message = StringTable.SOURCE_MISSING_ALT;
                                break;
                        }
                        if (message == null) {
                            LocalizedStrings.fallback.getClass();
                            message = StringTable.SOURCE_MISSING;
                        }
                    } else {
                        LocalizedStrings.fallback.getClass();
                        message = StringTable.SOURCE_MISSING;
                    }
                    outcome = new Failure(new Exception(message));
                } else if (target.exists()) {
                    StringTable fallback = LocalizedStrings.fallback;
                    StringTable table = (StringTable) LocalizedStrings.tables.get(Locales.current());
                    String message;
                    // No table for the locale, or no message in it, falls back to
                    // StringTable.TARGET_EXISTS.
                    if (table == null || (message = table.targetExistsMessage()) == null) {
                        LocalizedStrings.fallback.getClass();
                        message = StringTable.TARGET_EXISTS;
                    }
                    outcome = new Failure(new Exception(message));
                } else {
                    try {
                        // renameTo reports failure by returning false rather than throwing, so
                        // false gets its own localized message.
                        if (file.renameTo(target)) {
                            outcome = Boolean.TRUE;
                        } else {
                            StringTable fallback = LocalizedStrings.fallback;
                            StringTable table = (StringTable) LocalizedStrings.tables.get(Locales.current());
                            String message;
                            if (table == null || (message = table.renameFailedMessage()) == null) {
                                LocalizedStrings.fallback.getClass();
                                message = StringTable.RENAME_FAILED;
                            }
                            outcome = new Failure(new Exception(message));
                        }
                    } catch (SecurityException securityException) {
                        StringTable fallback = LocalizedStrings.fallback;
                        String message = LocalizedStrings.permissionDeniedMessage();
                        outcome = new Failure(new PermissionDeniedException(message));
                    } catch (Exception e) {
                        outcome = new Failure(new Exception(e.getMessage()));
                    }
                }
                // The Result wraps either Boolean.TRUE or a Failure.
                return new Result(outcome);
            }
            case 16: {
                NetworkStore networkStore = (NetworkStore) first;
                DownloadEntry downloadEntry = (DownloadEntry) third;
                ((MutableScreenState) second).setValue(null);
                networkStore.cancel(downloadEntry);
                return unitValue;
            }
            // kinds 17 to 22: see ActionLambda2OtherKinds
            case 23: {
                DownloadEntry downloadEntry = (DownloadEntry) first;
                MutableScreenState entryState = (MutableScreenState) second;
                MutableScreenState dialogState = (MutableScreenState) third;
                // Stores the entry first, then closes the dialog.
                entryState.setValue(downloadEntry);
                dialogState.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 24: {
                SessionToken allSelected = (SessionToken) first;
                SessionToken tasksState = (SessionToken) third;
                MutableScreenState selectedIds = (MutableScreenState) second;
                SyncManageScreen syncManageScreen = SyncManageScreen.INSTANCE;
                Set ids;
                // When everything is selected, the ids become Disconnected.INSTANCE. Otherwise
                // each current task's id is collected in list order and passed through
                // CollectionsKt.q1.
                if (((Boolean) allSelected.getValue()).booleanValue()) {
                    ids = Disconnected.INSTANCE;
                } else {
                    Iterable tasks = (List) tasksState.getValue();
                    // Sizes the id list from the task collection, with 10 as the default capacity.
                    int capacity = CollectionsKt2.collectionSizeOrDefault(tasks, 10);
                    ArrayList taskIds = new ArrayList<>(capacity);
                    for (SyncTask syncTask : (Iterable<SyncTask>) tasks) {
                        taskIds.add(Long.valueOf(syncTask.id));
                    }
                    ids = CollectionsKt.q1(taskIds);
                }
                selectedIds.setValue(ids);
                return unitValue;
            }
            // kind 25: see ActionLambda2OtherKinds
            case 26: {
                {
                    DownloadScheduler downloadScheduler = (DownloadScheduler) first;
                    SyncRunDetailScreen syncRunDetailScreen = (SyncRunDetailScreen) second;
                    TaskManager taskManager = (TaskManager) third;
                    // Only entries with status LOADING contribute task keys. The LinkedHashSet
                    // drops duplicate keys and keeps them in first-seen order.
                    List activeEntries = downloadScheduler.getActiveEntries(syncRunDetailScreen.runId);
                    ArrayList loadingEntries = new ArrayList<>();
                    Iterator iterator = activeEntries.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((CacheEntry) next).status == EntryStatus.LOADING) {
                            loadingEntries.add(next);
                        }
                    }
                    LinkedHashSet keys = new LinkedHashSet<>();
                    int size = loadingEntries.size();
                    while (index < size) {
                        Object next = loadingEntries.get(index);
                        index++;
                        ListHelpers.addAll(keys, (Iterable) taskManager.getKeys(((CacheEntry) next).id));
                    }
                    // The status is aggregated over all active entries, not only the loading ones,
                    // together with the collected keys.
                    return SyncStatus.aggregate(activeEntries, keys);
                }
            }
            case 27: {
                Transformer transformer = (Transformer) first;
                SyncTask syncTask = (SyncTask) second;
                // The confirmed run conditions are set aside: the callback takes whether they are.
                transformer.transform(Boolean.TRUE);
                return unitValue;
            }
            // kind 28 and the default: see ActionLambda2OtherKinds
        }
        // Kinds without a case here, including those handled by ActionLambda2OtherKinds, end here
        // without acting.
        return unitValue;
    }
}

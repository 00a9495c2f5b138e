package unnamed;

import com.teldalor.ui.screen.task.TaskListScreen;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The task list's row for each visible task: its card with the retry flag, the output count, the
 * selection and the cancel, retry, open and delete actions.
 */
public final class TaskRows implements w65 {
    public final List items;
    public final Object keys;
    public final Object folderName;
    public final Object config;
    public final StorageRepository fileRepository;
    public final Object callbacks;
    public final pm7 selectedState;
    public final pm7 visibleIds;
    public final ReadableState expanded;

    /**
     * keys holds a Map, folderName a TaskManager, and config and callbacks hold pm7 values. The
     * casts in n depend on this layout.
     */
    public TaskRows(List list, Map map, TaskManager taskManager,
        StorageRepository storageRepository, pm7 mutableScreenState,
        ReadableState sessionToken, pm7 mutableScreenState2,
        pm7 mutableScreenState3, pm7 mutableScreenState4) {
        this.items = list;
        this.keys = map;
        this.folderName = taskManager;
        this.fileRepository = storageRepository;
        this.selectedState = mutableScreenState;
        this.expanded = sessionToken;
        this.visibleIds = mutableScreenState2;
        this.config = mutableScreenState3;
        this.callbacks = mutableScreenState4;
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        pnc unit = pnc.a;
        Object emptySentinel = ag1.a;
        ReadableState expandedState = this.expanded;
        Object keysValue = this.keys;
        List items = this.items;
        Object configValue = this.config;
        Object callbacksValue = this.callbacks;
        Object folderValue = this.folderName;
                ci6 lazyColumnItems = (ci6) obj;
                int intValue3 = ((Number) obj2).intValue();
                dg1 composer = (dg1) obj3;
                int intValue = ((Number) obj4).intValue();
                pm7 state = (pm7) configValue;
                TaskManager taskManager = (TaskManager) folderValue;
                int flags;
                if ((intValue & 6) == 0) {
                    flags = intValue | (((l95) composer).g(lazyColumnItems) ? 4 : 2);
                } else {
                    flags = intValue;
                }
                if ((intValue & 48) == 0) {
                    flags |= ((l95) composer).e(intValue3) ? 32 : 16;
                }
                boolean changed = (flags & 147) != 146;
                l95 composerImpl = (l95) composer;
                if (composerImpl.V(flags & 1, changed)) {
                    CacheEntry txItem = (CacheEntry) items.get(intValue3);
                    composerImpl.e0(579122880);

                    TaskListScreen screen = TaskListScreen.INSTANCE;
                    Map selectedMap = ((TaskFlagState) this.selectedState.getValue()).flagsById;
                    long taskId = txItem.id;
                    // taskId is boxed to Long for the lookup, so selectedMap needs Long keys.
                    boolean selConfig = q26.q(selectedMap.get(taskId), Boolean.TRUE);
                    TaskFailureCountInput ownSelectedExpanded = (TaskFailureCountInput) l67.R(taskId, (Map) keysValue);
                    int summaryCount = ownSelectedExpanded.summaryCount;
                    Integer stats;
                    // The count comes from a positive summaryCount, else the value stored in
                    // expandedState for this entry, else 0. For example, 3 gives 3, and 0 with a
                    // stored 5 gives 5. A negative summaryCount is treated like 0.
                    if (summaryCount > 0) {
                        stats = Integer.valueOf(summaryCount);
                    } else {
                        stats = null;
                    }
                    int count;
                    if (stats != null) {
                        count = stats.intValue();
                    } else {
                        Integer num = (Integer) ((Map) expandedState.getValue()).get(
                                ownSelectedExpanded);
                        if (num != null) {
                            count = num.intValue();
                        } else {
                            count = 0;
                        }
                    }
                    Object selfExpanded = composerImpl.Q();
                    pm7 visibleIds = this.visibleIds;
                    // Built only once, on the sentinel. Later changes to visibleIds, state or
                    // callbacks do not replace it.
                    if (selfExpanded == emptySentinel) {
                        selfExpanded = new TaskSelectionAction(visibleIds, state, (pm7) callbacksValue);
                        composerImpl.o0(selfExpanded);
                    }
                    q65 selectionToggle = (q65) selfExpanded;
                    // The id is boxed to Long here too, so an Integer id in the set would not
                    // match.
                    boolean isSelected = ((Set) state.getValue()).contains(taskId);
                    boolean expanded = (Boolean) visibleIds.getValue();
                    // The second TaskManagerAction argument selects the variant: 0 is passed as
                    // the cancel action, 1 as retry and 2 as delete.
                    boolean taskManagerCancel = composerImpl.i(taskManager);
                    Object cancelRemembered = composerImpl.Q();
                    if (taskManagerCancel || cancelRemembered == emptySentinel) {
                        cancelRemembered = new TaskManagerAction(taskManager, 0);
                        composerImpl.o0(cancelRemembered);
                    }
                    q65 someActionCancel = (q65) cancelRemembered;

                    boolean taskManagerRetry = composerImpl.i(taskManager);
                    Object retryRemembered = composerImpl.Q();
                    if (taskManagerRetry || retryRemembered == emptySentinel) {
                        retryRemembered = new TaskManagerAction(taskManager, 1);
                        composerImpl.o0(retryRemembered);
                    }
                    q65 someActionRetry = (q65) retryRemembered;

                    StorageRepository fileRepository = this.fileRepository;
                    boolean repositoryChanged = composerImpl.i(fileRepository);
                    Object tapRemembered = composerImpl.Q();
                    if (repositoryChanged || tapRemembered == emptySentinel) {
                        tapRemembered = new OpenTaskFolder(fileRepository);
                        composerImpl.o0(tapRemembered);
                    }
                    q65 tapAction = (q65) tapRemembered;
                    boolean taskManagerDelete = composerImpl.i(taskManager);
                    Object deleteRemembered = composerImpl.Q();
                    if (taskManagerDelete || deleteRemembered == emptySentinel) {
                        deleteRemembered = new TaskManagerAction(taskManager, 2);
                        composerImpl.o0(deleteRemembered);
                    }

                    TaskItems.TaskItem(txItem, selConfig, count, selectionToggle, isSelected, expanded,
                            someActionCancel, someActionRetry, tapAction,
                            (q65) deleteRemembered,
                            jd8.E(ki7.a, 4.0F), composerImpl, CacheEntry.stable | 0xc00);
                    composerImpl.r(false);

                } else {
                    composerImpl.Y();

                }
                return unit;
    }
}

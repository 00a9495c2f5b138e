package unnamed;

import java.util.List;

/**
 * The last action of the task list's selection bar: while every selected task is still running
 * or paused it cancels them, otherwise it removes the selected tasks from the list. Either way the
 * selection is cleared and selection mode ends.
 */
public final class SelectionToggleAction implements ActionCallback {
    public final TaskManager taskManager;
    public final List tasks;
    public final MutableScreenState selectedIds;
    public final MutableScreenState selectionMode;

    public SelectionToggleAction(TaskListState taskManager, List tasks, MutableScreenState selectedIds, MutableScreenState selectionMode) {
        this.taskManager = (TaskManager) taskManager;
        this.tasks = tasks;
        this.selectedIds = selectedIds;
        this.selectionMode = selectionMode;
    }

    @Override
    public Object invoke() {
        boolean allPending = true;
        for (Object item : this.tasks) {
            EntryStatus status = ((CacheEntry) item).status;
            if (status != EntryStatus.LOADING && status != EntryStatus.PAUSE) {
                allPending = false;
                break;
            }
        }
        for (Object item : this.tasks) {
            CacheEntry task = (CacheEntry) item;
            if (allPending) {
                this.taskManager.cancel(task.id);
            } else {
                this.taskManager.remove(task);
            }
        }
        this.selectedIds.setValue(kotlin.collections.SetsKt.emptySet());
        this.selectionMode.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}

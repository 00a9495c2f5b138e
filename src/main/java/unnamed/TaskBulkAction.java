package unnamed;

import java.util.List;

/**
 * An action of the task list's selection bar on the selected tasks: kind 0 pauses the running
 * ones, kind 1 resumes the paused ones.
 */
public final class TaskBulkAction implements ActionCallback {
    public final List tasks;
    public final TaskManager taskManager;
    public final int kind;

    public TaskBulkAction(List tasks, TaskListState taskManager, int kind) {
        this.tasks = tasks;
        this.taskManager = (TaskManager) taskManager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        for (Object item : this.tasks) {
            CacheEntry task = (CacheEntry) item;
            if (this.kind == 0) {
                // Downloads are not paused from here, as the selection bar counts no download as
                // running.
                if (task.status == EntryStatus.LOADING && task.type != JobId.Download) {
                    this.taskManager.pause(task.id);
                }
            } else if (task.status == EntryStatus.PAUSE) {
                this.taskManager.resume(task.id);
            }
        }
        return UnitValue.INSTANCE;
    }
}

package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * The task list as the task screen shows it: loading tasks first, the tasks by id, and the
 * counts of loading, paused and failed tasks for the status tabs.
 */
public final class TaskListSnapshot {
    public final List tasks;
    public final HashMap tasksById;
    /** The tasks by id, under the name the counts loader reads. */
    public final HashMap entries;
    public final int loadingCount;
    public final int pausedCount;
    public final int failedCount;

    public TaskListSnapshot(List tasks, HashMap tasksById, int loadingCount, int pausedCount, int failedCount) {
        this.tasks = tasks;
        this.tasksById = tasksById;
        this.entries = tasksById;
        this.loadingCount = loadingCount;
        this.pausedCount = pausedCount;
        this.failedCount = failedCount;
    }
}

package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A block run on a background dispatcher (kind 1: the result lines of one task from the task
 * manager). It finishes without suspending.
 */
public final class LoadBlock implements Function2 {
    public final TaskManager taskManager;
    public final CacheEntry task;
    public final Object completion;
    public final int kind;

    public LoadBlock(TaskManager taskManager, CacheEntry task, Object completion, int kind) {
        this.taskManager = taskManager;
        this.task = task;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.taskManager.resultLines(this.task);
    }
}

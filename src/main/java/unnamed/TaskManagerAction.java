package unnamed;

/** An action of a task card on its task: kind 0 cancels it, 1 runs it again, 2 removes it. */
public final class TaskManagerAction implements q65 {
    public final TaskManager taskManager;
    public final int kind;

    public TaskManagerAction(TaskManager taskManager, int kind) {
        this.taskManager = taskManager;
        this.kind = kind;
    }

    @Override
    public Object h(Object p1) {
        CacheEntry task = (CacheEntry) p1;
        switch (this.kind) {
            case 0:
                this.taskManager.cancel(task.id);
                break;
            case 1:
                this.taskManager.resumeAll(java.util.Collections.singletonList(task.id));
                break;
            default:
                this.taskManager.remove(task);
                break;
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Runs a cache cleanup step. When the task's appComponent string is non-null, FileNames.delete is
 * called on it, and a null string does nothing. Both kind values take the same path, and run
 * returns Unit in every case.
 */
package unnamed;

public final class TaskRunner2 implements ComposableFunction {
    public final int kind;
    public final CacheCleanupTask task;

    public TaskRunner2(CacheCleanupTask cacheCleanupTask, int i) {
        this.kind = i;
        this.task = cacheCleanupTask;
    }

    @Override
    public final Object run() {
        String str;
        UnitValue unit = UnitValue.INSTANCE;
        CacheCleanupTask cacheCleanupTask = this.task;
        switch (this.kind) {
            case 0:
                str = cacheCleanupTask.appComponent;

                if (str != null) {
                    FileNames.delete(str);
                }
                break;
            default:
                str = cacheCleanupTask.appComponent;

                if (str != null) {
                    FileNames.delete(str);
                }
        }
        return unit;
    }
}

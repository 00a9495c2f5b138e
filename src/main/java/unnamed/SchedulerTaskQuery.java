package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * The run dispatcher's bound lookups on the scheduler (kinds 11 to 13 of ActionHandler3): the task
 * of an id, whether this device handles a task, and whether a task has a run going.
 */
public final class SchedulerTaskQuery extends AdaptedFunctionReference implements Transformer {
    public final int caseIndex;

    public SchedulerTaskQuery(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object transform(Object input) {
        int caseIndex = this.caseIndex;
        Object receiver = this.receiver;
        switch (caseIndex) {
            case 11: {
                // Any Number is accepted and narrowed to long.
                long taskId = ((Number) input).longValue();
                return ((DownloadScheduler) receiver).findTaskById(taskId);
            }
            case 12: {
                SyncTask task = (SyncTask) input;
                task.getClass();
                return ((DownloadScheduler) receiver).shouldProcess(task);
            }
            case 13: {
                long taskId = ((Number) input).longValue();
                return ((DownloadScheduler) receiver).isTaskActive(taskId);
            }
            default:
                throw new IllegalStateException("No lookup of kind " + caseIndex);
        }
    }
}

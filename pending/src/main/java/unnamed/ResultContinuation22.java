/*
 * Continuation state for TaskRunner.run. w stores the resumed result, sets the top bit of label,
 * and calls run again with itself as the continuation, returning run's result unchanged.
 */
package unnamed;

public final class ResultContinuation22 extends ol1 {
    public Object result;
    public final TaskRunner owner;
    public int label;
    public TaskState pending;

    public ResultContinuation22(TaskRunner taskRunner, ol1 continuation) {
        super(continuation);
        this.owner = taskRunner;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}

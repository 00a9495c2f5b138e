/*
 * Resumes SupervisorRun.execute: it stores the outcome, sets the highest bit of flags and calls
 * execute again with this continuation, returning its value unchanged.
 */
package unnamed;

public final class SupervisorRunContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public Transformer transformer;
    public RunState state;

    public SupervisorRunContinuation(ContinuationCallback completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.flags |= Integer.MIN_VALUE;
        return SupervisorRun.execute(null, 0L, null, this);
    }
}

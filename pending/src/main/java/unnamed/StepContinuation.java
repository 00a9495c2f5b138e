/*
 * Resumes StepRunner.runStep. w stores the result, sets the sign bit of flags, and passes this
 * object to the runner given at construction. It returns whatever runStep returns.
 */
package unnamed;

public final class StepContinuation extends ol1 {
    public int index;
    public Object result;
    public int flags;
    public StepRunner owner;
    public final StepRunner next;

    public StepContinuation(StepRunner next, nl1 completion) {
        super(completion);
        this.next = next;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.next.runStep(this);
    }
}

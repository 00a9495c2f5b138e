/*
 * Continuation for AppRuntime.loadPageSuspend. w stores the resumed result, sets the label's top
 * bit and calls back in with itself. It then returns the suspension marker unchanged or wraps any
 * other outcome in jk9.
 */
package unnamed;

public final class LoadPageContinuation extends ol1 {
    public int label;
    public Object result;
    public final AppRuntime owner;

    public LoadPageContinuation(AppRuntime owner, ol1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object outcome = owner.loadPageSuspend(0L, 0L, this);
        if (outcome == cq1.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new jk9(outcome);
    }
}

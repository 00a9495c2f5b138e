/*
 * Holds the state of one suspended Assertions.runSuspend call. Each resume stores the incoming
 * result, sets the sign bit of label, and re-enters runSuspend with this step as its last
 * argument.
 */
package unnamed;

public final class ResumableStep extends ContinuationImpl {
    public TypeInfo job;
    public CoroutineScopeHolder scope;
    public Object result;
    public int label;

    public ResumableStep(ContinuationCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result  = result;
        this.label |= Integer.MIN_VALUE;

        return Assertions.runSuspend(null, null, null, null, this);
    }
}

/*
 * Keeps name, scope, context, job and owner across suspension of ContextOperations.run; resuming
 * stores the result, sets the sign bit of flags and calls run with null and this.
 */
package unnamed;

public final class ContinuationState10 extends BaseContinuation {
    public String name;
    public StyleSpec scope;
    public ContextHolder context;
    public JobHandle job;
    public OwnerRef owner;
    public int label;
    public int flags;
    public Object result;

    public ContinuationState10(ContinuationCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return ContextOperations.run(null, this);
    }
}

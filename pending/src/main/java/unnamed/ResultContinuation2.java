/*
 * Frame for a suspended EffectHelpers.awaitEffect call, holding its deadline, pending action,
 * session and error. Resuming stores the value, sets label's top bit and re-enters awaitEffect
 * with itself, returning its result unwrapped.
 */
package unnamed;

public final class ResultContinuation2 extends Continuation3 {
    public long deadline;
    public Object result;
    public int label;
    public PendingAction exception;
    public DeferredJob session;
    public Throwable error;

    public ResultContinuation2(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;

        this.label |= 0x80000000;

        return EffectHelpers.awaitEffect(null, null, this);
    }
}

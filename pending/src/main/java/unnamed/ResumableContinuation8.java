/*
 * Resume frame for retryLogged: it records the resumed result, sets label's sign bit and calls
 * retryLogged again with itself as the continuation.
 */
package unnamed;

public final class ResumableContinuation8 extends Continuation3 {
    public Object result;
    public int label;
    public String name;
    public boolean labelSet;
    public Throwable failure;

    public ResumableContinuation8(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return LoggedRetries.retryLogged((Object) null, false, null, this);
    }
}

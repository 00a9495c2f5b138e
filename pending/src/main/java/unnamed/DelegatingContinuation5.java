/*
 * Continuation tied to a Vector2 host that, when resumed, stores the value, sets the sign bit of
 * label while keeping its lower bits, and calls host.process with itself.
 */
package unnamed;

public final class DelegatingContinuation5 extends ContinuationImpl {
    public SuspendLambda delegate;
    public final Vector2 host;
    public DispatcherType owner;
    public Object result;
    public int label;

    public DelegatingContinuation5(Vector2 host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return host.process(null, null, this);
    }
}

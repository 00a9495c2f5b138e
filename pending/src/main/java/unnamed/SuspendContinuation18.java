/*
 * Resumption frame for RemoteStoreFacade.read: it stores the result of a suspended step and
 * re-enters read with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation18 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteStoreFacade outer;

    public SuspendContinuation18(RemoteStoreFacade remoteStoreFacade, ContinuationImpl continuation) {
        super(continuation);
        this.outer = remoteStoreFacade;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the label as a resumption before read is re-entered with a
        // null first argument and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.outer.read(null, this);
    }
}

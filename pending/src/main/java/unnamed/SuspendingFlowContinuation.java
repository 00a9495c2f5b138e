/*
 * Suspension frame for RemoteEndpoint.request. invokeSuspend records the resumed value, sets
 * labelState's sign bit and calls request again with this frame. It passes the suspension marker
 * through unchanged and wraps any other result in a ResultBox.
 */
package unnamed;

public final class SuspendingFlowContinuation extends SuspendFrame {
    public RemoteEndpoint source;
    public String value;
    public Object input;
    public int labelState;
    public String key;
    public final RemoteEndpoint engine;

    public SuspendingFlowContinuation(RemoteEndpoint engine, SuspendFrame completion) {
        this.engine = engine;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.labelState |= 0x80000000;
        Object result = this.engine.request(null, null, this);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return new ResultBox(result);
    }
}

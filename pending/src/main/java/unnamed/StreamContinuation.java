/*
 * Suspension frame for ComposeResourceLoader.streamView that keeps its buffer, offset, remaining
 * count, index and sink across suspensions.
 */
package unnamed;

import java.io.Serializable;

public final class StreamContinuation extends SuspendFrame {
    public CallResponse response;
    public byte[] buffer;
    public long offset;
    public long remaining;
    public int count;
    public int index;
    public Object input;
    public int labelState;
    public DataSink sink;
    public final ComposeResourceLoader engine;

    public StreamContinuation(ComposeResourceLoader engine, SuspendFrame completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.labelState |= 0x80000000;
        Serializable result = this.engine.streamView(null, null, null, this);
        // The suspension marker passes through unchanged so the caller sees the suspension, while
        // a finished result is wrapped in a ResultBox.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return new ResultBox(result);
    }
}

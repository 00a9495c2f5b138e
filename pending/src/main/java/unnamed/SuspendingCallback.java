/*
 * Continuation frame for j38.b: on resume, w stores the value, sets label's sign bit and calls b
 * again with this frame.
 */
package unnamed;

public final class SuspendingCallback extends ol1 {
    public int label;
    public Object result;
    public final j38 source;

    public SuspendingCallback(j38 source, ol1 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.b(this);
    }
}

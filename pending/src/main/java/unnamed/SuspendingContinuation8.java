/*
 * Continuation state for a suspending RequestRegistry.cancelRequest call. It stores the value it
 * is resumed with and calls cancelRequest again.
 */
package unnamed;

public final class SuspendingContinuation8 extends ol1 {
    public RequestHandle job;
    public jn7 collector;
    public int label;
    public Object result;
    public final RequestRegistry owner;

    public SuspendingContinuation8(RequestRegistry requestRegistry, ol1 continuation) {
        super(continuation);
        this.owner = requestRegistry;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering. In the Kotlin coroutine pattern the
        // suspend function checks and clears this bit to tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.cancelRequest(null, this);
    }
}

/*
 * On resume, stores the value in input, sets label's sign bit and returns whatever
 * NttTablesB.runSuspend gives when re-entered with this frame.
 */
package unnamed;

public final class DirectSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object input;

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        label |= 0x80000000;
        return NttTablesB.runSuspend(null, null, this);
    }

    public DirectSuspendContinuation(ContinuationCallback continuation) {
        super(continuation);
    }
}

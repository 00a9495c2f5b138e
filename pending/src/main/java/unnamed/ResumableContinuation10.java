/*
 * Continuation for SyncController.loadPages. Each resume stores the delivered value in result,
 * sets the sign bit of label and calls loadPages again with this instance, returning whatever it
 * returns. reference and cursor are extra state slots kept alongside.
 */
package unnamed;

public final class ResumableContinuation10 extends ContinuationImpl {
    public final SyncController callee;
    public int label;
    public Object result;
    public SyncEntry reference;
    public LockHandle cursor;

    public ResumableContinuation10(SyncController syncController, ContinuationImpl continuation) {
        super(continuation);
        this.callee = syncController;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.callee.loadPages(this);
    }
}

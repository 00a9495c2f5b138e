/*
 * Resumes a suspended ResultOperation.execute call: invokeSuspend stores the resumed value, sets
 * the top bit of label and re-enters execute with this frame and a null job. A result that is not
 * the suspended marker is wrapped in a ResultBox.
 */
package unnamed;

public final class SuspendResultContinuation5 extends ContinuationFrame {
    public int label;
    public Object result;
    public final ResultOperation owner;

    public SuspendResultContinuation5(ResultOperation owner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objH = this.owner.execute(null, this);
        return objH == SuspendState.COROUTINE_SUSPENDED ? objH : new ResultBox(objH);
    }
}

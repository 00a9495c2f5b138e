/*
 * Resume frame for ChunkedUploader.invoke: w stores the result, sets label's top bit and calls
 * invoke again. A completed value comes back wrapped in jk9, and COROUTINE_SUSPENDED is passed
 * through unchanged.
 */
package unnamed;

public final class ProcessingContinuation2 extends ol1 {
    public int label;
    public Object result;
    public final ChunkedUploader this$0;

    public ProcessingContinuation2(ChunkedUploader $receiver, ol1 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object w(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object objInvoke = this.this$0.invoke(null, null, null, this);
        return objInvoke == cq1.COROUTINE_SUSPENDED ? objInvoke : new jk9(objInvoke);
    }
}

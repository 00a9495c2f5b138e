/*
 * Keeps the state of a suspended EcnrSigner.searchRange call. The long and reference slots carry
 * its values across suspension, and label records where to resume.
 */
package unnamed;

public final class ShareTransferContinuation extends Continuation3 {
    public long J$1;

    public long J$2;

    public Object result;

    public int label;

    public long J$3;
    public long J$4;
    public long J$0;
    public LineSplitter L$1;
    public SuspendFunction2 L$0;
    public final EcnrSigner this$0;

    public ShareTransferContinuation(EcnrSigner ecnrSigner, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = ecnrSigner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call. searchRange is re-entered
        // with placeholder arguments because its real state lives in these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchRange(0L, 0L, null, this);
    }
}

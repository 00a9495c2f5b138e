/*
 * Keeps the suspended state of TransferOptions.execute: locals saved in the L$, J$ and I$ fields,
 * plus label and result. Resuming through w stores the result, sets label's top bit and calls
 * execute again with this frame.
 */
package unnamed;

public final class FlowCollectContinuation2 extends ol1 {
    public FileEndpointEntry L$0;
    public Object L$1;
    public ProgressReporter L$2;
    public FileSystem3 L$3;
    public FileSystem3 L$4;
    public String L$5;
    public long J$0;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final TransferOptions this$0;

    public FlowCollectContinuation2(TransferOptions $receiver, ol1 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object w(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, null, null, null, null, this);
    }
}

/*
 * Holds the saved frame of ByteTransfer.transfer (buffer, offset, owner, label) across suspension.
 * Resuming stores the result, sets label's sign bit and re-enters transfer with this frame.
 */
package unnamed;

public final class ContinuationWrapper3 extends ContinuationImpl {
    public byte[] buffer;
    public long offset;
    public Object result;
    public int label;
    public DeferredJob owner;
    public final ByteTransfer this$0;

    public ContinuationWrapper3(ByteTransfer outer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.transfer(null, this);
    }
}

/*
 * Resumption frame for TransferOperation.runTransfer: w records the resumed value, sets the sign
 * bit of label and calls runTransfer again with null arguments and this frame.
 */
package unnamed;

public final class DelegatingContinuation extends ol1 {
    public Object value;
    public final TransferOperation owner;
    public CacheEntry continuation;
    public int label;

    public DelegatingContinuation(TransferOperation transferOperation, ol1 completion) {
        super(completion);
        this.owner = transferOperation;
    }

    @Override
    public final Object w(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runTransfer(null, null, this);
    }
}

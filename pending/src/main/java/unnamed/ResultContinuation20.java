/*
 * Resumption frame for EncryptedContentStore.store. On resume it stores the result, sets label's
 * sign bit and calls store again with itself. It returns the suspend marker as is and wraps any
 * other value in jk9.
 */
package unnamed;

public final class ResultContinuation20 extends ol1 {
    public int label;
    public Object result;
    public final EncryptedContentStore owner;

    public ResultContinuation20(EncryptedContentStore encryptedContentStore, ol1 continuation) {
        super(continuation);
        this.owner = encryptedContentStore;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object Q = this.owner.store(null, null, null, this);
        if (Q == cq1.COROUTINE_SUSPENDED) {
            return Q;
        }
        return new jk9(Q);
    }
}

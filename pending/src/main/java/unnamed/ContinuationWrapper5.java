/*
 * Continuation for StorageAuthorizer.revokeTicket. On resumption it stores the incoming result,
 * sets the sign bit of label and calls revokeTicket again with itself, with null as the first
 * argument.
 */
package unnamed;

public final class ContinuationWrapper5 extends Continuation3 {
    public Object result;
    public int label;
    public final StorageAuthorizer outer;

    public ContinuationWrapper5(StorageAuthorizer storageAuthorizer, Continuation3 continuation3) {
        super(continuation3);
        this.outer = storageAuthorizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.revokeTicket(null, this);
    }
}

/*
 * invokeSuspend records the resumed value, sets the sign bit of label, and re-enters fetchPage
 * with null arguments and this object as its continuation.
 */
package unnamed;

// Continuation state for SyncUtilsKt.fetchPage
public final class ResultContinuation6 extends ContinuationImpl {
    public int label;
    public Object result;

    public ResultContinuation6(ContinuationCallback continuationCallback) {
        super(continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SyncUtilsKt.fetchPage(null, null, this);
    }
}

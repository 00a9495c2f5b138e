/*
 * Is a resumable frame for a ContinuationOwner: invokeSuspend stores the resumed value, sets the
 * sign bit of label, and re-enters owner.invoke with a null first argument and this frame.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationImpl {

    public int label;

    public Object result;
    public final ContinuationOwner owner;

    public OwnerContinuation(ContinuationOwner owner, ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}

/*
 * Resumes PageLoader.loadPages on the stored owner. invokeSuspend saves the resumed value, sets
 * the sign bit of labelIndex and calls loadPages with this object, returning its result unchanged.
 */
package unnamed;

public final class UsContinuation extends ContinuationImpl {
    public int labelIndex;
    public Object result;
    public LockHandle stateHolder;
    public final PageLoader owner;

    public UsContinuation(PageLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.owner.loadPages(this);
    }
}

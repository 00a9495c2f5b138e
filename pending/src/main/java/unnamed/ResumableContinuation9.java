/*
 * Resumable frame for PageSource2.fetch: invokeSuspend saves the incoming result, sets the top bit
 * of label and calls owner.fetch again with this frame, returning fetch's result.
 */
package unnamed;

public final class ResumableContinuation9 extends ContinuationImpl {
    public int savedIndex;
    public Object result;
    public int label;
    public ResourceHandle resource;
    public final PageSource2 owner;

    public ResumableContinuation9(PageSource2 pageSource2, ContinuationImpl completion) {
        super(completion);
        this.owner = pageSource2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}

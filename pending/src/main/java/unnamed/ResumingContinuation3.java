/*
 * Continuation for PageSource2.load: w stores the resumed value, sets the top bit of label and
 * calls owner.load(0, this), returning whatever load returns.
 */
package unnamed;

public final class ResumingContinuation3 extends ol1 {
    public int position;
    public jn7 pending;
    public Object result;
    public int label;
    public final PageSource2 owner;

    public ResumingContinuation3(PageSource2 owner, ol1 element) {
        super(element);
        this.owner = owner;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.load(0, this);
    }
}

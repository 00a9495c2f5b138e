/*
 * Holds the resumption state for the owner's load call. On resume it stores the value, sets the
 * label's top bit and calls load again with this state.
 */
package unnamed;

public final class ContinuationCallState extends ol1 {
    public Object result;
    public int label;
    public int position;
    public final PageSource2 owner;

    public ContinuationCallState(PageSource2 owner, ol1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object w(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0, this);
    }
}

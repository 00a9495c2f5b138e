/*
 * Continuation state for FlowOwner.process: w stores the resumed result, sets the sign bit of
 * label, and calls process again with this object.
 */
package unnamed;

public final class FlowContinuation2 extends ol1 {

    public int label;
    public FlowHandle flow;
    public Object result;
    public final FlowOwner owner;

    public FlowContinuation2(final FlowOwner flowOwner, ol1 completion) {
        super(completion);
        this.owner = flowOwner;
    }

    @Override
    public final Object w(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.process(this);
    }
}

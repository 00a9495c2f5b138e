/*
 * Keeps the flow, input and shared state of the suspended call, plus the resumed result and its
 * label, for the owning FlowOwner.
 */
package unnamed;

// Continuation state for a suspended call to FlowOwner.e.
public final class ResultContinuation13
        extends ol1 {
    public FlowState flowState;
    public jn7 inputState;
    public Object result;
    public int label;
    public SharedState sharedState;
    public final FlowOwner owner;

    public ResultContinuation13(final FlowOwner owner, final ol1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object w(final Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters owner.e with null first and this object
        // second, so the resumed call reads its state from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(null, this);
    }
}

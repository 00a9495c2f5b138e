/*
 * Holds the label and result of a suspended StateMachine.resume call. invokeSuspend records the
 * result, sets label's sign bit and calls resume again with itself.
 */
package unnamed;

public final class ResumableState extends ContinuationImpl {
    public int label;
    public Object result;
    public final StateMachine owner;

    public ResumableState(StateMachine machine, ContinuationImpl continuation) {
        super(continuation);
        this.owner = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}

/*
 * Is the resumable frame for StateOps.update: fields keep its locals, and invokeSuspend stores the
 * result, sets label's sign bit and re-enters update with this frame.
 */
package unnamed;

public final class StateContinuation extends ContinuationImpl {

    public int label;

    public Holder ref;

    public TargetNode node;
    public boolean flag;
    public Object result;

    public StateContinuation(ContinuationCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateOps.update(null, false, null, this);
    }
}

/*
 * Continuation frame for a suspend call: on resume it stores the value, sets label's sign bit and
 * calls SuspendFunctions.execute again with itself.
 */
package unnamed;

public final class ContinuationState4 extends ContinuationImpl {
    public Object result;
    public int label;
    public SuspendTarget target;

    public ContinuationState4(ContinuationCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;

        return SuspendFunctions.execute(null, this);
    }
}

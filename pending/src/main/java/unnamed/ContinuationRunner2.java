/*
 * Continuation that, when resumed, stores the value, sets the sign bit of label while keeping its
 * lower bits, and re-enters SyncRunner.run with itself.
 */
package unnamed;

public final class ContinuationRunner2 extends ContinuationImpl {
    public Object result;
    public int label;
    public SyncTask owner;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return SyncRunner.run(null, null, this);
    }

    public ContinuationRunner2(ContinuationCallback completion) {
        super(completion);
    }
}

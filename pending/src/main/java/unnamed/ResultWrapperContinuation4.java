/*
 * Resumes a suspended owner.fetch call, stores the resumed value, re-enters fetch with itself, and
 * wraps any non-suspended result in a ResultBox.
 */
package unnamed;

public final class ResultWrapperContinuation4 extends ContinuationBase {
    public String key;
    public Object result;
    public int label;
    public KeyedSource fallback;
    public final KeyedSource owner;

    public ResultWrapperContinuation4(KeyedSource owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label without clearing its lower bits before fetch receives this
        // object.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.fetch(null, this);
        if (value == SuspendMarker.COROUTINE_SUSPENDED) {
            return value;
        }
        return new ResultBox(value);
    }
}

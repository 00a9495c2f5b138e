/*
 * Resume frame that stores the resumed value, sets the sign bit of label, and re-enters
 * FunctionGroup.extractErrorMessage with itself as the continuation.
 */
package unnamed;

public final class ContinuationCall extends Continuation3 {
    public Object result;
    public int label;
    public ContinuationState savedState;

    public ContinuationCall(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FunctionGroup.extractErrorMessage(null, this);
    }
}

/*
 * Resumption state for SerialUtils.awaitResult. On resume it stores the value, sets the top bit of
 * labelBits and calls awaitResult again with itself.
 */
package unnamed;

public final class ResultContinuation7 extends ContinuationImpl {
    public int labelBits;
    public Object result;

    public ResultContinuation7(ContinuationCallback continuationCallback) {
        super(continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelBits |= Integer.MIN_VALUE;
        return SerialUtils.awaitResult(null, this);
    }
}

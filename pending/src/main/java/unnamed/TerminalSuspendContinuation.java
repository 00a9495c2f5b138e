/*
 * Continuation for CoroutineUtils.requireResult. Resuming stores the value in result, sets the top
 * bit of label, and calls requireResult again with this object.
 */
package unnamed;

public final class TerminalSuspendContinuation extends Continuation3 {
    public BaseSession2 owner;
    public int label;
    public Object result;

    public TerminalSuspendContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.requireResult((BaseSession2)null, this);
    }
}

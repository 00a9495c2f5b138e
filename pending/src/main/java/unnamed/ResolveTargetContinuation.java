/*
 * Continuation for the suspending resolveCurrentTarget: L$0 and label keep progress between
 * suspensions, and invokeSuspend stores the result and re-enters the call.
 */
package unnamed;

public final class ResolveTargetContinuation extends Continuation3 {
    public ResolvedTarget L$0;
    public int label;
    public Object result;
    public final CoroutineContextProvider this$0;

    public ResolveTargetContinuation(CoroutineContextProvider $receiver, Continuation2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit of label is set before re-entering resolveCurrentTarget with this object as
        // its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveCurrentTarget(this);
    }
}

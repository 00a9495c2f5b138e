/*
 * Continuation for the suspending RecoveryStore.getState: L$0, L$1 and label keep its progress
 * between suspensions, and invokeSuspend stores the result and re-enters getState.
 */
package unnamed;

public final class GetStateContinuation extends Continuation3 {
    public RecoveryEntry L$0;
    public RecoverySnapshot L$1;
    public int label;
    public Object result;
    public final RecoveryStore this$0;

    public GetStateContinuation(RecoveryStore $receiver, Continuation3 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // getState is given null arguments here, so on resumption it must rely on this object's
        // fields; the top bit of label is set before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getState(null, null, null, this);
    }
}

/*
 * A suspension frame for SuspendCalls.invoke that keeps its pending event, resume result and label
 * between suspensions. invokeSuspend stores the resumed value, sets the sign bit of label and
 * calls invoke again with this frame and null arguments.
 */
package unnamed;

import java.io.IOException;

public final class SuspendingCallState extends CoroutineFrame {
    public CallEvent pendingEvent;
    public Object result;
    public int label;
    public CallTarget this$0;

    public SuspendingCallState(ContinuationCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.invoke(null, null, this);
    }
}

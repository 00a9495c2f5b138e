/*
 * Continuation that resumes ImageCacheKt.readBytesSafely with itself; a COROUTINE_SUSPENDED
 * outcome is passed up unchanged, and any other outcome is wrapped in a ResultBox.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class SuspendStateMachine3 extends BaseContinuation {
    public int label;
    public DownloadState continuation;
    public ArrayList items;
    public Object result;

    public SuspendStateMachine3(ContinuationCallback completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        Serializable outcome = ImageCacheKt.readBytesSafely(null, this);
        if (outcome == CoroutineStates.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultBox(outcome);
    }
}

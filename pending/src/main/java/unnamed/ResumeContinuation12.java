/*
 * Resumes a suspended RemoteFileSystem.writeChunk call by storing the resumed value and calling
 * writeChunk again, with null and zero arguments and itself as the continuation.
 */
package unnamed;

import java.io.Serializable;

public final class ResumeContinuation12 extends ContinuationBase {
    public final RemoteFileSystem outer;
    public Object result;
    public int label;

    public ResumeContinuation12(RemoteFileSystem sftpClient, ContinuationBase continuation) {
        super(continuation);
        this.outer = sftpClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable outcome = this.outer.writeChunk(null, 0L, 0L, 0L, null, this);
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A COROUTINE_SUSPENDED marker passes through unchanged; any other outcome is wrapped in a
        // ResultWrapper.
        return outcome == suspended ? outcome : new ResultWrapper(outcome);
    }
}

/*
 * Continuation for RemoteFileSystem.readBytes: on resume it stores the result and calls readBytes
 * again with itself.
 */
package unnamed;

import java.util.ArrayList;

public final class SuspendContinuation4 extends SuspendStep {
    public final RemoteFileSystem owner;
    public int label;
    public ArrayList items;
    public Object result;

    public SuspendContinuation4(RemoteFileSystem remoteFileSystem, SuspendStep continuation) {
        super(continuation);
        this.owner = remoteFileSystem;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label before re-entering readBytes. A suspension marker is returned
        // as is, and any other outcome is wrapped in a ResultHolder.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.readBytes(null, 0L, 0L, this);
        return outcome == SuspendSignals.COROUTINE_SUSPENDED ? outcome : new ResultHolder(outcome);
    }
}

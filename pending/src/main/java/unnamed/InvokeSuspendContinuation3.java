/*
 * Continuation frame for FileCopier.copyBatchLoop. Its public fields are slots for counters,
 * holders, download states, a pending queue, a lock handle and lock, a saved index, a saved flag
 * and the copier. invokeSuspend reads none of these itself; it only restarts the loop from this
 * frame.
 */
package unnamed;

import java.io.Serializable;

public final class InvokeSuspendContinuation3 extends BaseContinuation {
    public TaskCoroutine task;
    public Counter firstCounter;
    public Holder firstHolder;
    public Counter secondCounter;
    public DownloadState firstState;
    public Holder secondHolder;
    public Holder thirdHolder;
    public Holder fourthHolder;
    public Holder fifthHolder;
    public Counter thirdCounter;
    public DownloadState secondState;
    public PendingRuntimeQueue pendingQueue;
    public LockHandle lockHandle;
    public AsyncLock lock;
    public int savedIndex;
    public boolean savedFlag;
    public Object result;
    public int label;
    public FileCopier copier;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The label's top bit is set first. The loop is then called with 0, this frame, and null
        // or false for every other argument. The suspension marker passes through and other
        // outcomes are boxed in a ResultBox.
        this.label |= 0x80000000;
        Serializable outcome = FileCopier.copyBatchLoop(0, this, null, null, null, null, null, null, null, null, null, null, null,
                null, null, false);
        if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultBox(outcome);
    }

    public InvokeSuspendContinuation3(ContinuationCallback parent) {
        super(parent);
    }
}

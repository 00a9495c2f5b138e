/*
 * A resumable frame whose invokeSuspend stores the resume value, flags the label and re-enters
 * FileCopier.drainQueue. A suspension marker is passed back as is; any other outcome is wrapped in
 * a CallResult.
 */
package unnamed;

import kotlin.Result.Failure;

public final class SuspendCallContinuation8 extends CoroutineFrame {
    public CacheEntry sourceEntry;
    public Counter firstCounter;
    public Holder firstHolder;
    public Holder secondHolder;
    public Holder thirdHolder;
    public Holder fourthHolder;
    public Holder fifthHolder;
    public Counter secondCounter;
    public DownloadState firstDownloadState;
    public Counter thirdCounter;
    public DownloadState secondDownloadState;
    public Failure failure;
    public LockHandle firstLock;
    public PendingRuntimeQueue pendingQueue;
    public MutexGuard guard;
    public LockHandle secondLock;
    public int index;
    public boolean done;
    public Object result;
    public int label;
    public FileCopier owner;

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before the label is changed and before drainQueue runs.
        this.result = result;
        // The sign bit marks this call as a resumption.
        label |= 0x80000000;
        // Apart from this frame and the leading 0, every argument is null or false.
        Object outcome = FileCopier.drainQueue(0, this, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false);
        if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new CallResult(outcome);
    }

    /**
     * The completion callback is passed unchanged to CoroutineFrame.
     */
    public SuspendCallContinuation8(ContinuationCallback completion) {
        super(completion);
    }
}

/*
 * Saved state for a file copy coroutine, kept in public fields: timing values, a lock, counters,
 * byte progress, names, session and file info, two buffers, a pending cancellation and the last
 * result.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ActionContinuation2 extends Continuation3 {
    public long startedAt;
    public long lastUpdated;
    public long elapsed;
    public Lock lock;
    public Counter total;
    public Counter done;
    public Counter skipped;
    public Counter errors;
    public Counter retries;
    public ByteCounter progress;
    public String name;
    public String label;
    public TransferRequest2 session;
    public FileSimpleInfo target;
    public FileSimpleInfo request;
    public Repository repository;
    public Request2 response;
    public Holder bufferA;
    public Holder bufferB;
    public CancellationException cancellation;
    public Object result;
    public int flags;

    public ActionContinuation2(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the lower bits are kept, marking this object as resumed.
        // copyFile is then re-entered with every other argument null, so it reads its inputs from
        // these fields.
        this.flags |= Integer.MIN_VALUE;
        return ShareCopyCoroutine.copyFile(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}

/*
 * Continuation for SyncSystemWorker.sync: w stores the resumed value in input, sets the sign bit
 * of resultFlags and calls worker.sync again with itself.
 */
package unnamed;

import com.teldalor.ui.state.main.SyncSystemWorker;

public final class SyncWorkerContinuation extends ol1 {
    /**
     * startTime, pendingSync, retryCount, lastError, elapsed and currentState are never written in
     * this class; w touches only input and resultFlags.
     */
    public long startTime;
    public DownloadScheduler pendingSync;
    public Object input;
    public final SyncSystemWorker worker;
    public int retryCount;
    public String lastError;
    public long elapsed;
    public int resultFlags;
    public SyncTask currentState;

    public SyncWorkerContinuation(SyncSystemWorker syncSystemWorker, ol1 continuation) {
        super(continuation);
        this.worker = syncSystemWorker;
    }

    @Override
    public final Object w(Object obj) {
        this.input = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.worker.sync(this);
    }
}

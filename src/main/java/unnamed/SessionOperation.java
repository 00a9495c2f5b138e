package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ListIterator;

/**
 * mode picks one of three operations: 0 requeues the task, 1 reports whether its device item
 * exists, and any other value finds its device entry. Those two, which nothing in the build
 * constructs, are in SessionOperationOtherKinds.
 */
public final class SessionOperation implements Function0 {
    public final int mode;
    public final DownloadScheduler scheduler;
    public final SyncTask task;

    public SessionOperation(DownloadScheduler downloadScheduler, SyncTask syncTask, int i) {
        this.mode = i;
        this.scheduler = downloadScheduler;
        this.task = syncTask;
    }

    @Override
    public final Object invoke() {
        DownloadScheduler downloadScheduler = this.scheduler;
        SyncTask syncTask1 = this.task;
        switch (this.mode) {
            case 0:
                // Prefer the scheduler's current copy of the task. Fall back to the given one when
                // the id is unknown.
                SyncTask syncTask2 = downloadScheduler.findTaskById(syncTask1.id);
                if (syncTask2 != null) {
                    syncTask1 = syncTask2;
                }
                // Re-submits the task with status Queued, then counts one retry.
                downloadScheduler.upsertRequest(SyncTask.copy$default(syncTask1, 0L, null, false, null, null, null, null, null, null, false, false, null, false, null, null, null, 0L, 0L, 0L, SyncRunStatus.Queued, "", 0L, 0L, null, null, 0L, false, null, null, 0, 0, 0, null, null, null, null, false, 0, 0, null, 0, 0, false, false, false, false, null, null, -1572865, 262143));
                downloadScheduler.incrementRetryCount();
                return UnitValue.INSTANCE;
            // mode 1: see SessionOperationOtherKinds
            // other modes (default): see SessionOperationOtherKinds
        }
        throw new IllegalStateException("mode " + this.mode);
    }
}

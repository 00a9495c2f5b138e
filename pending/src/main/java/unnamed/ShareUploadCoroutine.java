/*
 * Suspend body with two jobs selected by kind. Kind 0 turns one TransferProgress update into
 * fields and a progress post on a device's task record, and kind 1 runs a SyncRunBlock under
 * SchedulerSettings.withLock. invoke makes a fresh instance through create and runs invokeSuspend
 * on it, so the receiver serves as a template holding the captured values. Fields are shared under
 * different types: path is the share path String for kind 0 and a CancellationReason for kind 1.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Set;

public final class ShareUploadCoroutine extends SuspendLambdaBase implements SuspendBiFunction {
    public final int kind;
    /**
     * Not final because kind 0's create writes the incoming TransferProgress here after
     * construction. For kind 1 it holds the scheduler.
     */
    public Object subject;
    public final Object estimator;
    public final Object file;
    public final Object device;
    public final Object entry;
    public final boolean isReceive;
    public final Object path;
    public final Object label;

    /**
     * Kind 1 constructor. isReceive comes before the reason and set, unlike kind 0's ordering, and
     * subject starts as the scheduler.
     */
    public ShareUploadCoroutine(DownloadScheduler scheduler, SyncTask task, List list, SyncRunRecord firstRecord, SyncRunRecord secondRecord, boolean isReceive, CancellationReason reason, Set set, ContinuationCallback continuationCallback) {
        super(2, continuationCallback);
        this.kind = 1;
        this.subject = scheduler;
        this.estimator = task;
        this.file = list;
        this.device = firstRecord;
        this.entry = secondRecord;
        this.isReceive = isReceive;
        this.path = reason;
        this.label = set;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                ((ShareUploadCoroutine) create((ContinuationCallback) CompletionBridge.of(obj2), (TransferProgress) obj)).invokeSuspend(unitValue);
                return unitValue;
            default:
                // Kind 1 returns invokeSuspend's result as is, which is the value of withLock.
                return ((ShareUploadCoroutine) create((ContinuationCallback) CompletionBridge.of(obj2), (CoroutineScope) obj)).invokeSuspend(unitValue);
        }
    }

    @Override
    public final ContinuationCallback create(ContinuationCallback continuationCallback, Object obj) {
        switch (this.kind) {
            case 0:
                ShareUploadCoroutine shareUploadCoroutine = new ShareUploadCoroutine((ThroughputEstimator) this.estimator, (FileSimpleInfo) this.file, (DeviceInfo) this.device, (CacheEntry) this.entry, (String) this.path, (String) this.label, this.isReceive, continuationCallback);
                shareUploadCoroutine.subject = obj;
                return shareUploadCoroutine;
            default:
                // obj, the CoroutineScope, is not kept; the copy carries only the captured values.
                return new ShareUploadCoroutine((DownloadScheduler) this.subject, (SyncTask) this.estimator, (List) this.file, (SyncRunRecord) this.device, (SyncRunRecord) this.entry, this.isReceive, (CancellationReason) this.path, (Set) this.label, continuationCallback);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                String sharePath = (String) this.path;
                CacheEntry cacheEntry = (CacheEntry) this.entry;
                DeviceInfo deviceInfo = (DeviceInfo) this.device;
                TransferProgress progress = (TransferProgress) this.subject;
                // Rethrows if the body was resumed with a failure, before any work is done.
                ResultKt.throwOnFailure(obj);
                long nowNanos = Environment2.current.clock().nowNanos();
                ThroughputEstimator throughputEstimator = (ThroughputEstimator) this.estimator;
                long j = progress.transferredBytes;
                int i = progress.fileIndex;
                FileSimpleInfo fileSimpleInfo = (FileSimpleInfo) this.file;
                long size = fileSimpleInfo.size;
                // The completion flag is true only for a positive size that has been reached. Size
                // 0 never counts as complete, while 100 of 100 bytes does.
                Decision estimate = throughputEstimator.estimate(j, size, nowNanos, size > 0 && j >= size);
                long j2 = i;
                long j3 = progress.fileCount;
                // The file count is shown as at least 1, so fileIndex 2 with fileCount 0 renders
                // as 2 of 1.
                if (j3 < 1) {
                    j3 = 1;
                }
                // The order is: path field, then a progress post carrying the index as text, then
                // the progress line built from label, percent, index, count, speed and ETA.
                deviceInfo.tasks().setField(cacheEntry, "path", sharePath);
                ServiceAdapter.postProgress(this.isReceive, deviceInfo, (CacheEntry) this.entry, String.valueOf(i), null, 16);
                deviceInfo.tasks().putField(cacheEntry, sharePath, LocalizedStrings.strings().progressText((String) this.label, SharedHelpers.formatPercent(progress.transferredBytes, fileSimpleInfo.size), String.valueOf(j2), String.valueOf(j3), CoroutineFileUtils.formatSpeed(estimate.speed), SharedHelpers.formatDuration(estimate.eta)));
                return UnitValue.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                DownloadScheduler scheduler = (DownloadScheduler) this.subject;
                // All eight captured values go into the block, and the lock wraps its whole run.
                SyncRunBlock block = new SyncRunBlock(scheduler, (SyncTask) this.estimator, (List) this.file, (SyncRunRecord) this.device, (SyncRunRecord) this.entry, this.isReceive, (CancellationReason) this.path, (Set) this.label);
                return SchedulerSettings.withLock(block);
        }
    }

    /**
     * Kind 0 constructor. create passes its own fields back in this same order, so the two must
     * change together.
     */
    public ShareUploadCoroutine(ThroughputEstimator estimator, FileSimpleInfo file, DeviceInfo device, CacheEntry entry, String path, String label, boolean isReceive, ContinuationCallback continuationCallback) {
        super(2, continuationCallback);
        this.kind = 0;
        this.estimator = estimator;
        this.file = file;
        this.device = device;
        this.entry = entry;
        this.path = path;
        this.label = label;
        this.isReceive = isReceive;
    }
}

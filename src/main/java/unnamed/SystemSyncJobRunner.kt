/*
 * Runs one sync task for a system worker. It looks up the pending platform job for the worker and
 * launches watchPendingJob on it, launches performSync, waits briefly for the downloader and
 * refreshes the device index if needed, then runs the sync. runSystemSyncTask wraps this in
 * coroutineScope, and the finally block cancels and joins both launched jobs before returning.
 */
package unnamed

import kotlin.jvm.internal.Ref
import android.app.job.JobScheduler
import android.os.Build
import com.teldalor.ui.state.main.SyncSystemWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun CoroutineScope.runSystemSync(
    worker: SyncSystemWorker,
    downloader: DownloadScheduler,
    task: SyncTask,
    requiresNetwork: Boolean,
    timeoutMillis: Long,
    delayMillis: Long
) {
    // The caller's job must exist; it is passed to watchPendingJob and onSyncStopped.
    val parentJob = checkNotNull(currentCoroutineContext()[Job])
    // getPendingJobReasons is only available from API level 36
    val systemScheduler: JobScheduler? = if (Build.VERSION.SDK_INT >= 36) {
        worker.applicationContext.getSystemService(JobScheduler::class.java)
    } else {
        null
    }
    val workSpecId = worker.id.toString()
    // Picks the pending job whose extras hold this worker's id; below API 36 or with no match,
    // jobId is null and no watcher is launched.
    val jobId = systemScheduler?.allPendingJobs
        ?.firstOrNull { job -> job.extras.getString("EXTRA_WORK_SPEC_ID") == workSpecId }
        ?.id

    val requestedStop = Ref.BooleanRef()
    // The flag starts true only if the job's pending reasons already contain -1, and it is the
    // same Ref that watchPendingJob receives.
    requestedStop.element = jobId != null && checkNotNull(systemScheduler).getPendingJobReasons(jobId).contains(-1)

    val uploadJob: Job? = if (jobId != null) {
        launch {
            watchPendingJob(systemScheduler, jobId, requestedStop, worker, parentJob)
        }
    } else {
        null
    }

    val downloadJob: Job = launch {
        performSync(worker, requiresNetwork, task, downloader, timeoutMillis)
    }

    try {
        // After at most 5000 ms the sync goes ahead whether or not the downloader is ready.
        withTimeoutOrNull(5000L) {
            downloader.awaitReady(task)
        }

        // The refresh runs on the main thread only when normalizeEntries returns nothing and the
        // source, the target or any listed target is a device location.
        if (downloader.normalizeEntries(task).isEmpty() &&
            (task.sourceType == LocationType.Device ||
                task.targetType == LocationType.Device ||
                task.targets.any { it.type == LocationType.Device })
        ) {
            val deviceIndex = downloader.deviceIndex()
            withContext(Dispatchers.Main) {
                deviceIndex.refresh()
            }
        }

        // runSync runs with a SyncStopElement that holds a call to onSyncStopped.
        withContext(SyncStopElement { onSyncStopped(worker, parentJob) }) {
            downloader.runSync(task, delayMillis)
        }
    } finally {
        // NonCancellable lets both joins finish even after cancellation, so neither launched job
        // outlives this call.
        withContext(NonCancellable) {
            downloadJob.cancelAndJoin()
            uploadJob?.cancelAndJoin()
        }
    }
}

/**
 * The system worker's run of one task: the scheduler's run of the task with the worker's progress
 * reports and stop watch around it, inside a scope of its own so both finish before returning.
 */
internal suspend fun runSystemSyncTask(
    worker: SyncSystemWorker,
    downloader: DownloadScheduler,
    task: SyncTask,
    inForeground: Boolean,
    taskId: Long,
    dueAt: Long
) = kotlinx.coroutines.coroutineScope {
    runSystemSync(worker, downloader, task, inForeground, taskId, dueAt)
}

/** Reports the task's progress to the worker once a second (and to its notification in the foreground). */
private suspend fun performSync(
    worker: SyncSystemWorker,
    inForeground: Boolean,
    task: SyncTask,
    downloader: DownloadScheduler,
    taskId: Long
) = SyncWorkerCoroutine(worker, inForeground, task, downloader, taskId)()

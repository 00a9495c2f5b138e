/*
 * Keeps WorkManager's one-time sync jobs in step with the tasks the repository reports.
 * reconcileTasks reads the task map on the IO dispatcher and cancels unfinished example-sync
 * workers whose task id is not in that map. It then enqueues one unique job per task, unless a
 * worker for it is running or an identical request is already queued. Tags carry the task id and a
 * version key, so the next pass can match workers to tasks.
 */
package unnamed

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.await
import androidx.work.workDataOf
import com.teldalor.ui.state.main.SyncSystemWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class SyncWorkScheduler(
    val repository: DownloadScheduler,
    applicationScope: CoroutineScope,
    val workManager: WorkManager
) {
    val applicationScope: CoroutineScope = applicationScope

    val signalChannel = Channel<Unit>(Channel.CONFLATED)

    var isRunning = false

    suspend fun reconcileTasks() {
        if (!SyncPreconditions.canSync()) return
        val tasksToProcess = withContext(Dispatchers.IO) { repository.systemRuns() }

        // A worker whose tag is missing or whose id does not parse yields null, which is never in
        // this set, so an unfinished worker of that kind is cancelled.
        val activeDeadlines = tasksToProcess.keys.mapTo(LinkedHashSet()) { it.id }
        // One snapshot serves both loops, so workers cancelled above still show their earlier
        // state when the second loop filters this list.
        val activeWorkers = workManager.getWorkInfosByTagFlow("example-sync").first()

        // Cancel unfinished workers whose task is no longer scheduled
        for (worker in activeWorkers) {
            val taskTag = worker.tags.firstOrNull { it.startsWith("sync-task:") }
            val workerTaskId = taskTag?.removePrefix("sync-task:")?.toLongOrNull()
            if (!worker.state.isFinished && workerTaskId !in activeDeadlines) {
                workManager.cancelWorkById(worker.id).await()
            }
        }

        for ((config, stateFlag) in tasksToProcess) {
            val taskId = config.id
            val runAt = config.nextRunAt

            val uniqueName = "sync-task-$taskId"
            val existingTaskWorkerTag = "sync-task:$taskId"

            val matchingWorkers = activeWorkers.filter { it.tags.contains(existingTaskWorkerTag) }

            // A running worker is left alone, because enqueueing with REPLACE below would cancel
            // it mid-run.
            val skipRedundantRequeue = matchingWorkers.any { it.state == WorkInfo.State.RUNNING }
            if (skipRedundantRequeue) continue

            val requestIdentity = config.toDefinition()
            // The key changes whenever the definition, due time or flag changes. For example, task
            // 7 moved from runAt 1000 to 2000 gets a new key, so its old queued worker no longer
            // matches and gets replaced.
            val workerUniqueKey = "sync-version:${requestIdentity}:$runAt:$stateFlag"

            // An identical request is already queued unless it was blocked by missing consent
            val skipMatchingPassiveConsent = matchingWorkers.any {
                it.tags.contains(workerUniqueKey) &&
                    !it.outputData.getBoolean("softwareConsentBlocked", false)
            }
            if (skipMatchingPassiveConsent) continue

            val workRequest = OneTimeWorkRequestBuilder<SyncSystemWorker>().apply {
                setInputData(
                    workDataOf(
                        "taskId" to taskId,
                        "dueAt" to runAt,
                        "definition" to config.toDefinition()
                    )
                )
                // The delay is clamped at zero, so an overdue task (runAt 500 when now is 800) is
                // scheduled to start right away rather than with a negative delay.
                setInitialDelay(
                    (runAt - SharedUtils2.currentTimeMillis()).coerceAtLeast(0),
                    TimeUnit.MILLISECONDS
                )
                setConstraints(
                    Constraints.Builder().apply {
                        if (config.requireWifi) {
                            // From API 28 a network request lets either Wi-Fi or Ethernet with
                            // internet satisfy the constraint; older versions only require an
                            // unmetered network.
                            if (Build.VERSION.SDK_INT >= 28) {
                                setRequiredNetworkRequest(
                                    NetworkRequest.Builder()
                                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                                        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                                        .build(),
                                    NetworkType.UNMETERED
                                )
                            } else {
                                setRequiredNetworkType(NetworkType.UNMETERED)
                            }
                        }
                        setRequiresCharging(config.requireCharging)
                    }.build()
                )
                addTag("example-sync")
                addTag(existingTaskWorkerTag)
                addTag(workerUniqueKey)
            }.build()

            // REPLACE cancels any pending job under the same unique name, so each task has at most
            // one queued job.
            workManager.enqueueUniqueWork(
                uniqueName,
                ExistingWorkPolicy.REPLACE,
                listOf(workRequest)
            ).await()
        }
    }
}

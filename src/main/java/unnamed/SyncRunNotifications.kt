@file:JvmName("SyncRunNotifications")

package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.koin.mp.KoinPlatform

fun postSyncNotification(
    scheduler: DownloadScheduler,
    task: SyncTask,
    event: SyncEvent,
    run: SyncRunRecord?,
    pendingCount: Long,
) {
    val locator = KoinPlatform.getKoinOrNull() ?: return
    val fileSystemPaths = locator.getOrNull<FileSystemPaths>(FileSystemPaths::class) ?: return
    val taskId = task.id
    val reviewRequired = event == SyncEvent.PreviewRequired || event == SyncEvent.PendingDeletions
    if (
        task.notifyLevel == NotifyLevel.Off ||
        (task.notifyLevel == NotifyLevel.FailuresAndConfirmations &&
        !reviewRequired &&
        event != SyncEvent.Failed)
    ) {
        return
    }
    // Preview notifications may come without a run, and every other event needs a run with a
    // positive id, which keeps parseSyncRunPayload able to read back what is posted.
    require(taskId > 0 && (event == SyncEvent.PreviewRequired || run != null && run.id > 0))
    val safeTask = run?.task ?: task
    val groupedRun = safeTask.candidates.isNotEmpty()
    val maskedNames = (run?.targets ?: emptyList<Any?>())
        .filter { entry -> entry.role != "source" }
        .map { entry -> Clock2.sanitize(entry.name).take(120) }
    val messageKey = if (groupedRun) {
        when (event) {
            SyncEvent.PreviewRequired -> "notification.sync.group.preview"
            SyncEvent.PendingDeletions -> "notification.sync.group.pending"
            else -> "notification.sync.group.result"
        }
    } else {
        when (event) {
            SyncEvent.PreviewRequired -> "notification.sync.preview"
            SyncEvent.PendingDeletions -> "notification.sync.pending"
            else -> "notification.sync.result"
        }
    }
    val message = LocalizedMessage(
        messageKey,
        mapOf(
            "name" to Clock2.sanitize(task.name).take(120),
            "status" to run?.status?.name.orEmpty(),
            "success" to (run?.successCount ?: 0).toString(),
            "failure" to (run?.failureCount ?: 0).toString(),
            "pending" to pendingCount.coerceAtLeast(0).toString(),
            "mode" to (run?.task ?: task).mode.name,
            "candidates" to task.candidates.size.toString(),
            "targets" to maskedNames.joinToString(" · ").take(240),
            "target_count" to (
                maskedNames.size.takeIf { it > 0 } ?: run?.resolvedTargets?.size
                    ?: 0
            ).toString(),
        ),
    )
    val title = LocalizedMessage("notification.sync.title", emptyMap<String, String>())
    val category = LocalizedMessage("category.sync", emptyMap<String, String>())
    // A review-required event is a warning even if the run also failed, because that branch comes
    // first.
    val severity = when {
        reviewRequired -> Severity.Warning
        event == SyncEvent.Failed -> Severity.Error
        run?.status == SyncRunStatus.Canceled -> Severity.Info
        else -> Severity.Success
    }
    val payload = mapOf(
        "sync_task_id" to taskId.toString(),
        "sync_run_id" to (run?.id ?: 0L).toString(),
        "sync_event" to event.name,
    )
    // A missing or non-positive run timestamp falls back to the current time.
    val createdAt = run?.timestamp?.takeIf { it > 0 } ?: Clock2.nowMillis()
    val notification = NotificationBundles.buildNotification(
        "SyncRun",
        title,
        message,
        if (severity == Severity.Error) NotificationLevel.Error else NotificationLevel.Info,
        category,
        payload,
        createdAt,
        "SyncRun:$taskId",
        DeliveryOptions(true, true),
    )
    SnapshotActions.runSnapshotAction(fileSystemPaths, notification)
}

// The names the notification reads, on the run record and task as the build keeps them.
private val SyncRunRecord.id: Long
    get() = runId

private val SyncRunRecord.task: SyncTask?
    get() = policySnapshot

private val SyncRunRecord.timestamp: Long
    get() = startedAt

private val SyncRunRecord.resolvedTargets: List<*>?
    get() = participants

private val SyncTask.candidates: List<*>
    get() = selectedSources

/** A place of the run as its record keeps it (a JSON object): its role ("source" or a target) and name. */
private val Any?.role: String?
    get() = ((this as? JsonObject)?.get("role") as? JsonPrimitive)?.content

private val Any?.name: String
    get() = ((this as? JsonObject)?.get("name") as? JsonPrimitive)?.content.orEmpty()

private fun Clock2.sanitize(text: String): String = SyncUtils.sanitizeMessage(text)

private fun Clock2.nowMillis(): Long = now()

/** How a notification reads: a warning and an error ask for the user, the others tell; only an error has the error level. */
private enum class Severity { Info, Success, Warning, Error }

/*
 * Runs one scheduled sync task as a WorkManager job and turns its outcome into a success, retry or
 * failure result. doWork checks consent and the input data, finds the task through the scheduler
 * from the Koin container, and drops runs whose task has changed since they were queued. It then
 * waits for the network if the task needs it and tries to run in the foreground, falling back to a
 * time limit. Cancellation, timeouts and errors map to retry or rethrow, and finishRun closes the
 * run. createForegroundInfo builds the progress notification that doWork passes to setForeground.
 */
package com.teldalor.ui.state.main

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import unnamed.DownloadScheduler
import unnamed.ForegroundErrors
import unnamed.finishRun
import unnamed.normalized
import unnamed.Locales
import unnamed.LocalizedStrings
import unnamed.LogLevel
import unnamed.LogTags
import unnamed.Logger2
import unnamed.NetworkGate
import unnamed.SessionHelper
import unnamed.SoftwareConsent
import unnamed.StorageType
import unnamed.storageType
import unnamed.StringUtils2
import unnamed.SyncRunStatus
import unnamed.TextSanitizer
import unnamed.updateStatus

class SyncSystemWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    /**
     * Masking with 0x0FFFFFFF and setting 0x40000000 keeps the id positive and within
     * 0x40000000..0x4FFFFFFF; a hash of -1 (0xFFFFFFFF), for example, gives 0x4FFFFFFF.
     */
    val notificationId = id.hashCode() and 0x0FFFFFFF or 0x40000000
    /**
     * Read only in doWork's cancellation handler, together with stopReason and whether the
     * coroutine is still active.
     */
    val stopRequested = AtomicBoolean()

    override suspend fun doWork(): Result {
        if (!SoftwareConsent.isGranted()) {
            // Returning success rather than failure or retry ends this run for good, and the
            // output flag records why it did nothing.
            return Result.success(workDataOf("softwareConsentBlocked" to true))
        }

        // A missing taskId or dueAt reads as 0L and is then checked against the stored task below.
        val requestedTaskId = inputData.getLong("taskId", 0L)
        val requestedAt = inputData.getLong("dueAt", 0L)
        val definition = inputData.getString("definition")
            ?: return Result.failure()

        // Without a container or a scheduler, retry lets WorkManager try again later.
        val scheduler = SessionHelper.koin
            ?.let { it.koin.getOrNull<DownloadScheduler>(DownloadScheduler::class) }
            ?: return Result.retry()

        scheduler.ensureLoaded(true)

        // A task that no longer exists gives success, so nothing is retried for it.
        val task = withContext(Dispatchers.IO) {
            scheduler.findTask(requestedTaskId)
        } ?: return Result.success()

        // The run is stale if the task changed since it was queued: its normalized form differs,
        // its start time moved, or its normalized path no longer matches the queued definition.
        if (
            task != scheduler.normalized(task) ||
            task.startTime != requestedAt ||
            StringUtils2.normalizePath(task) != definition
        ) {
            // A queued task whose run is dropped goes back to Idle.
            if (task.lastStatus == SyncRunStatus.Queued) scheduler.updateStatus(task.id, SyncRunStatus.Idle, "")
            return Result.success()
        }

        // Network is needed if the source, the target or any one destination is network storage.
        val usesNetwork = task.sourceType.storageType() == StorageType.Network ||
            task.targetType.storageType() == StorageType.Network ||
            task.destinations.any { it.storageType == StorageType.Network }

        if (usesNetwork) {
            val ready = withContext(Dispatchers.IO) {
                scheduler.isNetworkReady()
            }

            if (!ready) {
                return Result.retry()
            }

            NetworkGate.prepare(scheduler, requestedTaskId)
        }

        // Without foreground permission the task still runs, but under a time limit.
        val inForeground = try {
            // Zero totals show the waiting text with an indeterminate progress bar.
            setForeground(
                createForegroundInfo(
                    completed = 0L,
                    title = task.name,
                    total = 0L,
                ),
            )
            true
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the generic catch below does not turn a stop into a
            // retry.
            throw error
        } catch (error: Exception) {
            // From Android 12, a refused foreground start lets the task run in the background; any
            // other error is logged and retried.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ForegroundErrors.isStartNotAllowed(error)) {
                false
            } else {
                val message = TextSanitizer.sanitize(error.message)
                val tag = LogTags.current()
                Logger2.log(LogLevel.WARNING, null, "[${SessionHelper.appTag()}] [WARNING] [$tag] $message")
                return Result.retry()
            }
        }

        try {
            if (inForeground) {
                coroutineScope {
                    scheduler.execute(this@SyncSystemWorker, task, inForeground, requestedTaskId, requestedAt)
                }
            } else {
                // In the background the run is limited to 8 minutes.
                withTimeout(8.minutes) {
                    scheduler.execute(this@SyncSystemWorker, task, inForeground, requestedTaskId, requestedAt)
                }
            }
        } catch (error: TimeoutCancellationException) {
            // This catch must come before the CancellationException one, because
            // TimeoutCancellationException is a subclass of it.
            return Result.retry()
        } catch (error: CancellationException) {
            // The worker was not stopped by the system: the stop came from the task itself.
            if (stopRequested.get() && currentCoroutineContext().isActive && stopReason == WorkInfo.STOP_REASON_NOT_STOPPED) {
                return Result.retry()
            }
            // Stopped by the user (its notification's cancel: by the app or the user; the task's stop: not stopped, no stop
            // from the system): the task still takes the run's end. A stop by the system leaves the run to be tried again.
            if (stopReason == WorkInfo.STOP_REASON_NOT_STOPPED || stopReason == WorkInfo.STOP_REASON_CANCELLED_BY_APP ||
                stopReason == WorkInfo.STOP_REASON_USER) {
                // NonCancellable lets finishRun suspend and complete even though this coroutine is
                // already cancelled.
                withContext(kotlinx.coroutines.NonCancellable) { scheduler.finishRun(requestedTaskId, requestedAt, definition) }
            }
            // Rethrowing keeps WorkManager's view of the run as stopped.
            throw error
        } catch (error: Exception) {
            val message = TextSanitizer.sanitize(error.message)
            val tag = LogTags.current()
            Logger2.log(LogLevel.WARNING, null, "[${SessionHelper.appTag()}] [WARNING] [$tag] $message")
            return Result.retry()
        }

        val rerun = withContext(Dispatchers.IO) {
            scheduler.finishRun(requestedTaskId, requestedAt, definition)
        }

        // finishRun returning true asks for another run, reported as retry.
        return if (rerun) Result.retry() else Result.success()
    }

    /**
     * Progress is completed out of total, scaled to 0..100. For 30 of 120 the bar shows 25 and the
     * text "30 / 120". A completed value above total is clamped, so 150 of 120 shows 100. A total
     * of zero or less gives an indeterminate bar and the waiting text.
     */
    fun createForegroundInfo(
        completed: Long,
        title: String,
        total: Long,
    ): ForegroundInfo {
        val ctx = applicationContext
        val manager = ctx.getSystemService(NotificationManager::class.java)!!
        val channelId = "sync_progress"

        // Creating a channel whose id already exists only updates its name and description, so
        // calling this on every update is harmless.
        manager.createNotificationChannel(
            NotificationChannel(
                channelId,
                LocalizedStrings.byLanguage[Locales.currentLanguage()]?.syncChannelName
                    ?: LocalizedStrings.fallback.syncChannelName,
                NotificationManager.IMPORTANCE_LOW,
            ).apply {
                description = LocalizedStrings.byLanguage[Locales.currentLanguage()]?.syncChannelDescription
                    ?: LocalizedStrings.fallback.syncChannelDescription
            },
        )

        val builder = android.app.Notification.Builder(ctx, channelId)
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle(
                TextSanitizer.sanitize(title).take(120)
                    .takeUnless(String::isNullOrBlank)
                    ?: LocalizedStrings.defaultSyncTitle(),
            ).setContentText(
                if (total > 0) {
                    "$completed / $total"
                } else {
                    LocalizedStrings.waitingText()
                },
            ).setOnlyAlertOnce(true)
            .setOngoing(true)
            .setProgress(
                100,
                if (total > 0) {
                    (completed.coerceIn(0L, total) * 100.0 / total).toInt()
                } else {
                    0
                },
                total <= 0L,
            )

        val cancel = LocalizedStrings.cancelLabel()
        // The cancel action fires WorkManager's cancel intent for this worker's id, which stops
        // doWork through cancellation.
        val notification = builder.addAction(
            android.app.Notification.Action.Builder(
                null,
                cancel,
                WorkManager.getInstance(ctx).createCancelPendingIntent(id),
            ).build(),
        ).build()

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10, the foreground service type is given as data sync.
            ForegroundInfo(
                notificationId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            )
        } else {
            ForegroundInfo(notificationId, notification)
        }
    }

}

package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.datetime.TimeZone

/** The task store's folders, for the tasks and for their runs, made before the first load. */
private fun prepareStorage() {
    val store = SyncTaskStore()
    SyncTaskStore.ensureParentDir(store.taskFilePath(0L))
    SyncTaskStore.ensureParentDir(store.runFilePath(0L))
}

private suspend fun startScheduler(owner: DownloadScheduler) {
    // Storage is prepared on the IO dispatcher before the scheduler runs.
    withContext(Dispatchers.IO) { prepareStorage() }
    owner.runScheduler(true)
}

private suspend fun refreshProgress(owner: DownloadScheduler) {
    val current = System.currentTimeMillis()
    owner.syncAt(current, TimeZone.currentSystemDefault())
    val failed = owner.failedFlow.value as DeviceScope
    // The failed flow is refreshed on the main dispatcher.
    withContext(Dispatchers.Main) {
        failed.refresh()
    }
    owner.getProgressTracker().invalidate()
}

private suspend fun periodicSync(owner: DownloadScheduler) {
    while (true) {
        // The delay comes before each refresh, so the first refresh happens about one second after
        // start.
        delay(1000.milliseconds)
        ServiceFailureReporter.runSafely("sync") { refreshProgress(owner) }
    }
}

private suspend fun refreshRepository(owner: DownloadScheduler) = owner.getRepository().refreshReady()

/**
 * The scheduler's routine launched at application start: the first full run of the scheduler,
 * then the due-task check about once a second for as long as the scheduler's scope lives.
 * The completion and kind arguments are the compiled lambda's shape; the continuation is the one
 * the launching coroutine supplies.
 */
class PeriodicSyncRoutine(
    val scheduler: DownloadScheduler,
    completion: Continuation<Unit>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        startScheduler(scheduler)
        periodicSync(scheduler)
    }
}

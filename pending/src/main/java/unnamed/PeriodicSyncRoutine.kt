package unnamed

import kotlin.time.Duration.Companion.milliseconds

private suspend fun startScheduler(owner: DownloadScheduler) {
    // Storage is prepared on the IO dispatcher before the scheduler runs.
    CollectionsKt2.runOn(WorkDispatchers.io) { prepareStorage() }
    owner.runScheduler(true)
}

private suspend fun refreshProgress(owner: DownloadScheduler) {
    val current = SharedUtils2.currentTimeMillis
    owner.syncAt(current, SharedUtils.defaultZone)
    val failed = owner.failedFlow.value
    // The failed flow is refreshed on the main dispatcher.
    SyncUtilsKt.runInContext(UiDispatcher.main) {
        failed.refresh()
    }
    owner.progressTracker.invalidate()
}

private suspend fun periodicSync(owner: DownloadScheduler) {
    while (true) {
        // The delay comes before each refresh, so the first refresh happens about one second after
        // start.
        CategoryParser.delay(1000.milliseconds)
        RuntimeErrorLogger.runSafely("sync") { refreshProgress(owner) }
    }
}

private suspend fun refreshRepository(owner: DownloadScheduler) = owner.repository.refreshReady()

package unnamed

import com.teldalor.ui.screen.sync.SyncRunDetailScreen

/** The confirm of the stop prompt: cancels the screen's task. */
class SyncRunStop(
    private val fetcher: DownloadScheduler,
    private val screen: SyncRunDetailScreen,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        fetcher.cancel(screen.runId)
        return true
    }
}

/*
 * Fetches child entries for the screen's current run by passing its runId, with the saved id and
 * flags, to FileOpsUtils.fetchChildEntries, and returns that result unchanged.
 */
package unnamed

import com.teldalor.ui.screen.sync.SyncRunDetailScreen

class SyncRunDetailFetch(
    private val fetcher: DownloadScheduler,
    private val screen: SyncRunDetailScreen,
) {
    suspend operator fun invoke(
        savedId: Long,
        savedFlags: Int,
    ): Any {
        return FileOpsUtils.fetchChildEntries(
            fetcher = fetcher,
            runId = screen.runId,
            savedId = savedId,
            savedFlags = savedFlags,
        )
    }

}

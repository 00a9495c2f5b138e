/*
 * Runs a loop chosen by a case index that is fixed by the constructor used. The worker-taking
 * constructor selects case 1, while the list-taking one selects case 0, which has no branch here.
 * In case 1 the loop polls the scheduler every second on the main dispatcher and publishes the
 * completed and total counts as worker progress. When foreground is set, it also refreshes the
 * foreground info. The loop has no exit, so it ends only when the coroutine is cancelled.
 */
package unnamed

import androidx.work.workDataOf
import com.teldalor.ui.state.main.SyncSystemWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SyncWorkerCoroutine private constructor(
    caseIndex: Int,
    foreground: Boolean,
    request: SyncTask,
    repository: DownloadScheduler,
    timeoutMs: Long,
    taskInfo: SyncRunRecord?,
    worker: Any?
) {
    private var foreground = foreground
    private var worker = worker
    private var caseIndex = caseIndex
    private var repository = repository
    private var timeoutMs = timeoutMs
    private var request = request
    private var taskInfo: Any? = taskInfo

    constructor(
        repository: DownloadScheduler,
        request: SyncTask,
        foreground: Boolean,
        taskInfo: SyncRunRecord,
        timeoutMs: Long,
        entries: List<Any?>
    ) : this(0, foreground, request, repository, timeoutMs, taskInfo, entries)

    constructor(
        worker: SyncSystemWorker,
        foreground: Boolean,
        request: SyncTask,
        repository: DownloadScheduler,
        timeoutMs: Long
    ) : this(1, foreground, request, repository, timeoutMs, null, worker)

    suspend operator fun invoke() {
        when (caseIndex) {
            // kind 0: see SyncWorkerCoroutineOtherKinds
            1 -> {
                // The cast holds because only the constructor taking a SyncSystemWorker sets
                // caseIndex to 1.
                val w = worker as SyncSystemWorker
                // Polls the progress once a second until the worker is cancelled.
                while (true) {
                    // Delay is the loop's cancellation point and spaces polls at least a second
                    // apart, plus the time the request takes.
                    delay(1000)
                    val result = withContext(Dispatchers.Main) {
                        repository.executeRequest(timeoutMs)
                    }
                    val syncData = workDataOf(
                        "completed" to result.first,
                        "total" to result.second
                    )
                    w.setProgress(syncData)
                    if (foreground) {
                        w.setForeground(
                            w.createForegroundInfo(
                                completed = result.first,
                                title = request.name,
                                total = result.second
                            )
                        )
                    }
                }
            }
        }
    }
}

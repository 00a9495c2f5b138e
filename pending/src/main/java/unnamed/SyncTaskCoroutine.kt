/*
 * Wraps three kinds of suspended sync work in one callable, chosen by the constructor used. One
 * variant starts a step job for a content path, one rewrites a task's pending deletions and
 * pending run marker, and one runs a task runner job under that run's lock. Each constructor fills
 * the shared generic slots in the order that invoke's casts expect.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SyncTaskCoroutine private constructor(
    private val variant: Int,
    private val taskId: Long,
    private val runId: Long,
    private val source: Any?,
    private val extras: Any?,
    private val payload: Any?,
) {

    constructor(taskId: Long, runId: Long, path: ContentPath, loader: ComposeResourceLoader, name: String) :
        this(0, taskId, runId, loader, path, name)

    constructor(repository: SyncRepository2, taskId: Long, fingerprint: String, deletions: List<PendingDeletion>, runId: Long) :
        this(1, taskId, runId, repository, deletions, fingerprint)

    constructor(runner: TaskRunner, runId: Long) :
        this(2, 0L, runId, null, null, runner)

    suspend operator fun invoke(receiver: Any?) {
        when (variant) {
            0 -> {
                val loader = source as ComposeResourceLoader
                val path = extras as ContentPath
                val name = payload as String
                // The step job gets the next run id, one past the stored runId.
                ScopeRunner.execute(SyncStepJob(taskId, runId + 1L, receiver as StepScope, loader, path, name, null))
            }
            1 -> {
                val repository = source as SyncRepository2
                @Suppress("UNCHECKED_CAST")
                val deletions = extras as List<PendingDeletion>
                val fingerprint = payload as String
                // Existing deletions for the task are cleared first, so afterwards the table holds
                // only rows from the given list, tagged with this fingerprint and run.
                repository.prepareRun(taskId, fingerprint)
                // Reading the value awaits the query result
                (repository.database.pendingDeletionQueries.deleteForTask(taskId) as QueryValue).value
                for (deletion in deletions) {
                    val queries = repository.database.pendingDeletionQueries
                    val serialized = repository.json.encodeToString(PendingDeletion.serializer(), deletion)
                    val result = (queries.driver as DatabaseDriver).execute(
                        -1733821772,
                        "INSERT OR REPLACE INTO SyncPendingDeletion(taskId, participant, relativePath, fingerprint, runId, payload) VALUES (?, ?, ?, ?, ?, ?)",
                        PendingDeletionBinder(taskId, deletion.participant, deletion.relativePath, fingerprint, runId, serialized),
                    )
                    // Listeners are notified after each insert, and reading result.value waits for
                    // the statement before the next deletion.
                    queries.notifyQueries(-1733821772, PendingDeletionCallbacks(16))
                    result.value
                }
                val stateQueries = repository.database.localStateQueries
                // An empty list resets the marker to 0; otherwise the run is recorded, so runId 7
                // with two deletions stores 7.
                val pendingRunId = if (deletions.isEmpty()) 0L else runId
                val result = (stateQueries.driver as DatabaseDriver).execute(
                    1424731951,
                    "UPDATE SyncTaskLocalState SET pendingRunId = ? WHERE taskId = ?",
                    TwoLongBinder(2, pendingRunId, taskId),
                )
                stateQueries.notifyQueries(1424731951, SyncStateCallbacks(3))
                result.value
            }
            else -> {
                val runner = payload as TaskRunner
                val taskLock = runner.locksMutex.withLock {
                    runner.taskLocks[runId]
                } ?: return
                taskLock.withLock {
                    withContext(DispatcherRegistry.dispatcher, TaskRunJob(runner, runId, null, 1))
                }
            }
        }
    }
}

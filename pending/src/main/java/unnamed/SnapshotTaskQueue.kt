/*
 * Tracks file-copy preparation tasks and mirrors each one as a session in the shared TaskManager.
 * A task is added to the tasks flow by enqueue, registered as a session, and started as a
 * coroutine job. That job waits until the engine stops loading the task's session key and then
 * hands the task to its stored callback. The tasks list, jobs and callbacks are all keyed by task
 * id, while sessions are keyed by preparationTaskKey. updateTask pushes each status change into
 * the session's status, title and errors, and cancelTask or removeTask tear a task down and
 * release its leases.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotApplyConflictException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

private const val RUNTIME_SESSION_TITLE_KEY = "__session_title"

class SnapshotTaskQueue(
    private val scope: ApplicationScope,
    private val cacheStore: SnapshotStore,
    private val fallbackStore: SnapshotStore,
    private val remoteSource: SnapshotSource,
    private val engine: TaskManager,
) {

    /**
     * The list is replaced as a whole on each change, so collectors always see an immutable
     * snapshot.
     */
    private val tasks = MutableStateFlow<List<FileDropCopyRequest>>(emptyList())
    private val jobs = mutableMapOf<String, Job>()
    /**
     * Holds one completion callback per task id, invoked by the job once preparation is done.
     */
    private val callbacks = mutableMapOf<String, (FileDropCopyRequest) -> Unit>()
    private val mutex = Mutex()

    private val preparationReadyRequests = MutableSharedFlow<String>(extraBufferCapacity = 16)
    val preparationReadyEvents: SharedFlow<String> = preparationReadyRequests

    fun registerTask(t: FileDropCopyRequest) {
        val key = t.preparationTaskKey
        val path = t.source.path ?: ""
        val title = Localization.byLocale[currentLocale()]?.preparingTitle
            ?: Localization.fallback.preparingTitle
        val session = SessionEntry(
            type = SessionType.Copy,
            key = key,
            metadata = mapOf("path" to path, RUNTIME_SESSION_TITLE_KEY to title),
        )
        // The engine calls these by task id, so its cancel and retry actions route back into
        // cancelTask and startJob.
        val onCancel = { cancelTask(t.id) }
        val onRetry = { startJob(t.id) }

        engine.lock.lock()
        try {
            // A conflicting snapshot apply is retried, up to 8 attempts in total.
            var attempt = 0
            while (true) {
                try {
                    Snapshot.withMutableSnapshot {
                        engine.sessionCallbacks[session.key] =
                            SessionCallbacks(onCancel, onRetry, MutableStateFlow(session.status))
                        engine.dismissedKeys.remove(session.key)
                        engine.finishedKeys.remove(session.key)
                        // An existing session under the same key is replaced in place; otherwise
                        // it is appended and onSessionsChanged is called.
                        val index = engine.indexOf(session.key)
                        if (index >= 0) {
                            engine.replaceAt(index, session)
                        } else {
                            engine.sessions.add(session)
                            engine.onSessionsChanged()
                        }
                    }
                    break
                } catch (e: SnapshotApplyConflictException) {
                    if (++attempt >= 8) throw e
                }
            }
        } finally {
            engine.lock.unlock()
        }
    }

    fun startJob(s: String) {
        // This guards against starting a second job for a task whose job is still running.
        if (jobs[s]?.isActive == true) return
        updateTask({ it.copy(status = TaskState.Preparing) }, s)
        jobs[s] = scope.launch {
            // The task is read when the coroutine starts, so a task removed in the meantime ends
            // the job without a callback.
            val task = tasks.value.find { it.id == s } ?: return@launch

            // If awaitTimeout throws CancellationException, the job ends as cancelled and the
            // callback below is skipped.
            awaitTimeout(task)

            callbacks[task.id]?.invoke(task)
        }
    }

    fun enqueue(v: CopySource, ar: FileIntegrity, q: (FileDropCopyRequest) -> Unit) {
        val id = FileNames.newId()
        // A fresh SessionEntry is built only to take its generated key.
        val key = SessionEntry(type = SessionType.Copy).key
        tasks.value += FileDropCopyRequest(
            id,
            v,
            null,
            TaskState.Preparing,
            null,
            emptyList(),
            null,
            ar,
            false,
            key
        )
        callbacks[id] = q
        // The new request was just appended, so last() is the task added above.
        registerTask(tasks.value.last())
        startJob(id)
    }

    /**
     * Unlike cancelTask, this neither cancels the job nor tells the engine, and it releases leases
     * at once.
     */
    fun removeTask(s: String) {
        val task = tasks.value.find { it.id == s } ?: return
        releaseResources(task)
        callbacks.remove(s)
        tasks.value = tasks.value.filter { it.id != s }
    }

    fun updateTask(q: (FileDropCopyRequest) -> FileDropCopyRequest, s: String) {

        tasks.value = tasks.value.map { t ->
            if (t.id == s) q(t) else t
        }

        tasks.value.find { it.id == s }?.let { t ->

            val status = t.status
            val key = t.preparationTaskKey

            // Submitted and cancelled tasks only have their status stored; their session is left
            // untouched.
            if (status == TaskState.Submitted || status == TaskState.Cancelled) return@let

            // If the engine no longer has a session under this key, one is registered again before
            // it is updated.
            if (engine.findSession(key) == null) {

                registerTask(t)

            }

            val session = engine.findSession(key) ?: return@let

            // The title comes from the status ordinal: 0 gives the preparing title, 1 the
            // scheduling title, and any other value the processing title.
            val title = when (status.ordinal) {
                0 -> Localization.byLocale[currentLocale()]?.preparingTitle
                    ?: Localization.fallback.preparingTitle
                1 -> Localization.byLocale[currentLocale()]?.schedulingTitle
                    ?: Localization.fallback.schedulingTitle
                else -> Localization.byLocale[currentLocale()]?.processingTitle
                    ?: Localization.fallback.processingTitle
            }

            // Failed always wins; otherwise a session the user paused stays paused and everything
            // else shows as loading.
            val newStatus = when {
                status == TaskState.Failed -> EntryStatus.FAILURE
                session.status == EntryStatus.PAUSE -> EntryStatus.PAUSE
                else -> EntryStatus.LOADING
            }

            val metadata = session.metadata + (RUNTIME_SESSION_TITLE_KEY to title)
            // Errors are replaced on every update, so a null error clears an earlier preparation
            // error.
            val errors = t.error?.let { mapOf("preparation" to it) } ?: emptyMap()

            engine.updateSession(
                session.copy(
                    status = newStatus,
                    metadata = metadata,
                    errors = errors
                )
            )
        }
    }

    /**
     * Suspends until the engine reports on the session key; a false result cancels the calling
     * job.
     */
    suspend fun awaitTimeout(t: FileDropCopyRequest) {
        val result = engine.isLoadingSuspend(t.preparationTaskKey)

        if (!result)
            throw CancellationException()

    }

    fun cancelTask(s: String) {
        val task = tasks.value.find { it.id == s } ?: return
        if (task.status == TaskState.Submitted) return
        // updateTask returns early for Cancelled, so this only records the status before the task
        // is dropped.
        updateTask({ it.copy(status = TaskState.Cancelled) }, s)
        val job = jobs.remove(s)
        callbacks.remove(s)
        tasks.value = tasks.value.filter { it.id != s }
        engine.cancel(task.preparationTaskKey)
        if (job != null) {
            // Resources are released only once the running job has finished.
            job.invokeOnCompletion { releaseResources(task) }
            job.cancel()
            return
        }
        releaseResources(task)
    }


    /**
     * A submitted task is simply removed; any other task is marked Failed with s1 as its error,
     * which updateTask turns into a FAILURE session. An unknown id changes nothing.
     */
    fun cancelOrUpdate(s: String, s1: String) {
        val task = tasks.value.find { it.id == s }
        if (task?.status == TaskState.Submitted) {
            removeTask(s)
            return
        }
        updateTask({ it.copy(status = TaskState.Failed, error = s1) }, s)
    }

    // Releases the cache leases held by the task.
    fun releaseResources(t: FileDropCopyRequest) {

        t.batch?.lease?.let { Disposables.release(it.handle) }
        // When the task holds its own batch reference, that reference is released too, in addition
        // to the lease.
        if (t.holdsBatchReference) t.batch?.lease?.let { Disposables.releaseBatch(it.handle) }
        t.payloadIntegrity?.let { Disposables.release(it.handle) }
    }

}

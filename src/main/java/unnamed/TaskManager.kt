package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * The tasks the app runs (copies, moves, deletions, downloads): the list the task screens show,
 * their jobs, pause and cancel state, and the items each task works through. Every change to a
 * task replaces its record in [tasks] and moves [revision] on. The list is guarded by [locks];
 * with a [store], a task's record is saved there when it is added and when its status changes,
 * and its stored state is deleted when it is removed.
 */
class TaskManager @JvmOverloads constructor(
    locks: SnapshotLocks = SnapshotLocks(),
    @JvmField val store: TaskRuntimeStore? = null,
    @JvmField val scope: CoroutineScope = ApplicationScope.scope,
) : TaskListState {
    @JvmField
    val lock: SnapshotLock = locks

    @JvmField
    val tasks: SnapshotStateList<CacheEntry> = mutableStateListOf()

    @JvmField
    val revision = TaskRevision()

    /** How often the failures of a task have changed, by task id. */
    @JvmField
    val attemptCounts: SnapshotStateMap<Long, Int> = mutableStateMapOf()

    private val jobs = HashMap<Long, Job>()
    private val blocks = HashMap<Long, suspend () -> Unit>()
    private val paused = HashSet<Long>()
    private val cancelled = HashSet<Long>()
    private val items = HashMap<Long, LinkedHashMap<String, TaskItem>>()
    private val failedRecords = HashMap<Long, MutableList<Any?>>()

    /** Moves on whenever a task is paused, resumed, cancelled or removed, to wake the waiters. */
    private val runState = MutableStateFlow(0L)

    /** Adds a task to the list. */
    fun add(task: CacheEntry) {
        lock.lock()
        try {
            tasks.add(task)
            cancelled.remove(task.id)
            store?.saveCacheEntry(task)
        } finally {
            lock.unlock()
        }
        revision.bump()
    }

    fun addTask(task: CacheEntry) = add(task)

    fun scheduleEnqueue(task: CacheEntry, block: suspend () -> Unit): Job = launch(task, block)

    /** Runs [block] for the task; the task ends as SUCCESS, or FAILURE when an item failed or the block threw. */
    fun launch(task: CacheEntry, block: suspend () -> Unit): Job {
        val id = task.id
        val job = scope.launch {
            // A task paused before its job started stays paused; its block waits in awaitRunnable.
            update(id) { if (id in paused) it else it.copy(status = EntryStatus.LOADING) }
            val ended = try {
                block()
                if (failedCount(id) > 0 || failedRecords(id).isNotEmpty()) EntryStatus.FAILURE else EntryStatus.SUCCESS
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                update(id) { it.copy(errors = it.errors + ("" to (e.message ?: e.toString()))) }
                EntryStatus.FAILURE
            }
            if (!isCancelled(id)) {
                update(id) { it.copy(status = ended) }
            }
        }
        lock.lock()
        try {
            jobs[id] = job
            blocks[id] = block
        } finally {
            lock.unlock()
        }
        job.invokeOnCompletion {
            lock.lock()
            try {
                if (jobs[id] === job) jobs.remove(id)
            } finally {
                lock.unlock()
            }
        }
        return job
    }

    /** Takes a task out of the list and stops its job. */
    fun remove(task: CacheEntry) {
        val id = task.id
        val job: Job?
        lock.lock()
        try {
            cancelled.add(id)
            paused.remove(id)
            job = jobs.remove(id)
            blocks.remove(id)
            items.remove(id)
            failedRecords.remove(id)
            attemptCounts.remove(id)
            val index = indexOf(id)
            if (index >= 0) tasks.removeAt(index)
            store?.deleteTask(id)
        } finally {
            lock.unlock()
        }
        job?.cancel()
        signal()
        revision.bump()
    }

    /** The current record of a task, or null once it is gone. */
    fun findTask(id: Long): CacheEntry? {
        lock.lock()
        try {
            val index = indexOf(id)
            return if (index >= 0) tasks[index] else null
        } finally {
            lock.unlock()
        }
    }

    fun isCancelled(id: Long): Boolean {
        lock.lock()
        try {
            return id in cancelled
        } finally {
            lock.unlock()
        }
    }

    /** The ids of the cancelled tasks at this moment. */
    fun cancelledIds(): Set<Long> {
        lock.lock()
        try {
            return cancelled.toSet()
        } finally {
            lock.unlock()
        }
    }

    /** Waits while the task is paused; false when the task was cancelled or removed. */
    suspend fun awaitRunnable(id: Long): Boolean {
        runState.first {
            lock.lock()
            try {
                id !in paused || id in cancelled
            } finally {
                lock.unlock()
            }
        }
        return !isCancelled(id) && findTask(id) != null
    }

    suspend fun start(id: Long): Boolean = awaitRunnable(id)

    suspend fun shouldWait(id: Long): Boolean = awaitRunnable(id)

    suspend fun waitWhilePaused(id: Long): Boolean = awaitRunnable(id)

    suspend fun awaitRunning(id: Long): Boolean = awaitRunnable(id)

    /** Pauses a running task; its job waits at the next item. */
    fun pause(id: Long) {
        lock.lock()
        try {
            if (findTask(id)?.status != EntryStatus.LOADING) return
            paused.add(id)
        } finally {
            lock.unlock()
        }
        update(id) { if (it.status == EntryStatus.LOADING) it.copy(status = EntryStatus.PAUSE) else it }
        signal()
    }

    /** Lets a paused task go on. */
    fun resume(id: Long) {
        lock.lock()
        try {
            if (!paused.remove(id)) return
        } finally {
            lock.unlock()
        }
        update(id) { if (it.status == EntryStatus.PAUSE) it.copy(status = EntryStatus.LOADING) else it }
        signal()
    }

    /** Lets the given tasks go on: paused ones resume, failed ones run again. */
    fun resumeAll(ids: List<Long>) {
        for (id in ids) {
            when (findTask(id)?.status) {
                EntryStatus.PAUSE -> resume(id)
                EntryStatus.FAILURE -> rerun(id)
                else -> {}
            }
        }
    }

    /** Stops a task; it stays in the list as failed. */
    fun cancel(id: Long) {
        val job: Job?
        lock.lock()
        try {
            cancelled.add(id)
            paused.remove(id)
            job = jobs.remove(id)
        } finally {
            lock.unlock()
        }
        job?.cancel()
        signal()
        update(id) { if (it.status == EntryStatus.SUCCESS) it else it.copy(status = EntryStatus.FAILURE) }
    }

    /** Runs a failed task again; false when the task is gone or still running. */
    suspend fun retryTask(id: Long): Boolean = rerun(id)

    /** Whether a failed task has items left to do again. */
    fun needsRetry(task: CacheEntry): Boolean {
        lock.lock()
        try {
            if (jobs[task.id]?.isActive == true) return false
            if (blocks[task.id] == null) return false
            val list = items[task.id] ?: return true
            return list.isEmpty() || list.values.any { it.state != TaskItem.DONE }
        } finally {
            lock.unlock()
        }
    }

    /** Sets one runtime field of a task ("path", "progressCur", "progressMax" and the like). */
    fun putRuntimeField(task: CacheEntry, key: String, value: String) {
        update(task.id) { if (it.metadata[key] == value) it else it.copy(metadata = it.metadata + (key to value)) }
    }

    fun putExtra(task: CacheEntry, key: String, value: String) = putRuntimeField(task, key, value)

    /** Sets the task's end state, as a sync run reports its outcome. */
    fun setOutcome(task: CacheEntry, status: EntryStatus) {
        update(task.id) { it.copy(status = status) }
    }

    /** Marks the task as ended well. */
    fun markSucceeded(task: CacheEntry) = setOutcome(task, EntryStatus.SUCCESS)

    /** Sets several runtime fields of a task at once. */
    fun putMetrics(task: CacheEntry, fields: Map<String, String>) {
        update(task.id) { if (it.metadata.entries.containsAll(fields.entries)) it else it.copy(metadata = it.metadata + fields) }
    }

    /**
     * Records a failed transfer of a task: the record is kept for the task, and the error text
     * ([message], or [fallback] when it is blank) joins the task's errors under [fallback].
     * Returns the text to show as the item's status.
     */
    fun recordError(task: CacheEntry, failed: Any?, message: String, fallback: String): String {
        val text = message.ifBlank { fallback }
        lock.lock()
        try {
            failedRecords.getOrPut(task.id) { ArrayList() }.add(failed)
        } finally {
            lock.unlock()
        }
        update(task.id) { it.copy(errors = it.errors + (fallback to text)) }
        attemptCounts[task.id] = (attemptCounts[task.id] ?: 0) + 1
        return text
    }

    /** The failed transfers recorded for a task. */
    fun failedRecords(id: Long): List<Any?> {
        lock.lock()
        try {
            return failedRecords[id]?.toList() ?: emptyList()
        } finally {
            lock.unlock()
        }
    }

    /** The item being worked on, shown on the task card. */
    fun setCurrentPath(task: CacheEntry, path: String) = putRuntimeField(task, "currentPath", path)

    /** Where the current item goes, shown on the task card. */
    fun setCurrentTarget(task: CacheEntry, target: String) = putRuntimeField(task, "currentTarget", target)

    /** The detail line under the current item (where it goes); blank hides it. */
    fun setDetail(task: CacheEntry, text: String) = putRuntimeField(task, "currentTarget", text)

    /** Adds an item of [size] bytes, waiting to be done. */
    fun addItem(task: CacheEntry, path: String, size: Long) {
        lock.lock()
        try {
            itemsOf(task.id)[path] = TaskItem(path, size)
        } finally {
            lock.unlock()
        }
        revision.bump()
    }

    /** How many bytes of an item are done. */
    fun setItemProgress(task: CacheEntry, path: String, bytes: Long) {
        lock.lock()
        try {
            itemsOf(task.id).getOrPut(path) { TaskItem(path, 0L) }.done = bytes
        } finally {
            lock.unlock()
        }
    }

    /** Adds [delta] bytes to what is done of an item. */
    fun incrementDelta(task: CacheEntry, path: String, delta: Long) {
        lock.lock()
        try {
            itemsOf(task.id).getOrPut(path) { TaskItem(path, 0L) }.done += delta
        } finally {
            lock.unlock()
        }
    }

    /** The status text of an item (waiting, its speed, an error). */
    fun setItemStatus(task: CacheEntry, path: String, text: String) {
        lock.lock()
        try {
            itemsOf(task.id).getOrPut(path) { TaskItem(path, 0L) }.text = text
        } finally {
            lock.unlock()
        }
        revision.bump()
    }

    fun setStatus(task: CacheEntry, path: String, text: String) = setItemStatus(task, path, text)

    fun updateStatus(task: CacheEntry, path: String, text: String) = setItemStatus(task, path, text)

    fun setStatusText(task: CacheEntry, path: String, text: String) = setItemStatus(task, path, text)

    fun putField(task: CacheEntry, path: String, text: String) = setItemStatus(task, path, text)

    /** Marks an item done. */
    fun finishItem(task: CacheEntry, path: String) {
        lock.lock()
        try {
            val item = itemsOf(task.id).getOrPut(path) { TaskItem(path, 0L) }
            item.state = TaskItem.DONE
            if (item.size > 0) item.done = item.size
        } finally {
            lock.unlock()
        }
        revision.bump()
    }

    fun markDone(task: CacheEntry, path: String) = finishItem(task, path)

    /** Marks an item failed. */
    fun markFailed(task: CacheEntry, path: String) {
        lock.lock()
        try {
            itemsOf(task.id).getOrPut(path) { TaskItem(path, 0L) }.state = TaskItem.FAILED
        } finally {
            lock.unlock()
        }
        attemptCounts[task.id] = (attemptCounts[task.id] ?: 0) + 1
        revision.bump()
    }

    /** The total size of a task, as a runtime field. */
    fun setTotalSize(task: CacheEntry, size: Long) = putRuntimeField(task, "totalSize", size.toString())

    /** Forgets the items of a task and its progress, before its items are counted again. */
    fun resetProgress(task: CacheEntry) {
        lock.lock()
        try {
            items.remove(task.id)
        } finally {
            lock.unlock()
        }
        update(task.id) { it.copy(metadata = it.metadata - "progressCur" - "currentPath" - "currentTarget") }
    }

    /** The items of a task, in the order they were added. */
    fun getKeys(id: Long): List<String> {
        lock.lock()
        try {
            return items[id]?.keys?.toList() ?: emptyList()
        } finally {
            lock.unlock()
        }
    }

    /** How many items of a task are done (its outputs so far). */
    fun countOutputs(task: CacheEntry): Int {
        lock.lock()
        try {
            val list = items[task.id] ?: return task.outputs.size
            return list.values.count { it.state == TaskItem.DONE }
        } finally {
            lock.unlock()
        }
    }

    /**
     * The result lines of a task, each a pair of its text and its group: every item with its
     * status text, grouped as done, failed or waiting, then the task's errors.
     */
    fun resultLines(task: CacheEntry): List<km8> {
        val lines = ArrayList<km8>()
        lock.lock()
        try {
            for (item in items[task.id]?.values ?: emptyList()) {
                val group = when (item.state) {
                    TaskItem.DONE -> LocalizedStrings.successMessage()
                    TaskItem.FAILED -> LocalizedStrings.failedLabel()
                    else -> LocalizedStrings.pendingLabel()
                }
                lines.add(km8(if (item.text.isEmpty()) item.path else item.path + " - " + item.text, group))
            }
        } finally {
            lock.unlock()
        }
        val current = findTask(task.id) ?: task
        for ((key, value) in current.errors) {
            lines.add(km8(if (key.isBlank()) value else "$key: $value", LocalizedStrings.errorLabel()))
        }
        for ((key, value) in current.outputs) {
            lines.add(km8(current.describeResult(key, value), LocalizedStrings.successMessage()))
        }
        return lines
    }

    /** How many items of a task failed. */
    fun failedCount(id: Long): Int {
        lock.lock()
        try {
            return items[id]?.values?.count { it.state == TaskItem.FAILED } ?: 0
        } finally {
            lock.unlock()
        }
    }

    private fun rerun(id: Long): Boolean {
        val block: (suspend () -> Unit)?
        lock.lock()
        try {
            if (jobs[id]?.isActive == true) return false
            block = blocks[id]
            if (block == null) return false
            cancelled.remove(id)
            paused.remove(id)
            items[id]?.values?.removeAll { it.state == TaskItem.FAILED }
            failedRecords.remove(id)
        } finally {
            lock.unlock()
        }
        val task = findTask(id) ?: return false
        update(id) { it.copy(status = EntryStatus.LOADING, errors = emptyMap()) }
        launch(task, block!!)
        return true
    }

    private fun itemsOf(id: Long): LinkedHashMap<String, TaskItem> = items.getOrPut(id) { LinkedHashMap() }

    private fun indexOf(id: Long): Int {
        for (i in tasks.indices) {
            if (tasks[i].id == id) return i
        }
        return -1
    }

    /** Replaces the record of task [id] with [change] of it. */
    private fun update(id: Long, change: (CacheEntry) -> CacheEntry) {
        var changed = false
        lock.lock()
        try {
            val index = indexOf(id)
            if (index >= 0) {
                val old = tasks[index]
                val new = change(old)
                if (new != old) {
                    tasks[index] = new
                    changed = true
                    if (new.status != old.status) store?.saveCacheEntry(new)
                }
            }
        } finally {
            lock.unlock()
        }
        if (changed) revision.bump()
    }

    private fun signal() {
        runState.value = runState.value + 1
    }

    companion object {
        @JvmStatic
        fun removeEntry(manager: TaskManager, entry: CacheEntry) = manager.remove(entry)

        @JvmStatic
        fun cancelTask(manager: TaskManager, entry: CacheEntry) = manager.cancel(entry.id)
    }
}

/** The revision of the task list; reading it in a composition recomposes on every change. */
class TaskRevision {
    private val state = mutableIntStateOf(0)

    fun i(): Int = state.intValue

    fun bump() {
        state.intValue = state.intValue + 1
    }
}

/** One item a task works through. */
class TaskItem(val path: String, val size: Long) {
    var done: Long = 0L
    var text: String = ""
    var state: Int = WAITING

    companion object {
        const val WAITING = 0
        const val DONE = 1
        const val FAILED = 2
    }
}

/** The task manager under the names some coroutine bodies give it. */
typealias DetailRepository = TaskManager

typealias LookupClient = TaskManager

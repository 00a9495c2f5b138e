package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The scheduler's running sync jobs, at most one per task id: primary is the scope they run in,
 * secondary the lock that guards the table, tertiary the job of each task id.
 */
class RunJobTable(@JvmField val primary: CoroutineScope) {
    @JvmField
    val secondary = SnapshotLock(1)

    @JvmField
    val tertiary = LinkedHashMap<Long, Job>()

    /** Cancels the task's job, if one runs, and forgets it. */
    fun remove(taskId: Long) {
        secondary.acquire()
        val job = try {
            tertiary.remove(taskId)
        } finally {
            secondary.release()
        }
        job?.cancel()
    }

    /** The same as [remove]: the task no longer has a job here. */
    fun release(taskId: Long) = remove(taskId)

    /** Drops the finished job of the task, unless a newer job has taken its place. */
    fun finished(taskId: Long, job: Job) {
        secondary.acquire()
        try {
            if (tertiary[taskId] === job) tertiary.remove(taskId)
        } finally {
            secondary.release()
        }
    }
}

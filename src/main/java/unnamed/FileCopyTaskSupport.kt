package unnamed

/** Shows [path] as the item a copy task is working on. */
fun setCurrentPath(taskManager: TaskManager, task: CacheEntry, path: String) {
    taskManager.setCurrentPath(task, path)
}

/** Puts a copy task's progress back to the start before it scans what to copy. */
fun resetProgress(taskManager: TaskManager, task: CacheEntry) {
    taskManager.resetProgress(task)
}

/** A check a long walk runs between items: it waits while the task is paused. */
fun pauseCheck(taskManager: TaskManager, task: CacheEntry): suspend () -> Any? = {
    taskManager.waitWhilePaused(task.id)
}

/** The task record a copy reports to (the task cache is the record itself). */
val CacheEntry.entry: CacheEntry
    get() = this

/** A transfer that failed: the task it belonged to, what was to be copied and where to. */
data class FailedTransfer(val task: CacheEntry, val source: FileSimpleInfo, val target: FileSimpleInfo)

/** The record of a failed transfer, kept with the task's errors. */
fun failedTransfer(task: CacheEntry, source: FileSimpleInfo, target: FileSimpleInfo): FailedTransfer =
    FailedTransfer(task, source, target)

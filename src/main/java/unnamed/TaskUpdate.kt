package unnamed

/**
 * Reads the stored copy of [task], hands it to [update] and stores what comes back; run under the
 * task store's lock, so no other write falls in between. Gives the stored task, or null when the
 * task is no longer stored.
 */
class TaskUpdate(
    @JvmField val store: SyncTaskStore,
    @JvmField val task: SyncTask,
    @JvmField val update: (Any?) -> Any?,
    @JvmField val kind: Int
) : Computation {
    override fun compute(): Any? {
        val path = store.taskFilePath(task.id)
        val current = SyncTaskStore.loadTask(path) ?: return null
        val updated = update(current) as SyncTask? ?: return null
        return store.saveTask(updated)
    }
}

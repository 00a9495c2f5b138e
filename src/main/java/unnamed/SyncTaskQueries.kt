package unnamed

/** Updates of one stored sync task under the task store's lock. */
object SyncTaskQueries {
    @JvmStatic
    fun queryOne(store: SyncTaskStore, task: SyncTask, update: (Any?) -> Any?): SyncTask? {
        val cursor = SyncTaskStore.runUpdate(TaskUpdate(store, task, update, 1))
        return cursor as SyncTask?
    }
}

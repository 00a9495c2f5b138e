package unnamed

/** A sync task's stored form as text, as the recovery compares tasks by it (the task store's encoding). */
object SyncTaskSerialization {
    @JvmStatic
    fun serializeTaskState(task: SyncTask): String = TaskCodec.encode(task)
}

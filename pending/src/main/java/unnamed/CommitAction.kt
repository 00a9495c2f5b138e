/*
 * Runs a stored sync task only when the stored copy still matches the in-memory task, and
 * otherwise resets the stored status to Idle. transform loads the stored copy and, when a deadline
 * is given, also a reloaded copy. It checks both against that deadline. Only then does it hand the
 * task and all constructor state to a SyncRunner through the store's progress tracker.
 */
package unnamed

import kotlinx.coroutines.withContext

class CommitAction(
    private val store: DownloadScheduler,
    private val task: SyncTask,
    private val deadline: Long?,
    private val parentScope: Transformer,
    private val key: String,
    private val peerWatcher: Holder,
    private val params: Filter,
    private val seen: Set<Any>,
    private val force: Boolean,
    private val suppressed: Long,
    private val minSpan: SyncRunRecord,
    private val awaiting: Set<Any>,
    private val scheduledMap: Map<Any, Any>,
    private val pausedList: List<Any>,
    private val approvedSet: List<Any>,
) {
    suspend fun transform() {
        val disk = store.findTaskById(task.id)
        // Stops without changes when the task is gone, the store rejects it, or another device now
        // owns it.
        if (disk == null || !store.shouldProcess(disk) || disk.ownerDeviceId != task.ownerDeviceId) return
        if (deadline != null) {
            val fresh = withContext(backgroundDispatcher) { store.reloadTask(task) }
            // Both the stored copy and the freshly reloaded copy must pass the deadline check; one
            // failure is enough to abandon the run.
            if (!isDuplicateRun(task, disk, deadline, ClockUtils.currentTimeMillis()) ||
                !isDuplicateRun(task, fresh, deadline, ClockUtils.currentTimeMillis())) {
                if (disk.status == SyncRunStatus.Queued) store.updateStatus(disk.id, SyncRunStatus.Idle, "")
                return
            }
        }
        // Two Update-mode copies run even when their serialized states differ; any other mode pair
        // needs identical serialized state.
        if (task.mode == SyncMode.Update && disk.mode == SyncMode.Update ||
            serializeTaskState(disk) == serializeTaskState(task)) {
            val reg = store.getProgressTracker()
            val exec = SyncRunner(task, store, peerWatcher, params, key, seen, force, suppressed, minSpan, awaiting, scheduledMap, pausedList, approvedSet, null)
            reg.executeDownload(task, parentScope, key, exec)
        } else {
            store.updateStatus(disk.id, SyncRunStatus.Idle, "")
        }
    }
}

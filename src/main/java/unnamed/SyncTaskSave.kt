package unnamed

/**
 * A save of a sync task refused because other tasks write into the same target folder (or one
 * inside or around it); the edit screen asks the user before saving anyway.
 */
class JobConflictException(@JvmField val conflicts: List<SyncTask>) :
    IllegalStateException(ErrorMessages.syncTargetConflict + ": " + conflicts.joinToString(", ") { it.name })

/** The other tasks whose target is the task's target folder, or lies inside or around it. */
fun DownloadScheduler.findTargetConflicts(task: SyncTask): List<SyncTask> {
    val type = task.targetType.storageType()
    val root = getRootPath(type, task.targetRef)
    return activeTasks.filter {
        it.id != task.id && it.targetType == task.targetType && it.targetRef == task.targetRef &&
            (SyncUtils.isNestedPath(it.targetPath, task.targetPath, root) ||
                SyncUtils.isNestedPath(task.targetPath, it.targetPath, root))
    }
}

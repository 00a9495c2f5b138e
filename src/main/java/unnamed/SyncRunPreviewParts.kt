package unnamed

import java.util.concurrent.ConcurrentHashMap

/** How many items of a preview one action has. */
data class ItemCount(@JvmField val count: Int)

/** The error a page of the sync run preview failed to load with. */
data class ConflictState(@JvmField val message: String)

/**
 * A page of the sync run preview as it shows: loading, failed (with its text), empty (with the
 * text for that) or there.
 */
data class PreviewPageState(
    @JvmField val loading: Boolean,
    @JvmField val error: String?,
    @JvmField val empty: Boolean,
    @JvmField val emptyText: String?,
) {
    companion object {
        /** The page state from the loading flag, the load's error, whether nothing came and the text for that. */
        @JvmStatic
        fun of(loading: Boolean, error: ConflictState?, empty: Boolean, emptyText: String?): PreviewPageState =
            PreviewPageState(loading, error?.message, empty, emptyText)
    }
}

/** Whether the preview's item list has more pages to load. */
enum class PreviewListState {
    Loading,
    More,
    End,
}

/**
 * The plan of a sync task, made as its run makes it but without copying: per target, the folders
 * the target lacks and the files it lacks or holds in another size or date. A preview keeps its
 * items under its token, so the screen reads them page by page.
 */
object SyncPreviewPlanner {
    private val items = ConcurrentHashMap<String, List<SyncPreviewItem>>()

    /** The preview of the task [taskId]; [pendingDeletionsOnly] as the screen was opened. */
    @JvmStatic
    suspend fun preview(scheduler: DownloadScheduler, taskId: Long, pendingDeletionsOnly: Boolean): SyncRunPreview {
        val task = scheduler.findTaskById(taskId) ?: throw IllegalStateException("The sync task no longer exists.")
        val sourceType = task.sourceType.storageType()
        val source = scheduler.findItem(sourceType, task.sourceRef)
            ?: throw IllegalStateException(LocalizedStrings.sourceUnavailable())
        val sourceTree = scheduler.fileSystem.mapTree(sourceType, task.sourceRef, source, task.sourcePath, null)
            ?: throw IllegalStateException(LocalizedStrings.sourceUnavailable())
        val filled = filledFolders(sourceTree)
        val planned = ArrayList<SyncPreviewItem>()
        val participants = LinkedHashMap<String, String>()
        val participantPaths = LinkedHashMap<String, String>()
        val emptyScopes = ArrayList<String>()
        participants[task.sourceRef] = task.sourceType.name
        participantPaths[task.sourceRef] = task.sourcePath
        var bytes = 0L
        val targets = listOf(SyncTarget(task.targetType, task.targetRef, task.targetPath)) + task.targets
        for (target in targets) {
            participants[target.ref] = target.type.name
            participantPaths[target.ref] = target.path
            val destination = scheduler.findItem(target.storageType, target.ref)
                ?: throw IllegalStateException(LocalizedStrings.destinationUnavailable())
            val targetTree = scheduler.fileSystem.mapTree(target.storageType, target.ref, destination, target.path, null)
                ?: LinkedHashMap()
            if (targetTree.isEmpty()) {
                emptyScopes.add(target.path)
            }
            for ((key, info) in sourceTree) {
                val action = planAction(task, key, info, targetTree[key], filled) ?: continue
                val size = if (info.isDirectory) 0L else info.size
                if (action == FilterResult.Copy || action == FilterResult.Overwrite) {
                    bytes += size
                }
                planned.add(SyncPreviewItem(action, target.ref, key, task.sourceRef, key, size, false))
            }
        }
        val counts = LinkedHashMap<FilterResult, ItemCount>()
        for ((action, group) in planned.groupBy { it.action }) {
            counts[action] = ItemCount(group.size)
        }
        val token = "$taskId:${System.nanoTime()}"
        items.keys.removeIf { it.startsWith("$taskId:") }
        items[token] = planned
        return SyncRunPreview(
            token, task.id, task.name, task.mode, participants, counts, planned.size, bytes, false,
            emptyScopes, pendingDeletionsOnly, 0, task.recycleEnabled, 0, participantPaths, 0L, false,
        )
    }

    /**
     * The items of the preview [token] from [offset], at most [limit]; only those of [filter]
     * where one is given, only conflicts where [conflictsOnly].
     */
    @JvmStatic
    fun page(token: String, filter: FilterResult?, conflictsOnly: Boolean, offset: Int, limit: Int): List<SyncPreviewItem> {
        val all = items[token] ?: return emptyList()
        return all.asSequence()
            .filter { filter == null || it.action == filter }
            .filter { !conflictsOnly || it.conflict }
            .drop(offset)
            .take(limit)
            .toList()
    }
}

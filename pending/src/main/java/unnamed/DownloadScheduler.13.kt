package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

// Members used here that are declared elsewhere in the class:
// fun normalizePath(path: String): String
// fun getProgressTracker(): DownloadScheduler2
// fun getClient(): DeviceConnectionManager
// fun getRepository(): NetworkStore
// fun getTaskManager(): TaskManager
// fun shouldProcess(syncTask: SyncTask): Boolean
// fun findItem(storageType: StorageType, deviceId: String): ContentPath?
class DownloadScheduler(
    private val client: ConnectionProvider,
    private val nameAdapter: ShareNameAdapter,
    private val repository: ShareNameAdapter,
    private val pathCache: ShareNameAdapter,
    private val pathResolver: FileOps,
    private val permissionResolver: ShareRepository,
    private val queue: WorkScope,
    private val errorMessage: LinkedHashMap<Long, ConnectionSource>,
    private val buffer: PermissionChecker,
    private val continuationState: PermissionChecker,
) : TransferService {
    private var enabled: Boolean = false
    private var registry: ItemMetadata? = null

    suspend fun fetchMetadata(storageType: StorageType, deviceId: String, remotePath: String, requestHolder: StorageReference): Result<List<FileSimpleInfo>> {
        val rootPathStr = findItem(storageType, deviceId) ?: return Result.failure(IllegalStateException(LocalizedStrings.resolveVariant14()))
        val normalizedPath = normalizePath(remotePath)
        val requestInfo = FileSimpleInfo.copyWith(ItemCompanion.fromPath(normalizedPath), requestHolder = requestHolder)
        val entryResult = pathResolver.resolveEntry(storageType, deviceId, rootPathStr, normalizedPath, requestInfo)
        // A resolver failure is passed on unchanged rather than reported as "not a folder".
        entryResult.exceptionOrNull()?.let { return Result.failure(it) }
        val folderItem = entryResult.getOrNull()
        // Only a directory can be listed
        if (folderItem == null || !folderItem.isDirectory) {
            // Falls back to the default message when no strings exist for the current language.
            val message = LocalizedStrings.entries[AppUtil.getLanguageCode()]?.let { strings ->
                when (strings.variant) {
                    0 -> ErrorMessages.notFolderDefault
                    else -> ErrorMessages.notFolderSecondary
                }
            } ?: ErrorMessages.notFolderDefault
            return Result.failure(IllegalArgumentException(message))
        }
        // Hidden entries are dropped before conversion.
        return pathResolver.listDirectory(storageType, deviceId, rootPathStr, normalizedPath, folderItem)
            .map { entries ->
                entries.asSequence()
                    .filterNot { it.isHidden }
                    .map { it.toSimpleInfo() }
                    .toList()
                    .toFrozenList()
            }
    }

    fun getAccessFlags(
        storageType: StorageType,
        deviceId: String,
    ): BooleanHolder? {
        return when (storageType) {
            StorageType.LOCAL -> BooleanHolder(true, true)
            StorageType.REMOTE -> getClient().cachedFolders.firstOrNull { it.id == deviceId }
                ?.capabilities?.let { BooleanHolder(it.canRead, it.canWrite) }
            // Unlike getRootPath, only usable requests are considered here.
            StorageType.EXTERNAL -> getRepository().getRequests().firstOrNull {
                it.identifier() == deviceId && it.isUsable()
            }?.getPolicy()?.let { BooleanHolder(it.canRead, it.canWrite) }
        }
    }

    fun getRootPath(storageType: StorageType, deviceId: String): String = when (storageType) {
        StorageType.LOCAL -> File.separator
        StorageType.REMOTE -> getClient().cachedFolders.firstOrNull { it.id == deviceId }?.path ?: File.separator
        // An unknown external id falls back to "/" rather than File.separator.
        StorageType.EXTERNAL -> getRepository().getRequests().firstOrNull { it.identifier() == deviceId }?.prefix ?: "/"
    }

    fun enqueueWrite(transformer: Transformer, syncTask: SyncTask, replace: Boolean): Boolean {
        val id = syncTask.id
        // A task already in buffer or continuationState, or whose errorMessage entry is held, is
        // rejected with false before any queue state is read.
        if (!shouldProcess(syncTask) || buffer.containsKey(id)
            || continuationState.containsKey(id) || errorMessage[id]?.isHeld() == true) return false
        val progressTracker = getProgressTracker()
        // A waiting entry for the same task can make this request redundant
        var alreadyWaiting = false
        // The waiting entry is only read while holding the tracker lock; the lock is released
        // before the new entry is queued or updated.
        progressTracker.lock.lock()
        try {
            val existingTask = progressTracker.waitingById[id]
            if (existingTask != null && progressTracker.shouldSkipCoalesce(existingTask) && !replace) {
                alreadyWaiting = true
            }
        } finally {
            progressTracker.lock.unlock()
        }
        // A coalescible waiting entry counts as accepted, so true is returned without adding
        // anything.
        if (alreadyWaiting) return true
        val newTask = QueueEntry(transformer, syncTask, replace)
        // Only non-replacing tasks with outstanding requirements are queued and always reported as
        // accepted; otherwise the result of tryUpdate decides.
        return if (!replace && (progressTracker.getRequirements(syncTask).isNotEmpty())) {
            progressTracker.enqueue(newTask)
            true
        } else
        {
            progressTracker.tryUpdate(newTask)
        }
    }

    suspend fun ensureActive(taskId: Long) {
        // Coroutine cancellation is checked first, so it takes precedence over the task-manager
        // checks.
        coroutineContext.ensureActive()
        if (!getTaskManager().shouldWait(taskId))
            throw CancellationException(LocalizedStrings.getVariantS())
        // A task that is already running also stops the caller.
        if (getTaskManager().isRunning(taskId))
            throw CancellationException(LocalizedStrings.getVariantS())
    }
}

package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class DownloadScheduler : LoggerHost {
    val settings: SyncTaskStore
    val cacheHandle: LazyValue
    val notifier: LazyValue
    val pathResolver: FileOps
    val directoryCounter: LazyValue2
    val activeFlow: LazyValue2
    val failedFlow: LazyValue2
    val copyCounter: CoroutineScope2
    var dirty: Boolean = false
    val fileLocks: Mutex
    var activeScope: IoDispatcher?

    val buffer: ShareCache<*, *>
    val continuationState: ShareCache<Long, List<CacheEntry>>
    val activeRequests: CacheList<SyncTask>
    var cancelled = false

    val entries: LinkedHashMap<Long, List<CacheEntry>>

    suspend fun runScheduler(force: Boolean) {
        fileLocks.withLock {
            if (!copyCounter.isActive) error("Sync scheduler has stopped")
            // The dirty flag makes the full sync and dispatcher startup run once per scheduler.
            // Later calls skip straight to the monitor check.
            if (!dirty) {
                syncAll(true)
                dirty = true
                val dispatcher = getDispatcher()
                // Starts the dispatcher's workers only once
                if (!dispatcher.started) {
                    dispatcher.started = true
                    dispatcher.scope.launch { dispatcher.processQueue() }
                    dispatcher.scope.launch { dispatcher.observeTriggers() }
                    dispatcher.signals.post(Unit)
                }
            }
            // The cancelled flag limits the monitor start and the cleanup launch to the first
            // non-forced call. Forced calls never set it.
            if (!force && !cancelled) {
                val monitor = failedFlow.value as SyncMonitor
                withContext(Dispatchers.Main) { monitor.start() }
                copyCounter.launch { cancelRemovedTorrents() }
                cancelled = true
            }
        }
    }

    suspend fun fetchResource(task: SyncTask): String? {
        val transferId = task.sourceId

        // A null result means no error. That covers a source that is already connected here and a
        // successful connect below.
        if (getRepository().connectedSources.any { it.device.deviceKey() == transferId }) return null

        val source = getRepository().sources.firstOrNull { it.device.deviceKey() == transferId }
            ?: return LocalizedStrings.sourceStatus(StorageType.Network, false)
        val payload = source.device

        val result = try {
            // The first listed address is preferred, falling back to the device's own address when
            // the list is empty.
            val basePath = payload.addresses().firstOrNull()?.address ?: payload.address
            payload.connect(basePath, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return errorMessage(StorageType.Network, e)
        }
        if (result.isFailure) {
            return errorMessage(StorageType.Network, result.exceptionOrNull()!!)
        }
        withContext(Dispatchers.Main) { getRepository().connectedSources.add(source) }
        return null
    }

    fun applyAction(actionId: Long, actionType: TransferAction) {
        if (actionType == TransferAction.Cancel) {
            getProgressTracker().cancel(actionId)
        }
        // An unknown id gives an empty list, so only the Cancel progress call has any effect.
        val entries = continuationState[actionId] ?: emptyList()
        for (entry in entries) {
            // The repository's current copy is used when present, so a task that has since
            // succeeded is skipped.
            val task = getTransferRepository().findById(entry.id) ?: entry
            if (task.status == TransferStatus.SUCCESS) continue
            // Actions are handled in their declaration order
            when (actionType.ordinal) {
                0 -> getTransferRepository().cancel(task)
                1 -> getTransferRepository().pause(task)
                2 -> getTransferRepository().remove(task)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    fun describeStatus(task: SyncTask): String? {
        val sourceId = task.sourceId
        val type = task.sourceType
        return when (type.ordinal) {
            0 -> null

            1 -> {
                if (getSourceCatalog().primarySources.any { it.id == sourceId }) {
                    LocalizedStrings.sourceStatus(type, true)
                } else {
                    LocalizedStrings.sourceStatus(
                        type, getSourceCatalog().linkedSources.any { it.id == sourceId })
                }
            }

            2 -> {
                val sources = getRepository().sources
                LocalizedStrings.sourceStatus(type, sources.any { it.device.deviceKey() == sourceId })
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun executeRequest(
        request: SyncTask,
        entry: CacheEntry,
        requestDir: ContentPath,
        transferDir: ContentPath,
        fileInfo: FileSimpleInfo,
        displayName: String?
    ): Result<Boolean> {
        val dirInfo = fileInfo.copy(
            sourceKind = LocalizedStrings.toSourceKind(request.targetType),
            sourceId = request.targetId
        )

        val sourceType = request.sourceType
        val sourceName = request.sourceId
        val metadata = request.toFileMetadata()
        val resolvedFile = pathResolver.resolve(sourceType, sourceName, transferDir, displayName, metadata)
            .getOrElse { return Result.failure(it) }

        val transferPath = resolvedFile?.location
            ?: request.toFileMetadata().copy(name = displayName).location
        val updatedEntry = fileInfo.copy(
            name = displayName,
            sourceKind = LocalizedStrings.toSourceKind(request.sourceType),
            sourceId = request.sourceId,
            location = transferPath
        )

        val startMessage = AppStrings.byLanguage[Languages.current()]?.preparingMessage
            ?: ErrorMessages2.PREPARING_MESSAGE
        getTransferRepository().updateStatus(entry, displayName, startMessage)
        // The task is only marked started once a slot is free.
        awaitSlot(entry.id)
        yield()
        getTransferRepository().markStarted(entry, displayName)
        // Negative sizes are clamped, so a size of -1 is recorded as 0.
        getTransferRepository().setTotalSize(entry, displayName, maxOf(fileInfo.size, 0L))

        val result = (cacheHandle.value as RemoteUploadOperation).transfer(
            entry,
            dirInfo,
            updatedEntry,
            requestDir,
            transferDir
        )
        // A successful result holding false still counts as a failure and gets the generic failed
        // message.
        if (result.isSuccess && result.getOrDefault(false)) {
            getTransferRepository().updateStatus(entry, displayName, AppStrings.completedMessage())
            return Result.success(true)
        }
        val error = result.exceptionOrNull()
        if (error is CancellationException && getTransferRepository().isCancelled(entry.id)) {
            return Result.failure(error)
        }
        return Result.failure(error ?: IllegalStateException(AppStrings.failedMessage()))
    }

    fun updateRequest(cacheEntryId: Long, detail: Boolean): Boolean {
        val requests = activeRequests
        val index = requests.indexOfFirst { it.id == cacheEntryId }
        if (index < 0) return false
        val current = requests[index]
        // Returns false without touching progress or the list when the request is absent or is not
        // eligible.
        if (!shouldProcess(current)) return false

        getProgressTracker().cancel(cacheEntryId)
        val store = LocalizedStrings.now()
        requests[index] = current.copy(
            enabled = detail,
            schedule = LocalizedStrings.nextSchedule(current.copy(enabled = detail), store),
            updatedAt = store
        )

        val state = FetchStep(1, store, detail)
        copyCounter.launch { processAfterUpdate(current, state) }
        incrementRetryCount()
        ScheduleWidget.instance?.refresh()
        return true
    }

}

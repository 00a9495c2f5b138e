package unnamed

import java.io.Serializable

// Members used here that are declared in the other parts of this class:
//   companion fun getSyncRepository(): SyncRepository2?
//   companion fun normalizePath(path: String): String?
//   companion fun buildFileInfo(task: SyncTask): StorageReference
//   companion fun toFileMetadata(task: SyncTask): StorageReference
//   fun getProgressTracker(): ProgressTracker
//   fun getClient(): Client
//   fun getRepository(): SyncRepository
//   fun getTaskManager(): TaskManager
//   fun incrementRetryCount()
//   fun cancel(id: Long)
//   fun findItem(type: StorageType, locationId: String): ContentPath?
//   fun getAccessFlags(type: StorageType, locationId: String): ValuePair<Boolean, Boolean>?
//   fun getRootPath(type: StorageType, locationId: String): String?
class DownloadScheduler : ProgressTask {

    val pendingEntries = LazyValue()

    val notifier = LazyValue()

    val pathResolver = SourceResolver()

    val requestQueue = RequestQueue()

    val failedFlow = RequestQueue()

    val copyCounter = CoroutineScope2()

    val cacheTable = ConfigurableHolder()

    val fileLocks = TaskLock()

    var dirty: Boolean = false

    val cleanupIds = IdSet()

    val errorMessage = LinkedHashMap<Any?, Any?>()

    val buffer = IdSet()

    val continuationState = IdSet()

    val activeRequests = CacheList()

    val completed = IdSet()

    suspend fun runSyncStep(id: Long, state: RequestState, source: String) {
        val holder = Holder<SyncTask>()
        runInContext(Dispatchers2.IO, SyncFlowStep(this, state, source, holder, id, null))
        // If the IO step leaves no task in the holder, the follow-up step on the default
        // dispatcher is skipped.
        val task = holder.value ?: return
        runInContext(DefaultDispatcher.instance, CoroutineTask3(this, task, state, source, null, 11))
    }

    suspend fun ensureActiveDelay(id: Long) {
        // The lock is taken before the id check, so a non-positive id still locks and unlocks once
        // and returns without running any step.
        fileLocks.lock()
        try {
            if (id <= 0L) return
            runInContext(DefaultDispatcher.instance, SchedulerStep(this, id, null, 2))
            val repository = getSyncRepository()
            // Without a sync repository the delayed task is skipped, but the event and the IO step
            // still run.
            repository?.execute(DelayedTask(repository, id, null, 0))
            TaskEvents.onScheduled(this, id)
            runInContext(Dispatchers2.IO, SchedulerStep(this, id, null, 3))
        } finally {
            fileLocks.unlock(null)
        }
    }

    fun removeTask(taskId: Long) {
        val scheduled = continuationState.containsKey(taskId)
        val scope = copyCounter
        // A task with continuation state is only cancelled and handed to ResetTask; none of the
        // per-id collections below are cleared on this path.
        if (scheduled) {
            cancel(taskId)
            launchIn(scope, null, null, ResetTask(this, taskId, null), 3)
            return
        }
        this.getProgressTracker().cancelById(taskId)
        cacheTable.release(taskId)
        // The entry is read from buffer here because buffer.remove further down drops it.
        val entry = buffer.get(taskId) as CacheEntry?
        if (entry != null) {
            TaskManager.removeEntry(this.getTaskManager(), entry)
        }
        val filter = ActionHandler2(22, taskId)
        ListHelpers.forEach(activeRequests, filter)
        cleanupIds.remove(taskId)
        completed.remove(taskId)
        errorMessage.remove(taskId)
        buffer.remove(taskId)
        launchIn(scope, null, null, CoroutineScope3(this, taskId, null, 1), 3)
        incrementRetryCount()
        val session = Notifications.active
        session?.update()
    }

    /**
     * Problems are returned as an exception value, never thrown; null means every source and
     * target passed.
     */
    suspend fun resolveSources(task: SyncTask): Serializable? {
        val normalized = TaskSources.normalizeSources(task)
        // When normalization yields no sources, one built from the task itself is checked instead.
        val sources = normalized.takeIf { it.isNotEmpty() }
            ?: listOf(buildFileInfo(task))
        val selected = task.selectedSources
        val targets =
            if (selected.isEmpty()) listOf(toFileMetadata(task))
            else selected.map { source ->
                StorageReference.referenceId(source.id).copy(
                    storageKind = PathRules.parseStorageKind(source.kind),
                    locationId = source.locationId,
                    identity = source.identity
                )
            }
        // Sources come before targets, so a source problem is reported ahead of any target
        // problem.
        val groups = listOf(
            ValuePair(true, sources),
            ValuePair(false, targets)
        )
        for (group in groups) {
            val isSource = group.first
            for (entry in group.second) {
                // Only local, device and network storage kinds can be resolved
                val storageType = when (entry.storageKind.ordinal) {
                    0 -> StorageType.Local
                    1 -> StorageType.Device
                    3 -> StorageType.Network
                    else -> return IllegalArgumentException(LocalizedStrings.sourceUnavailable())
                }
                val location = this.findItem(storageType, entry.locationId)
                    ?: return IllegalArgumentException(
                        if (isSource) LocalizedStrings.sourceUnavailable() else LocalizedStrings.destinationUnavailable()
                    )

                // A failed Result is returned as its Exception, or wrapped in
                // IllegalStateException if it is not one. A null success means nothing was found
                // at the path.
                val resolved = pathResolver.resolve(storageType, entry.locationId, location, entry.path, entry)
                    .getOrElse { return it as? Exception ?: IllegalStateException(it) }
                    ?: return IllegalArgumentException(
                        if (isSource) LocalizedStrings.sourceNotFound() else LocalizedStrings.destinationUnavailable()
                    )

                // The identity check runs only for non-virtual sources when the task has a
                // selection. It passes only if the key is unchanged, the resolved item is not
                // virtual and, when a fingerprint was stored, it still matches.
                if (isSource && task.selection.isNotEmpty() && !entry.isVirtual) {
                    val expected = entry.identity?.fingerprint
                    val unchanged = resolved.key == entry.key && !resolved.isVirtual &&
                        (expected.isNullOrEmpty() || resolved.identity?.fingerprint == expected)
                    if (!unchanged) {
                        return IllegalArgumentException("Selected source identity changed; select the source again")
                    }
                }

                val inspection = pathResolver.inspect(location)
                    .getOrElse { return it as? Exception ?: IllegalStateException(it) }
                val message = PathRules.validateSource(
                    task.options,
                    isSource,
                    resolved.isVirtual || isSource && task.selection.isNotEmpty(),
                    inspection
                )
                if (message != null) {
                    return IllegalArgumentException(message)
                }
            }
        }
        return null
    }

    /**
     * Checks run in a fixed order and the first failing one supplies the message; null means all
     * checks passed.
     */
    fun resolveMessage(
        name: String,
        sourceType: StorageType,
        sourceLocation: String,
        sourcePath: String,
        targetType: StorageType,
        targetLocation: String,
        targetPath: String,
        checkAvailability: Boolean
    ): String? {
        if (Texts.isBlank(name)) {
            // When the current locale has no strings, the default message is returned; variant 0
            // selects the main wording over the alternate one.
            val strings = LocalizedStrings.byLanguage[Locales.current()]
            return (strings?.let { if (it.variant == 0) ErrorMessages2.nameRequired else ErrorMessages2.nameRequiredAlt })
                ?: ErrorMessages2.nameRequired
        }
        if (Texts.isBlank(sourcePath)) {
            val strings = LocalizedStrings.byLanguage[Locales.current()]
            return (strings?.let { if (it.variant == 0) ErrorMessages2.sourcePathRequired else ErrorMessages2.sourcePathRequiredAlt })
                ?: ErrorMessages2.sourcePathRequired
        }
        if (Texts.isBlank(targetPath)) {
            val strings = LocalizedStrings.byLanguage[Locales.current()]
            return (strings?.let { if (it.variant == 0) ErrorMessages2.destinationPathRequired else ErrorMessages2.destinationPathRequiredAlt })
                ?: ErrorMessages2.destinationPathRequired
        }
        // Local storage needs no location id; the other kinds reject a blank one.
        if (sourceType != StorageType.Local && Texts.isBlank(sourceLocation)) {
            val strings = LocalizedStrings.byLanguage[Locales.current()]
            return (strings?.let { it.sourceLocationRequired() })
                ?: ErrorMessages2.sourceLocationMissing
        }
        if (targetType != StorageType.Local && Texts.isBlank(targetLocation)) {
            val strings = LocalizedStrings.byLanguage[Locales.current()]
            return (strings?.let { it.destinationLocationRequired() })
                ?: ErrorMessages2.destinationLocationMissing
        }
        val sourceNormalized = normalizePath(sourcePath)
        val targetNormalized = normalizePath(targetPath)
        if (sourceType == targetType && sourceLocation == targetLocation && sourceNormalized == targetNormalized) {
            val strings = LocalizedStrings.byLanguage[Locales.current()]
            return (strings?.let { it.sameSourceAndDestination() })
                ?: ErrorMessages2.sameLocation
        }
        // The nesting check applies only within one storage type and location; the root path is
        // passed along for the comparison.
        if (sourceType == targetType && sourceLocation == targetLocation &&
            PathRules.isNestedPath(sourceNormalized, targetNormalized, getRootPath(sourceType, sourceLocation))
        ) {
            return LocalizedStrings.nestedPaths()
        }
        // Device, network and access checks run only when checkAvailability is set; the earlier
        // checks always run.
        if (checkAvailability) {
            if (sourceType == StorageType.Device) {
                val devices = this.getClient().devices
                val found = devices.any { (it as Client2).id == sourceLocation }
                if (!found) {
                    val strings = LocalizedStrings.byLanguage[Locales.current()]
                    return (strings?.let { if (it.variant == 0) ErrorMessages2.sourceDeviceMissing else ErrorMessages2.sourceDeviceMissingAlt })
                        ?: ErrorMessages2.sourceDeviceMissing
                }
            }
            if (targetType == StorageType.Device) {
                val devices = this.getClient().devices
                val found = devices.any { (it as Client2).id == targetLocation }
                if (!found) {
                    val strings = LocalizedStrings.byLanguage[Locales.current()]
                    return (strings?.let { if (it.variant == 0) ErrorMessages2.destinationDeviceMissing else ErrorMessages2.destinationDeviceMissingAlt })
                        ?: ErrorMessages2.destinationDeviceMissing
                }
            }
            if (sourceType == StorageType.Network) {
                val paths = this.getRepository().networkPaths()
                val found = paths.any { AppPaths.idOf(it as AppPath) == sourceLocation }
                if (!found) {
                    val strings = LocalizedStrings.byLanguage[Locales.current()]
                    return (strings?.let { if (it.variant == 0) ErrorMessages2.sourceNetworkMissing else ErrorMessages2.sourceNetworkMissingAlt })
                        ?: ErrorMessages2.sourceNetworkMissing
                }
            }
            if (targetType == StorageType.Network) {
                val paths = this.getRepository().networkPaths()
                val found = paths.any { AppPaths.idOf(it as AppPath) == targetLocation }
                if (!found) {
                    return LocalizedStrings.destinationNetworkMissing()
                }
            }
            val sourceAccess = this.getAccessFlags(sourceType, sourceLocation)
                ?: return LocalizedStrings.sourceUnavailable()

            val targetAccess = this.getAccessFlags(targetType, targetLocation)
                ?: return LocalizedStrings.destinationUnavailable()

            // The first access flag is checked for reading the source and the second for writing
            // the destination.
            if (!sourceAccess.first) {
                return LocalizedStrings.sourceNotReadable()
            }
            if (!targetAccess.second) {
                return LocalizedStrings.destinationNotWritable()
            }
        }
        return null
    }

}

/*
 * Describes a file or folder entry as a serializable value and copies it to a local destination.
 * The file-level serializer setting lets the nullable storageReference field be serialized through
 * StorageReferenceSerializer. transfer streams one entry's content in 8 MiB blocks, and both
 * higher-level copies build on it. copyTo drives a task tracked by a TaskManager, with pause,
 * cancel, per-item status and error records. copyWithProgress reports CopyProgress events to a
 * callback and stops on the first error. For folders, both copies scan the tree, create the
 * destination root, create child folders one at a time in name order, then copy files in parallel,
 * with a shared Lock around the counters.
 */
@file:kotlinx.serialization.UseSerializers(unnamed.StorageReferenceSerializer::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.concurrent.CancellationException
import unnamed.LocaleHelper.currentLanguage
import unnamed.MessageFormatter.format as formatText

/**
 * Data class whose constructor fields take part in equals, hashCode and the generated copy.
 * Defaults let serialized data and callers leave the protocol, flags, sensitivity and storage
 * reference unset.
 */
@Serializable
data class FileSimpleInfo(
    @JvmField val name: String,
    @JvmField val description: String = "",
    @JvmField val isDirectory: Boolean,
    @JvmField val isHidden: Boolean,
    @JvmField var path: String,
    @JvmField val mineType: String,
    @JvmField val size: Long,
    @JvmField val createdDate: Long,
    @JvmField val updatedDate: Long,
    @JvmField val protocol: LocationType = LocationType.Local,
    @JvmField val protocolId: String = "",
    @JvmField val isIgnored: Boolean = false,
    @JvmField val isSymbolicLink: Boolean = false,
    @JvmField val isSymbolicLinkKnown: Boolean = false,
    @JvmField val sensitivity: PermissionLevel = PermissionLevel.None,
    @JvmField val sensitivityCategory: String = "",
    @JvmField val storageReference: StorageReference? = null
) {

    @Transient
    @JvmField
    var type: EntryType = if (isDirectory) {
        EntryType.Folder
    } else {
        EntryType.File
    }

    /**
     * The companion's static methods take the defaulted parameters in bitmask form, so Java code
     * can call the Kotlin copies.
     */
    companion object : ItemCompanion, FileEntryCompanion, FileSimpleInfoCompanion {
        /** Describes [path] as a file whose size and dates are not known yet. */
        fun create(path: String): FileSimpleInfo = fileInfoFromPath(path, LocationType.Local, "", false)

        /**
         * The copy as the Java code calls it: bit n of [defaults] set keeps field n of [info]
         * (fields in declaration order), otherwise the given value is taken.
         */
        @JvmStatic
        fun copy(
            info: FileSimpleInfo,
            name: String?,
            description: String?,
            isDirectory: Boolean,
            isHidden: Boolean,
            path: String?,
            mineType: String?,
            size: Long,
            createdDate: Long,
            updatedDate: Long,
            protocol: LocationType?,
            protocolId: String?,
            isIgnored: Boolean,
            isSymbolicLink: Boolean,
            sensitivity: PermissionLevel?,
            defaults: Int
        ): FileSimpleInfo {
            // With Kotlin precedence, the infix and is applied before !=, so this tests bit n
            // alone. For example, defaults = 5 (bits 0 and 2) keeps the name and isDirectory of
            // info and takes every other passed value. When a bit is clear and its object argument
            // is null, the !! below throws NullPointerException.
            fun keep(field: Int) = defaults and (1 shl field) != 0
            // The generated data-class copy is used here. Fields without a parameter, namely
            // isSymbolicLinkKnown, sensitivityCategory and storageReference, keep their values
            // from info, and type is recomputed from the resulting isDirectory. Bit 13 is never
            // read.
            return info.copy(
                name = if (keep(0)) info.name else name!!,
                description = if (keep(1)) info.description else description!!,
                isDirectory = if (keep(2)) info.isDirectory else isDirectory,
                isHidden = if (keep(3)) info.isHidden else isHidden,
                path = if (keep(4)) info.path else path!!,
                mineType = if (keep(5)) info.mineType else mineType!!,
                size = if (keep(6)) info.size else size,
                createdDate = if (keep(7)) info.createdDate else createdDate,
                updatedDate = if (keep(8)) info.updatedDate else updatedDate,
                protocol = if (keep(9)) info.protocol else protocol!!,
                protocolId = if (keep(10)) info.protocolId else protocolId!!,
                isIgnored = if (keep(11)) info.isIgnored else isIgnored,
                isSymbolicLink = if (keep(12)) info.isSymbolicLink else isSymbolicLink,
                sensitivity = if (keep(14)) info.sensitivity else sensitivity!!
            )
        }

        /** The same copy under the name another part of the Java code calls it by. */
        @JvmStatic
        fun createFileEntry(
            info: FileSimpleInfo,
            name: String?,
            description: String?,
            isDirectory: Boolean,
            isHidden: Boolean,
            path: String?,
            mineType: String?,
            size: Long,
            createdDate: Long,
            updatedDate: Long,
            protocol: LocationType?,
            protocolId: String?,
            isIgnored: Boolean,
            isSymbolicLink: Boolean,
            sensitivity: PermissionLevel?,
            defaults: Int
        ): FileSimpleInfo = copy(
            info, name, description, isDirectory, isHidden, path, mineType, size, createdDate, updatedDate,
            protocol, protocolId, isIgnored, isSymbolicLink, sensitivity, defaults
        )

        /**
         * [copyWith] as the Java code calls it: bit n of [defaults] set leaves the field n (in
         * declaration order) to copyWith's own rule, otherwise the given value is passed.
         */
        @JvmStatic
        fun copyWith(
            info: FileSimpleInfo,
            name: String?,
            isDirectory: Boolean?,
            path: String?,
            mineType: String?,
            size: Long?,
            protocol: LocationType?,
            protocolId: String?,
            isIgnored: Boolean?,
            isSymbolicLink: Boolean?,
            sensitivity: PermissionLevel?,
            sensitivityCategory: String?,
            storageReference: StorageReference?,
            defaults: Int
        ): FileSimpleInfo {
            // Returns true when bit n is clear. A set bit passes null, and copyWith then keeps the
            // current value. Because copyWith treats a passed null the same way, a null argument
            // also keeps the field. For example, defaults = 1 ignores name and passes all other
            // arguments. Bits 1, 3, 7, 8 and 13 are never read.
            fun given(field: Int) = defaults and (1 shl field) == 0
            // Resolves to the member copyWith, so the storage-reference move and type handling
            // there apply to Java callers too.
            return info.copyWith(
                name = if (given(0)) name else null,
                isDirectory = if (given(2)) isDirectory else null,
                path = if (given(4)) path else null,
                mineType = if (given(5)) mineType else null,
                size = if (given(6)) size else null,
                protocol = if (given(9)) protocol else null,
                protocolId = if (given(10)) protocolId else null,
                isIgnored = if (given(11)) isIgnored else null,
                isSymbolicLink = if (given(12)) isSymbolicLink else null,
                sensitivity = if (given(14)) sensitivity else null,
                sensitivityCategory = if (given(15)) sensitivityCategory else null,
                storageReference = if (given(16)) storageReference else null
            )
        }
    }

    // The first commit builds ChannelState(path, storageReference) here; that name is the peer channel's state
    // (its one constructor takes a PeerInfo), so the item's place is the ItemPath that its first-commit users name.
    fun toReference(): ItemPath {
        // The storageReference may be null, and it is passed along as it is.
        return ItemPath(path, storageReference)
    }

    // creates a copy where only the given fields are modified; the storage reference follows the new path
    // as long as protocol and protocolId stay the same, otherwise it is dropped unless one is given
    fun copyWith(
        name: String? = null,
        isDirectory: Boolean? = null,
        path: String? = null,
        mineType: String? = null,
        size: Long? = null,
        protocol: LocationType? = null,
        protocolId: String? = null,
        isIgnored: Boolean? = null,
        isSymbolicLink: Boolean? = null,
        isSymbolicLinkKnown: Boolean? = null,
        sensitivity: PermissionLevel? = null,
        sensitivityCategory: String? = null,
        storageReference: StorageReference? = null
    ): FileSimpleInfo {
        // The new directory flag is read once here because both the copy and the type decision
        // below depend on it.
        val dir = isDirectory ?: this.isDirectory

        // The existing reference is carried over only when no different protocol or protocolId is
        // passed and a reference exists. It is moved from the old path to the new one, or to the
        // same path when none is given, using the old directory flag. For example, passing
        // protocol = a different LocationType yields null here, so the copy has no reference
        // unless the caller gives one.
        val movedReference = if ((protocol == null || protocol == this.protocol) &&
            (protocolId == null || protocolId == this.protocolId) &&
            this.storageReference != null
        ) {
            moveStorageReference(this.storageReference, this.path, path ?: this.path, this.isDirectory)
        } else {
            null
        }

        // Each null argument keeps the current value, so this method cannot clear a field to null.
        // An explicit storageReference wins over the moved one. description, isHidden and the
        // dates are always kept.
        var c = copy(
            name = name ?: this.name,
            isDirectory = dir,
            path = path ?: this.path,
            mineType = mineType ?: this.mineType,
            size = size ?: this.size,
            protocol = protocol ?: this.protocol,
            protocolId = protocolId ?: this.protocolId,
            isIgnored = isIgnored ?: this.isIgnored,
            isSymbolicLink = isSymbolicLink ?: this.isSymbolicLink,
            isSymbolicLinkKnown = isSymbolicLinkKnown ?: this.isSymbolicLinkKnown,
            sensitivity = sensitivity ?: this.sensitivity,
            sensitivityCategory = sensitivityCategory ?: this.sensitivityCategory,
            storageReference = storageReference ?: movedReference
        )

        // The copy has just recomputed type from dir. If the directory flag did not change, the
        // original type is restored, including any value assigned after construction. Only a
        // flipped flag derives Folder or File again.
        c.type = if (dir == this.isDirectory) {
            this.type
        } else {
            if (dir) {
                EntryType.Folder
            } else {
                EntryType.File
            }
        }

        return c
    }

    // number of 8 MiB blocks the content is transferred in
    fun getBlockCount(): Int {
        // Empty or negative sizes give 0 blocks. Otherwise the result is the ceiling of size over
        // 8388608. For example, 8388608 bytes gives 1 block, 8388609 gives 2, and 1 gives 1.
        // transfer compares the blocks it wrote against this count.
        return if (size <= 0) {
            0
        } else {
            ((size - 1) / 8388608L + 1L).toInt()
        }
    }

    /**
     * Returns failure for refused sources, scan or root-folder errors, cancellation, or any failed
     * child in a folder. Otherwise it returns success whose value says whether every counted item
     * completed.
     */
    suspend fun copyTo(
        taskCache: CacheEntry,
        destination: String,
        taskManager: TaskManager
    ): Result<Boolean> {
        // The source is refused before anything is registered with the task manager. Symbolic
        // links are always refused, and local paths are refused when isRestrictedPath reports
        // them.
        if (isSymbolicLink || (protocol == LocationType.Local && isRestrictedPath(StorageAccess.Allowed, path))) {
            return Result.failure(IllegalStateException(Strings.notAllowed()))
        }
        if (protocol == LocationType.Local) {
            val pathError = LocalPathValidator.check(path)
            if (pathError != null) {
                return Result.failure(pathError)
            }
        }

        // One exception instance is built up front and thrown by every cancellation check, so
        // callers can catch it as CancellationException.
        val cancellation = CancellationException(Strings.cancelled())
        var completed = 0
        var failed = 0

        // suspends while the task is paused and throws once it got cancelled
        suspend fun waitAndCheck() {
            // Waits while the task is paused. If the task is cancelled, then or afterwards, the
            // shared exception is thrown, and the surrounding code passes it on unchanged.
            if (!taskManager.waitWhilePaused(taskCache.id) && taskManager.isCancelled(taskCache.id)) {
                throw cancellation
            }
            if (taskManager.isCancelled(taskCache.id)) {
                throw cancellation
            }
        }

        // Records the failure with the target described as a local entry that has the item's
        // directory flag. It returns the status text from recordError, which callers may show on
        // the item.
        fun reportError(item: FileSimpleInfo, target: String, message: String, fallback: String): String {
            return taskManager.recordError(
                taskCache,
                failedTransfer(
                    taskCache.entry,
                    item,
                    fileInfoFromPath(target, LocationType.Local, "", item.isDirectory)
                ),
                message,
                fallback
            )
        }

        // The folder branch returns on every path, so the single-file code below runs only for
        // non-directories.
        if (isDirectory) {
            var fileCount = 0
            var totalSize = 0L
            var firstErrorName: String? = null
            var firstErrorMessage: String? = null
            // Parallel file workers share completed, failed, the first error fields and the
            // progressCur extra. Every change to them goes through this lock so the counts stay
            // consistent.
            val lock = Lock()

            // completed counts folders as well as files. progressCur is published as completed
            // plus failed, so failures also move the bar.
            suspend fun markFolderDone(entry: FileSimpleInfo, target: String) {
                lock.lock()
                try {
                    completed++
                    taskManager.finishItem(taskCache, target)
                    taskManager.putExtra(taskCache, "progressCur", (completed + failed).toString())
                } finally {
                    lock.unlock(null)
                }
            }

            // A blank status from recordError is replaced by the generic copy-failed text. Only
            // the first failure's target and status are kept, for the summary built at the end.
            suspend fun reportFailure(entry: FileSimpleInfo, target: String, message: String, fallback: String) {
                lock.lock()
                try {
                    failed++
                    var status = reportError(entry, target, message, fallback)
                    if (status.isBlank()) {
                        status = Strings.copyFailed()
                    }
                    taskManager.setItemStatus(taskCache, target, status)
                    if (firstErrorName == null) {
                        firstErrorName = target
                    }
                    if (firstErrorMessage == null) {
                        firstErrorMessage = status
                    }
                    taskManager.putExtra(taskCache, "progressCur", (completed + failed).toString())
                } finally {
                    lock.unlock(null)
                }
            }

            suspend fun createChildFolder(child: FileSimpleInfo) {
                waitAndCheck()
                // Setting the parent's protocol and protocolId means copyWith drops the child's
                // storage reference when they differ from the child's own.
                val entry = child.copyWith(protocol = protocol, protocolId = protocolId)
                // Only the leading source root in the child path is swapped for the destination.
                val target = child.path.replaceFirst(path, destination)
                setCurrentPath(taskManager, taskCache, target)
                val created: Result<Boolean> = if (!hasStorageAccess(StorageAccess.Allowed)) {
                    storageAccessDenied()
                } else if (target.startsWith("content://")) {
                    unsupportedContentUri()
                } else if (isRestrictedPath(StorageAccess.Allowed, target)) {
                    restrictedPathError()
                } else {
                    runFileAction({ makeDirectory(target) }, { directoryExists(target) })
                }
                // A failure and a success holding false are both treated as not created. The
                // exception message is used when there is one, otherwise the generic create-folder
                // text.
                if (created.getOrDefault(false)) {
                    markFolderDone(entry, target)
                    return
                }
                val message = created.exceptionOrNull()?.message ?: Strings.createFolderFailed()
                reportFailure(entry, target, message, Strings.createFolderFailed())
            }

            // The target path keeps the child's path below the source root, with the root swapped
            // for the destination. Progress is reported per 8 MiB block.
            suspend fun copyChildFile(child: FileSimpleInfo) {
                waitAndCheck()
                val entry = child.copyWith(protocol = protocol, protocolId = protocolId)
                val childSize = child.size
                val target = child.path.replaceFirst(path, destination)
                val blockCount = child.getBlockCount()
                val progress = SpeedCounter(childSize)
                val speed = TransferSpeed()
                // Each file is registered with its size clamped at 0, so a negative size never
                // reaches the task manager.
                taskManager.addItem(taskCache, target, childSize.coerceAtLeast(0L))
                taskManager.setItemStatus(taskCache, target, Strings.waiting())
                // The chunk callback throws on cancellation before updating the item's bytes and
                // speed text. The isActive callback waits out a pause and throws on cancel rather
                // than ever returning false.
                val result = child.transfer(
                    target,
                    { blocksDone, bytes ->
                        if (taskManager.isCancelled(taskCache.id)) {
                            throw cancellation
                        }
                        progress.update(bytes)
                        taskManager.setItemProgress(taskCache, target, bytes)
                        taskManager.setItemStatus(taskCache, target, speed.describe(blocksDone, blockCount, bytes))
                    },
                    {
                        waitAndCheck()
                        true
                    }
                )
                // The final progress is set to the full size, clamped at 0, before the item is
                // finished.
                if (result.getOrDefault(false)) {
                    lock.lock()
                    try {
                        completed++
                        taskManager.setItemProgress(taskCache, target, childSize.coerceAtLeast(0L))
                        taskManager.finishItem(taskCache, target)
                        taskManager.putExtra(taskCache, "progressCur", (completed + failed).toString())
                    } finally {
                        lock.unlock(null)
                    }
                    return
                }
                val error = result.exceptionOrNull()
                // Cancellation is rethrown so that it leaves forEachParallel and reaches the outer
                // catch. Any other error marks only this file as failed, and the remaining files
                // keep copying.
                if (error is CancellationException) {
                    throw error
                }
                taskManager.markFailed(taskCache, target)
                val message = error?.message ?: Strings.copyFailed()
                reportFailure(entry, target, message, Strings.copyFailed())
            }

            // folders are created one after another first, files are copied in parallel afterwards
            suspend fun processChildren(children: List<FileSimpleInfo>) {
                if (children.isEmpty()) {
                    return
                }

                // Children are ordered by name alone, and both the folder pass and the file list
                // follow that order.
                val sortedChildren = children.sortedBy {
                    it.name
                }

                // Folders are created one at a time before any file is copied.
                for (folder in sortedChildren.filter { it.isDirectory }) {
                    createChildFolder(folder)
                }

                taskManager.finishItem(taskCache, "")

                val files = sortedChildren.filter { !it.isDirectory }
                // Files run on a worker pool. The third argument waits out pauses and throws on
                // cancel, and each file is keyed by its path.
                forEachParallel(
                    files,
                    workerPool(Dispatcher.Local, null, false),
                    {
                        waitAndCheck()
                        true
                    },
                    { it.path }
                ) { file ->
                    copyChildFile(file)
                }
            }

            // During the scan, every item reported adds one to fileCount and its size to
            // totalSize. An item that fails to scan also adds one to fileCount and is recorded as
            // a failure at its mapped destination path.
            resetProgress(taskManager, taskCache)
            val children = try {
                scanTree(
                    this,
                    {
                        waitAndCheck()
                        true
                    },
                    pauseCheck(taskManager, taskCache),
                    { item: FileSimpleInfo ->
                        fileCount++
                        totalSize += item.size
                    },
                    { item: FileSimpleInfo, error: Throwable ->
                        fileCount++
                        reportFailure(
                            item,
                            item.path.replaceFirst(path, destination),
                            error.message ?: Strings.unknownError(),
                            Strings.unknownError()
                        )
                    }
                )
            } catch (e: CancellationException) {
                // Cancellation during the scan returns without writing any status. Other scan
                // errors are shown on the destination item.
                return Result.failure(e)
            } catch (e: Throwable) {
                val message = e.message ?: Strings.unknownError()
                taskManager.setItemStatus(
                    taskCache,
                    destination,
                    reportError(this, destination, message, Strings.unknownError())
                )
                return Result.failure(e)
            }

            // A task with no items still reports a maximum of 1. For example, fileCount 0 gives
            // progressMax 1, which avoids a zero total in the progress extras.
            var progressMax = fileCount
            if (progressMax < 1) {
                progressMax = 1
            }
            taskManager.setTotalSize(taskCache, totalSize.coerceAtLeast(0L))
            taskManager.putExtra(taskCache, "progressMax", progressMax.toString())
            taskManager.putExtra(taskCache, "progressCur", "0")
            setCurrentPath(taskManager, taskCache, destination)
            // The destination root is created after the scan and before any child, using the same
            // checks as child folders.
            val created: Result<Boolean> = if (!hasStorageAccess(StorageAccess.Allowed)) {
                storageAccessDenied()
            } else if (destination.startsWith("content://")) {
                unsupportedContentUri()
            } else if (isRestrictedPath(StorageAccess.Allowed, destination)) {
                restrictedPathError()
            } else {
                runFileAction({ makeDirectory(destination) }, { directoryExists(destination) })
            }
            // Setting progressCur to 1 fills the bar even though the copy stopped. The failure
            // carries the original exception when there is one.
            if (!created.getOrDefault(false)) {
                taskManager.putExtra(taskCache, "progressCur", "1")
                val message = created.exceptionOrNull()?.message ?: Strings.createFolderFailed()
                reportError(this, destination, message, Strings.createFolderFailed())
                return Result.failure(created.exceptionOrNull() ?: Exception(Strings.createFolderFailed()))
            }
            // An empty tree finishes right after the root folder exists and counts as success.
            if (fileCount == 0) {
                taskManager.putExtra(taskCache, "progressCur", "1")
                taskManager.finishItem(taskCache, "")
                taskManager.finishItem(taskCache, destination)
                return Result.success(true)
            }

            try {
                processChildren(children)

                taskManager.finishItem(taskCache, "")
                // Any failed item turns the whole copy into a failure. The summary text holds the
                // first failed target, the failure count and the first status.
                if (failed > 0) {
                    val message = formatFailureSummary(
                        Strings.failedItemsFormat(),
                        firstErrorName,
                        failed,
                        firstErrorMessage
                    )
                    taskManager.setItemStatus(taskCache, destination, message)
                    return Result.failure(Exception(message))
                }
                taskManager.finishItem(taskCache, destination)
                // True only when completed, which counts folders and files, equals the number of
                // items the scan reported.
                return Result.success(completed == fileCount)
            } catch (e: CancellationException) {
                return Result.failure(e)
            } catch (e: Throwable) {
                val message = e.message ?: Strings.unknownError()
                taskManager.setItemStatus(
                    taskCache,
                    destination,
                    reportError(this, destination, message, Strings.unknownError())
                )
                return Result.failure(e)
            }
        }

        // Replacing the whole path with destination makes the target equal to destination.
        val target = path.replace(path, destination)
        val blockCount = getBlockCount()
        val progress = SpeedCounter(size)
        val speed = TransferSpeed()
        // For a single file, the task total is the file size clamped at 0.
        taskManager.setTotalSize(taskCache, size.coerceAtLeast(0L))
        taskManager.addItem(taskCache, target, size.coerceAtLeast(0L))
        taskManager.setItemStatus(taskCache, target, Strings.waiting())
        try {
            waitAndCheck()
            val result = transfer(
                target,
                { blocksDone, bytes ->
                    if (taskManager.isCancelled(taskCache.id)) {
                        throw cancellation
                    }
                    progress.update(bytes)
                    taskManager.setItemProgress(taskCache, target, bytes)
                    taskManager.setItemStatus(taskCache, target, speed.describe(blocksDone, blockCount, bytes))
                },
                {
                    waitAndCheck()
                    true
                }
            )
            // A success holding false counts as a failure and is reported with the generic
            // copy-failed text.
            result.onSuccess { copied ->
                if (copied) {
                    completed++
                    taskManager.setItemProgress(taskCache, target, size.coerceAtLeast(0L))
                    taskManager.finishItem(taskCache, target)
                } else {
                    failed++
                    taskManager.markFailed(taskCache, target)
                    reportError(this, target, Strings.copyFailed(), Strings.copyFailed())
                }
            }
            // A failure result marks the item as failed. Cancellation is rethrown to the catch
            // below. Other errors are recorded, with an empty message replaced by the fallback.
            val error = result.exceptionOrNull()
            if (error != null) {
                taskManager.markFailed(taskCache, target)
                if (error is CancellationException) {
                    throw error
                }
                reportError(this, target, error.message ?: "", Strings.copyFailed())
                failed++
            }
            // Non-cancel errors still return success, but with false. Only exactly one completed
            // copy and no failure gives true.
            return Result.success(completed == 1 && failed == 0)
        } catch (e: CancellationException) {
            return Result.failure(e)
        }
    }

    /**
     * Unlike copyTo, the first error or cancellation fails the whole copy. Progress goes only to
     * onProgress, and pause is not handled here; isActive returning false is the sole stop signal.
     */
    suspend fun copyWithProgress(
        destination: String,
        isActive: suspend () -> Boolean,
        onProgress: (suspend (CopyProgress) -> Unit)?
    ): Result<Boolean> {
        if (isSymbolicLink || (protocol == LocationType.Local && isRestrictedPath(StorageAccess.Allowed, path))) {
            return Result.failure(IllegalStateException(Strings.notAllowed()))
        }
        if (protocol == LocationType.Local) {
            val pathError = LocalPathValidator.check(path)
            if (pathError != null) {
                return Result.failure(pathError)
            }
        }

        val cancellation = CancellationException(Strings.cancelled())

        // Throws the shared cancellation as soon as isActive reports false.
        suspend fun checkActive() {
            if (!isActive()) {
                throw cancellation
            }
        }

        // Events never set the two trailing flags of CopyProgress, and nothing is sent when
        // onProgress is null.
        suspend fun sendEvent(done: Long, total: Long, itemPath: String, text: String) {
            onProgress?.invoke(CopyProgress(done, total, itemPath, text, false, false))
        }

        if (isDirectory) {
            val rootPath = path
            try {
                // Starts at 1 to count the destination root folder, and each listed item adds one.
                // For example, a tree of 3 items gives itemCount 4, and creating the root makes
                // doneCount 1 of 4.
                var itemCount = 1L
                var totalSize = 0L
                var scanned = 0
                // The speed counter starts with a total of 0 and gets the real total once the
                // listing has summed all sizes.
                val speed = SpeedCounter(0L)
                var doneCount = 0L
                var doneBytes = 0L

                sendEvent(0L, 0L, destination, preparingText())
                checkActive()
                val children = listTree(
                    this,
                    {
                        checkActive()
                        true
                    },
                    { item: FileSimpleInfo ->
                        scanned++
                        itemCount++
                        totalSize += item.size
                    }
                )
                speed.setTotal(totalSize)
                checkActive()
                sendEvent(0L, itemCount, destination, fileNameOf(destination))

                val created: Result<Boolean> = if (!hasStorageAccess(StorageAccess.Allowed)) {
                    storageAccessDenied()
                } else if (destination.startsWith("content://")) {
                    unsupportedContentUri()
                } else if (isRestrictedPath(StorageAccess.Allowed, destination)) {
                    restrictedPathError()
                } else {
                    runFileActionSafely({ makeDirectory(destination) }, { directoryExists(destination) })
                }
                // Either a failure or a success holding false fails the whole copy.
                if (created.isFailure) {
                    return Result.failure(created.exceptionOrNull() ?: Exception(Strings.createFolderFailed()))
                }
                if (!created.getOrDefault(false)) {
                    return Result.failure(Exception(Strings.createFolderFailed()))
                }
                doneCount += 1L
                speed.update(doneBytes)
                sendEvent(
                    doneCount,
                    itemCount,
                    destination,
                    speed.describe(doneCount, fileNameOf(destination), itemCount)
                )

                val sortedChildren = children.sortedBy {
                    it.name
                }
                val lock = Lock()

                // Child folders are created one at a time in name order. Any failure is thrown and
                // ends the copy through the outer catch.
                for (folder in sortedChildren.filter { it.isDirectory }) {
                    checkActive()
                    // Only the leading root path in the child path is replaced.
                    val target = folder.path.replaceFirst(rootPath, destination)
                    val result: Result<Boolean> = if (!hasStorageAccess(StorageAccess.Allowed)) {
                        storageAccessDenied()
                    } else if (target.startsWith("content://")) {
                        unsupportedContentUri()
                    } else if (!isRestrictedPath(StorageAccess.Allowed, target)) {
                        runFileActionSafely({ makeDirectory(target) }, { directoryExists(target) })
                    } else {
                        restrictedPathError()
                    }
                    if (result.isFailure) {
                        throw result.exceptionOrNull() ?: Exception(Strings.createFolderFailed())
                    }
                    if (!result.getOrDefault(false)) {
                        throw Exception(Strings.createFolderFailed())
                    }
                    doneCount += 1L
                    speed.update(doneBytes)
                    sendEvent(
                        doneCount,
                        itemCount,
                        target,
                        speed.describe(doneCount, fileNameOf(target), itemCount)
                    )
                }

                val files = sortedChildren.filter { !it.isDirectory }
                // Files copy in parallel. getOrThrow turns a failed transfer into an exception
                // that ends the copy through the outer catch.
                forEachParallel(
                    files,
                    defaultWorkerPool(Dispatcher.Local),
                    {
                        checkActive()
                        true
                    },
                    { it.path }
                ) { file ->
                    checkActive()
                    val target = file.path.replaceFirst(rootPath, destination)
                    file.transfer(target, { _, _ -> checkActive() }, isActive).getOrThrow()
                    // The lock keeps doneCount, doneBytes and the speed figure consistent across
                    // workers, so each event carries the counts right after its file.
                    lock.lock()
                    try {
                        doneCount += 1L
                        doneBytes += file.size
                        speed.update(doneBytes)
                        sendEvent(
                            doneCount,
                            itemCount,
                            target,
                            speed.describe(doneCount, fileNameOf(target), itemCount)
                        )
                    } finally {
                        lock.unlock(null)
                    }
                }

                // The final event reports itemCount of itemCount, whatever the counts reached.
                sendEvent(itemCount, itemCount, destination, Strings.completed())
                return Result.success(true)
            } catch (e: Throwable) {
                return Result.failure(e)
            }
        }

        // An empty file counts as one block, so its completion event reads 1 of 1.
        val blocks = if (size == 0L) {
            1L
        } else {
            getBlockCount().toLong()
        }
        val speed = SpeedCounter(size)
        // A non-empty file reports one event per written block, with the block count as the total.
        if (size != 0L) {
            val result = transfer(
                destination,
                { blocksDone, bytes ->
                    speed.update(bytes)
                    sendEvent(
                        blocksDone.toLong(),
                        blocks,
                        destination,
                        speed.describe(blocksDone.toLong(), fileNameOf(destination), blocks)
                    )
                },
                isActive
            )
            // The completion event is sent only for a success holding true. The transfer result is
            // returned unchanged.
            if (result.isSuccess && result.getOrThrow()) {
                sendEvent(blocks, blocks, destination, Strings.completed())
            }
            return result
        }

        // A zero-byte file is created empty, with no block events.
        val result: Result<Boolean> = if (!isDirectory) {
            createEmptyFile(destination)
        } else if (!hasStorageAccess(StorageAccess.Allowed)) {
            storageAccessDenied()
        } else if (destination.startsWith("content://")) {
            unsupportedContentUri()
        } else if (isRestrictedPath(StorageAccess.Allowed, destination)) {
            restrictedPathError()
        } else {
            runFileActionSafely({ makeDirectory(destination) }, { directoryExists(destination) })
        }
        if (result.isSuccess && result.getOrDefault(false)) {
            // Success sends a single completion event of 1 of blocks, which is 1 here.
            sendEvent(1L, blocks, destination, Strings.completed())
        }
        return result
    }

    /**
     * Copies this entry's content to destination. Each step reports failure in the Result instead
     * of throwing, including cancellation from isActive or onChunk.
     */
    suspend fun transfer(
        destination: String,
        onChunk: suspend (Int, Long) -> Unit,
        isActive: suspend () -> Boolean
    ): Result<Boolean> {
        if (isSymbolicLink || (protocol == LocationType.Local && isRestrictedPath(StorageAccess.Allowed, path))) {
            // The refusal message follows the current language's variant. When no translations
            // exist for that language, the default template is used, formatted with the source
            // path.
            val translations = Strings.byLanguage[currentLanguage()]
            val template = (if (translations != null) {
                when (translations.variant) {
                    0 -> Translations.pathNotAllowed
                    else -> Translations.pathNotAllowedAlt
                }
            } else {
                null
            }) ?: Translations.pathNotAllowed
            return Result.failure(IllegalStateException(formatText(arrayOf(path), template)))
        }
        if (protocol == LocationType.Local) {
            val pathError = LocalPathValidator.check(path)
            if (pathError != null) {
                return Result.failure(pathError)
            }
        }

        // Activity is checked once before anything is written, so an inactive caller gets a
        // cancellation failure and no output.
        if (!isActive()) {
            return Result.failure(CancellationException(Strings.cancelled()))
        }

        // A zero-size folder is created with the same access checks as elsewhere. A zero-size file
        // is created empty. Neither calls onChunk.
        if (size == 0L) {
            if (isDirectory) {
                return if (!hasStorageAccess(StorageAccess.Allowed)) {
                    storageAccessDenied()
                } else if (destination.startsWith("content://")) {
                    unsupportedContentUri()
                } else if (isRestrictedPath(StorageAccess.Allowed, destination)) {
                    restrictedPathError()
                } else {
                    runFileAction({ makeDirectory(destination) }, { directoryExists(destination) })
                }
            }
            return createEmptyFile(destination)
        }

        val blockCount = getBlockCount()
        var copiedBlocks = 0
        var copiedBytes = 0L
        try {
            // Each 8 MiB block is written at its zero-based index. After that, onChunk gets the
            // one-based count and the running byte total. For example, a 20 MiB file gives calls
            // with (1, 8388608), (2, 16777216) and (3, 20971520). isActive is checked before every
            // write.
            readBlocks(8388608L, path).collect { block ->
                if (!isActive()) {
                    throw CancellationException(Strings.cancelled())
                }
                writeBlock(this, destination, block, copiedBlocks)
                copiedBlocks++
                copiedBytes += block.size
                onChunk(copiedBlocks, copiedBytes)
            }

            // Success requires exactly getBlockCount() blocks. If the source changed size while
            // being read, a different number of blocks gives an incomplete-transfer failure.
            if (copiedBlocks == blockCount) {
                return Result.success(true)
            }
            return Result.failure(Exception(Strings.incompleteTransfer()))
        } catch (e: CancellationException) {
            return Result.failure(e)
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }
}

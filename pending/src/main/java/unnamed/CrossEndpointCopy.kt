package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CrossEndpointCopy(
    val name: String,
    val basePath: String,
    val fileName: String,
    val endpoint: String,
    val displayName: String,
    val mimeType: String,
    val forceRefresh: Boolean,
    val config: RequestParams,
) : ContentPath(), ProgressTask {

    val cache = LazyValue2(EntryLoader(this, 0))

    /**
     * SYNCHRONIZED computes the value once even when several threads read it first.
     */
    val remoteDisplayName = lazy(LazyThreadSafetyMode.SYNCHRONIZED, PolicyFactory(this, 23))

    companion object {

        /** Counts one finished entry under [lock] and marks it done when it succeeded. */
        @JvmStatic
        suspend fun completeEntry(
            lock: Mutex,
            doneCount: Ref.IntRef,
            self: CrossEndpointCopy,
            task: TransferTask,
            total: Int,
            succeeded: Boolean,
            path: String,
        ) {
            // The mutex makes the increment, the progress update and markDone one step, so
            // concurrently finishing entries never report the same count or skip a number. Because
            // of the pre-increment, the first entry to finish reports 1 of total.
            lock.withLock {
                self.setProgressCount(task, ++doneCount.element, total)
                if (succeeded) {
                    self.notifier.markDone(task, path)
                }
            }
        }

        /** Counts one finished entry under [lock] and marks it done when it succeeded. */
        @JvmStatic
        suspend fun finishEntry(
            lock: Mutex,
            doneCount: Ref.IntRef,
            self: CrossEndpointCopy,
            task: TransferTask,
            total: Int,
            succeeded: Boolean,
            path: String,
        ) {
            lock.withLock {
                self.setProgressCount(task, ++doneCount.element, total)
                if (succeeded) {
                    self.notifier.markDone(task, path)
                }
            }
        }

        // Copies one entry under targetPath and counts it, whether it succeeded or failed, through
        // the shared doneCount.
        @JvmStatic
        suspend fun copyEntry(
            rootPath: String,
            self: CrossEndpointCopy,
            task: TransferTask,
            sourceRoot: FileEntry,
            targetRoot: FileEntry,
            cancellation: CancellationException,
            targetPath: String,
            failedCount: Ref.IntRef,
            lastError: Ref.ObjectRef<String?>,
            errorSummary: Ref.ObjectRef<String?>,
            lock: Mutex,
            doneCount: Ref.IntRef,
            total: Int,
            entry: FileEntry,
        ) {
            checkpoint(self, task, cancellation)
            // Nothing left once the entry's parent is stripped: skip it.
            if (rootPath.removePrefix(entry.parentPath).isBlank()) {
                // This entry returns before completeEntry, so it is never counted and doneCount
                // can finish below total.
                return
            }
            val destPath = targetPathFor(rootPath, targetPath, self, sourceRoot, entry)
            val prepareError = self.prepareTarget(entry) as Throwable?
            if (prepareError != null) {
                reportFailure(
                    sourceRoot, self, targetRoot, rootPath, targetPath, failedCount, lastError, errorSummary,
                    task, destPath, prepareError.message ?: "", false,
                )
                // A failed prepare still advances the count so progress can reach total, but
                // passes false so the entry is not marked done.
                completeEntry(lock, doneCount, self, task, total, false, destPath)
                return
            }
            self.setCurrentFile(task, destPath)
            // A negative size is clamped, so -1 becomes 0 and the tracker and step count never see
            // a negative total.
            val size = entry.size.coerceAtLeast(0L)
            val steps = progressSteps(size)
            self.notifier.updateStatus(task, destPath, LocalizedStrings.statusFormat().format(LocalizedStrings.copying()))
            val tracker = ProgressTracker(task, destPath, size, steps, self.notifier)
            val target = sourceRoot.updated(path = destPath)
            val result = self.transfer(
                task,
                entry,
                target,
                CopyCancelHandler(self, task, cancellation, null, 5),
                CopyProgressHandler(self, task, cancellation, tracker, 0),
            )
            val succeeded = result.isSuccess
            if (succeeded) {
                tracker.complete(size, LocalizedStrings.done())
                entry.copy(modifiedAt = targetRoot.modifiedAt, accessedAt = targetRoot.accessedAt)
                applyTimestamps(self, task, timestampsOf(destPath, sourceRoot.modifiedAt, sourceRoot.accessedAt, false))
            } else {
                // A cancelled transfer rethrows the caller's cancellation.
                if (result.exceptionOrNull() is CancellationException) {
                    // This exits before completeEntry, so a cancelled entry is not counted.
                    throw cancellation
                }
                // A missing or blank message falls back to the generic error text.
                val message = result.exceptionOrNull()?.message?.takeIf { !it.isBlank() }
                    ?: LocalizedStrings.genericError()
                reportFailure(
                    sourceRoot, self, targetRoot, rootPath, targetPath, failedCount, lastError, errorSummary,
                    task, destPath, message, false,
                )
            }
            // Reached on both success and failure, so every entry that gets this far advances the
            // count exactly once.
            completeEntry(lock, doneCount, self, task, total, succeeded, destPath)
            // Checked again after counting, so a cancellation during the transfer's last step
            // stops the next entry.
            checkpoint(self, task, cancellation)
        }

        @JvmStatic
        suspend fun createFromEntry(self: CrossEndpointCopy, entry: FileEntry, name: String): Result<Unit> {
            if (!self.store.status().available) {
                return accessDenied()
            }
            if (FileNames.isInvalid(name)) {
                return Result.failure(FileOperationException(LocalizedStrings.emptyName()))
            }
            val error = self.checkLocation(entry.toLocation(), false)
            if (error != null) {
                return Result.failure(error)
            }
            val path = self.childPath(entry.parentPath, name)
            // The new item takes the entry's parent with the given name and is always created as a
            // non-directory.
            return createAt(self, entry.updated(isDirectory = false, path = path).toLocation())
        }

        @JvmStatic
        suspend fun createInDirectory(self: CrossEndpointCopy, dirPath: String, name: String): Result<Unit> {
            if (!self.store.status().available) {
                return accessDenied()
            }
            if (FileNames.isInvalid(name)) {
                return Result.failure(FileOperationException(LocalizedStrings.emptyName()))
            }
            val dirError = validateDirectory(dirPath)
            if (dirError != null) {
                return Result.failure(dirError)
            }
            val path = self.childPath(dirPath, name)
            return createAt(self, Location(path, null))
        }

        @JvmStatic
        suspend fun createAt(self: CrossEndpointCopy, location: Location): Result<Unit> {
            if (!self.store.status().available) {
                return accessDenied()
            }
            val error = self.checkLocation(location, true)
            if (error != null) {
                return Result.failure(error)
            }
            val conflict = ensureNoConflict(
                self.store,
                self.session,
                location,
                0L,
                mapper = EntryMapper(0, 19),
                handler = SuspendHandler(1, 15, null),
            )
            // A conflict result is returned as is, and nothing is created.
            if (conflict != null) {
                return conflict
            }
            return self.store.create(location)
        }

        @JvmStatic
        suspend fun createWithContent(
            self: CrossEndpointCopy,
            path: String,
            location: Location,
            size: Long,
            content: ContentSource,
        ): Result<Unit> {
            if (!self.store.status().available) {
                return accessDenied()
            }
            val error = self.checkLocation(location, true)
            if (error != null) {
                return Result.failure(error)
            }
            val entry = FileEntry.empty().updated(path = path)
            // The target is prepared before any content is written, so a prepare failure leaves
            // nothing partly written.
            val prepareError = self.prepareTarget(entry) as Throwable?
            if (prepareError != null) {
                return Result.failure(prepareError)
            }
            return self.writeContent(size, content, location, path)
        }
    }
}

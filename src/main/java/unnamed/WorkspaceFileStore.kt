/*
 * Checks and runs file operations inside a workspace root: create, write, delete, rename, read,
 * and range validation. Each operation passes the root through checkPath first, either directly or
 * through a helper. It then screens each target with PathGuard.check and
 * accessChecker.checkPermission before switching to the IO dispatcher for the actual work. Batch
 * methods return a success that wraps one Result per input, in input order, so only root or
 * empty-list errors fail the whole call. The read helpers readMetadata and readAttributes share
 * one pipeline and stamp each result with Device as source and the id from callback.
 */
package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers as Dispatchers2
import unnamed.DecodeConfig as BatchSettings
import unnamed.EndpointPaths as PathGuard
import unnamed.FileDetails as FileAttributes
import unnamed.FileOps as PathUtils
import unnamed.FileSimpleInfo as FileEntry
import unnamed.PathAndNameRequest as ContentLookupRequest
import unnamed.SourceType as FileSource
import unnamed.AppendToFileRequest as WriteRequest

/**
 * accessChecker supplies both the root rules used by checkPath and the per-path permission answers
 * used by every operation.
 */
class WorkspaceFileStore(
    val accessChecker: FileAccessChecker,
) {
    /**
     * Invoked after each successful metadata or attribute read; its value is cast to String and
     * stored as deviceId, so it must yield a String or the cast throws.
     */
    val callback: ActionCallback = SerializerProvider2(21)
    /**
     * Invoked on each writeFiles call and cast to the batch settings type passed to
     * BatchRunner.runAll.
     */
    val pageProvider: SerializerProvider2 = SerializerProvider2(22)

    /**
     * Passed as the limiter to BatchRunner.runAll in writeFiles.
     */
    val mutexProvider: SerializerProvider2 = SerializerProvider2(23)
    val suspendBlock = SwitchSuspendBlock(2, 1, null)

    companion object {
        @JvmStatic
        fun isValidName(name: String): Boolean {
            return !name.isBlank() &&
                    name != "." &&
                    name != ".." &&
                    !name.contains('\u0000') &&
                    !name.contains('/') &&
                    !name.contains('\\')
        }
    }

    /**
     * The order matters: root, then PathGuard on params.path, then write permission, and only then
     * the empty-path check, so an empty path can be reported by PathGuard or the access check
     * first. Failures from the IO task are logged and then returned unchanged, and success is
     * passed through as is.
     */
    suspend fun createFile(path: String, params: WriteRequest): Result<Any?> {
        val checked = checkPath(path)
        if (checked.isFailure) {
            return Result.failure(checked.exceptionOrNull()!!)
        }

        val guardError = PathGuard.check(params.path)
        if (guardError != null) {
            return Result.failure(guardError)
        }

        // checkPermission 이 true 이면 접근이 거부된 것입니다
        if (accessChecker.checkPermission(AccessLevel.Allowed, path, params.path, "write")) {
            return Result.failure(
                PathAccessException(
                    ErrorMessages.byLanguage[AppLocale.current()]?.writeAccessDenied
                        ?: ErrorMessages.fallback.writeAccessDenied
                )
            )
        }

        if (params.path.isEmpty()) {
            return Result.failure(IllegalArgumentException(ErrorMessages.emptyPath()))
        }

        val result: Result<Any?> = withContext(Dispatchers2.IO, IoRequestTask(params, null, 23))
        result.onFailure { error ->
            val template = ErrorMessages.byLanguage[AppLocale.current()]?.createFailed
                ?: ErrorMessages.fallback.createFailed
            // error.message.toString() turns a null message into the text "null" instead of
            // throwing.
            val message = MessageFormatter.format(arrayOf(error.message.toString()), template.pattern)
            val tag = LogContext.currentTag()
            LogWriter.write("[${LogClock.now()}] [ERROR] [$tag] ", message, LogLevel.ERROR, error)
        }
        return result
    }

    /**
     * Runs the setLastModified validation with 0L, which does no I/O. It then reads params,
     * requires it to be a directory, and returns the result of DirectoryOps.delete. A
     * non-directory becomes an IllegalArgumentException failure through require.
     */
    suspend fun touchFile(path: String, params: String): Result<Boolean> {
        setLastModified(0L, path, params).onFailure {
            return Result.failure(it)
        }

        return try {
            val entry = FileInfoReader.read(params).getOrThrow()
            require(entry.isDirectory) { ErrorMessages.notADirectory() }
            Result.success(DirectoryOps.delete(params))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Items are processed one after another, each with its own IO switch. A rejected item yields a
     * failure in its slot and does not stop the rest. The outer Result fails only for an invalid
     * root or an empty list.
     */
    suspend fun createDirectories(path: String, params: CreateFilesRequest): Result<List<Result<Any?>>> {
        val checked = checkPath(path)
        if (checked.isFailure) {
            return Result.failure(checked.exceptionOrNull()!!)
        }

        if (params.paths.isEmpty()) {
            return Result.failure(
                IllegalArgumentException(
                    ErrorMessages.byLanguage[AppLocale.current()]?.noPathsToCreate
                        ?: ErrorMessages.fallback.noPathsToCreate
                )
            )
        }

        val separator = File.separator
        val result: List<Result<Any?>> = params.paths.map { directory ->
            // 권한은 상위 경로 기준으로 검사합니다
            val parent = PathUtils.parentPath(directory, separator)
            // PathGuard sees the full directory path, while the permission check uses the parent,
            // so a new directory is allowed where its parent is writable.
            val guardError = PathGuard.check(directory)
            if (guardError != null) {
                Result.failure(guardError)
            } else if (accessChecker.checkPermission(AccessLevel.Allowed, path, parent, "write")) {
                Result.failure(PathAccessException(ErrorMessages.accessDenied()))
            } else {
                withContext(Dispatchers2.IO, PathTask(0, null, directory))
            }
        }

        return Result.success(result)
    }

    /**
     * Works in two phases. Every file is screened first, and only those that pass go into pending,
     * so the batch never receives rejected paths. The final list stays aligned with params.paths
     * by index.
     */
    suspend fun writeFiles(path: String, params: CreateFoldersRequest): Result<List<Result<Any?>>> {
        val checked = checkPath(path)
        if (checked.isFailure) {
            return Result.failure(checked.exceptionOrNull()!!)
        }

        val files = params.paths
        if (files.isEmpty()) {
            return Result.failure(
                IllegalArgumentException(
                    ErrorMessages.byLanguage[AppLocale.current()]?.noFilesToWrite
                        ?: ErrorMessages.fallback.noFilesToWrite
                )
            )
        }

        val separator = File.separator
        // 항목별 결과 자리를 미리 null 로 채워 둡니다
        val results = MutableList<Result<Any?>?>(files.size) { null }
        // Each PendingWrite carries the file's original index alongside the path.
        val pending = ArrayList<PendingWrite>()
        files.forEachIndexed { index, file ->
            val parent = PathUtils.parentPath(file, separator)
            val guardError = PathGuard.check(file)
            if (guardError != null) {
                results[index] = Result.failure(guardError)
            } else if (accessChecker.checkPermission(AccessLevel.Allowed, path, parent, "write")) {
                results[index] = Result.failure(PathAccessException(ErrorMessages.accessDenied()))
            } else {
                pending.add(PendingWrite(index, file))
            }
        }

        // 검사를 통과한 항목은 한꺼번에 처리합니다
        val counter = Counter()
        // Runs all pending writes with the settings from pageProvider and mutexProvider as the
        // limiter. results is shared with BatchWriteTask, and the pending slots are not written
        // anywhere else in this method.
        BatchRunner.runAll(
            pending,
            pageProvider.invoke() as BatchSettings,
            limiter = mutexProvider,
            action = BatchWriteTask(this, counter, results, null, 3)
        )

        // 결과가 채워지지 않은 항목은 오류로 바꿉니다
        return Result.success(results.map { entry ->
            entry ?: Result.failure(
                IllegalStateException(
                    ErrorMessages.byLanguage[AppLocale.current()]?.missingResult
                        ?: ErrorMessages.fallback.missingResult
                )
            )
        })
    }

    @JvmName("deleteFiles")
    suspend fun deleteFiles(path: String, params: DeleteFilesRequest): Result<List<Result<Any?>>> {
        val checked = checkPath(path)
        if (checked.isFailure) {
            return Result.failure(checked.exceptionOrNull()!!)
        }

        if (params.paths.isEmpty()) {
            return Result.failure(
                IllegalArgumentException(
                    ErrorMessages.byLanguage[AppLocale.current()]?.noPathsToRemove
                        ?: ErrorMessages.fallback.noPathsToRemove
                )
            )
        }

        val result: List<Result<Any?>> = params.paths.map { filename ->
            val guardError = PathGuard.check(filename)
            if (guardError != null) {
                Result.failure(guardError)
            } else if (accessChecker.checkPermission(AccessLevel.Allowed, path, filename, "remove")) {
                Result.failure(PathAccessException(ErrorMessages.accessDenied()))
            } else {
                withContext(Dispatchers2.IO, PathTask(1, null, filename))
            }
        }

        return Result.success(result)
    }


    /**
     * Non-suspending gate used by every operation here. A blank root and a root without a rule in
     * accessChecker produce the same invalidRoot error, so callers cannot tell the two cases
     * apart.
     */
    fun checkPath(path: String): Result<Unit> {
        if (path.isBlank()) {
            return Result.failure(WorkspacePathException(ErrorMessages.invalidRoot()))
        }

        if (!FileAccessChecker.hasRule(accessChecker, path)) {
            return Result.failure(WorkspacePathException(ErrorMessages.invalidRoot()))
        }

        return Result.success(Unit)
    }

    /**
     * Delegates to readMetadata, using filename as both the checked target and the read target.
     */
    suspend fun readText(path: String, params: PathRequest): Result<FileEntry> {
        val filename = params.path
        val reader = TextReadTask(params, null, 0)
        return readMetadata(path, filename, PathCheck(filename, 2), reader)
    }

    /**
     * Joins directory and name with the platform separator, so "docs" and "a.txt" become
     * "docs/a.txt" where the separator is a slash. The joined path is what PathGuard and the
     * permission check see.
     */
    suspend fun readFile(path: String, params: ContentLookupRequest): Result<FileEntry> {
        val directory = params.directory
        val separator = File.separator
        val filePath = directory + separator + params.name
        val check = RequestCheck(params, 0)
        val reader = ContentReadTask(params, null, 8)
        return readMetadata(path, filePath, check, reader)
    }

    @JvmName("readAttributes")
    suspend fun readAttributes(path: String, filename: String, f: ActionCallback, q: Transformer): Result<FileAttributes> {
        val checked = checkPath(path)
        if (checked.isFailure) {
            return Result.failure(checked.exceptionOrNull()!!)
        }

        val guardError = PathGuard.check(filename)
        if (guardError != null) {
            return Result.failure(guardError)
        }

        if (accessChecker.checkPermission(AccessLevel.Allowed, path, filename, "read")) {
            return Result.failure(PathAccessException(ErrorMessages.readDenied()))
        }

        // f runs only after the permission check, and it must return a Result. If it fails, that
        // failure is returned as is and the I/O is skipped.
        val precheck = f.invoke() as Result<*>
        if (precheck.isFailure) {
            return Result.failure(precheck.exceptionOrNull()!!)
        }

        val result: Result<FileAttributes> = withContext(Dispatchers2.IO, TransformerTask(2, null, q))
        val attributes = result.getOrElse { return Result.failure(it) }
        return Result.success(
            attributes.copy(source = FileSource.Device, deviceId = callback.invoke() as String)
        )
    }

    /**
     * Same as readText but goes through readAttributes, so the result is FileAttributes.
     */
    suspend fun readBytes(path: String, params: PathRequest): Result<FileAttributes> {
        val file = params.path
        val reader = TextReadTask(params, null, 1)
        return readAttributes(path, file, PathCheck(file, 3), reader)
    }

    /**
     * Builds the same joined path as readFile but routes it through readAttributes.
     */
    suspend fun readFileRange(path: String, params: ContentLookupRequest): Result<FileAttributes> {
        val directory = params.directory
        val separator = File.separator
        val filePath = directory + separator + params.name
        val check = RequestCheck(params, 1)
        val reader = PathReadTask(0, null, filePath)
        return readAttributes(path, filePath, check, reader)
    }

    /**
     * Same sequence as readAttributes but returns a FileEntry. readText, readFile and readFileInfo
     * all go through it, so changing the checks here affects all three.
     */
    suspend fun readMetadata(path: String, id: String, f: ActionCallback, q: Transformer): Result<FileEntry> {
        val checked = checkPath(path)
        if (checked.isFailure) {
            return Result.failure(checked.exceptionOrNull()!!)
        }

        val guardError = PathGuard.check(id)
        if (guardError != null) {
            return Result.failure(guardError)
        }

        if (accessChecker.checkPermission(AccessLevel.Allowed, path, id, "read")) {
            return Result.failure(PathAccessException(ErrorMessages.readDenied()))
        }

        val precheck = f.invoke() as Result<*>
        if (precheck.isFailure) {
            return Result.failure(precheck.exceptionOrNull()!!)
        }

        val result: Result<FileEntry> = withContext(Dispatchers2.IO, TransformerTask(3, null, q))
        val entry = result.getOrElse { return Result.failure(it) }
        return Result.success(
            entry.copy(source = FileSource.Device, deviceId = callback.invoke() as String)
        )
    }

    /**
     * Validates a byte range against the limit and the file's current size, then returns a
     * FileInfo that describes it. No content is read here.
     */
    suspend fun readRange(path: String, params: TextRequest, limit: Long): Result<FileInfo> {
        val checked = checkPath(path)
        if (checked.isFailure) {
            return Result.failure(checked.exceptionOrNull()!!)
        }

        val guardError = PathGuard.check(params.path)
        if (guardError != null) {
            return Result.failure(guardError)
        }

        if (accessChecker.checkPermission(AccessLevel.Allowed, path, params.path, "read")) {
            return Result.failure(
                PathAccessException(
                    ErrorMessages.byLanguage[AppLocale.current()]?.readAccessDenied
                        ?: ErrorMessages.fallback.readAccessDenied
                )
            )
        }

        val start = params.start
        val end = params.end
        // The empty path is rejected here, after the permission check. start equal to end is
        // allowed and gives a zero-length range.
        if (start < 0L || end < 0L || params.path.isEmpty() || params.start > end) {
            return Result.failure(
                IllegalArgumentException(
                    ErrorMessages.byLanguage[AppLocale.current()]?.invalidReadRange
                        ?: ErrorMessages.fallback.invalidReadRange
                )
            )
        }

        // Example: start 10 and end 110 give 100, which fails with limit 64 and passes with limit
        // 128. A negative limit therefore allows only zero-length ranges.
        val fileSize = end - params.start
        // 음수 제한은 0 으로 취급합니다
        if (fileSize > (if (limit >= 0L) limit else 0L)) {
            return Result.failure(
                IllegalArgumentException(
                    ErrorMessages.byLanguage[AppLocale.current()]?.readSizeExceeded
                        ?: ErrorMessages.fallback.readSizeExceeded
                )
            )
        }

        // The file is examined on the IO dispatcher only after all argument checks pass.
        val result: Result<FileEntry> = withContext(Dispatchers2.IO, RequestTask(params, null, 11))
        val entry = result.getOrElse { return Result.failure(it) }
        if (entry.isDirectory) {
            return Result.failure(
                IllegalArgumentException(
                    ErrorMessages.byLanguage[AppLocale.current()]?.cannotReadDirectory
                        ?: ErrorMessages.fallback.cannotReadDirectory
                )
            )
        }

        val rangeEnd = params.end
        // end may equal entry.size, so a range that ends exactly at the end of the file passes.
        if (rangeEnd > entry.size) {
            return Result.failure(
                IllegalArgumentException(
                    ErrorMessages.byLanguage[AppLocale.current()]?.rangeBeyondFile
                        ?: ErrorMessages.fallback.rangeBeyondFile
                )
            )
        }

        return Result.success(FileInfo(params.start, rangeEnd, fileSize, params.path))
    }

    /**
     * mapCatching turns the thrown IllegalArgumentException into a failure, so a directory comes
     * back as a failed Result rather than an exception.
     */
    suspend fun readFileInfo(path: String, id: String): Result<FileEntry> {
        val reader = PathReadTask(1, null, id)
        return readMetadata(path, id, PathCheck(id, 2), reader).mapCatching { entry ->
            if (entry.isDirectory) {
                throw IllegalArgumentException(
                    ErrorMessages.byLanguage[AppLocale.current()]?.pathIsDirectory
                        ?: ErrorMessages.fallback.pathIsDirectory
                )
            }
            entry
        }
    }

    /**
     * Performs only checks and no I/O. It returns success(true) once the root, a non-empty name, a
     * non-negative i, PathGuard and write permission all pass. The empty-name and negative checks
     * come before PathGuard, and touchFile relies on this method as its validation step.
     */
    suspend fun setLastModified(i: Long, path: String, fileName: String): Result<Boolean> {
        val checked = checkPath(path)
        if (checked.isFailure) {
            return Result.failure(checked.exceptionOrNull()!!)
        }

        if (fileName.isEmpty()) {
            return Result.failure(IllegalArgumentException(ErrorMessages.emptyPath()))
        }

        if (i < 0L) {
            return Result.failure(IllegalArgumentException(ErrorMessages.negativeValue()))
        }

        val guardError = PathGuard.check(fileName)
        if (guardError != null) {
            return Result.failure(guardError)
        }

        if (accessChecker.checkPermission(AccessLevel.Allowed, path, fileName, "write")) {
            return Result.failure(PathAccessException(ErrorMessages.writeDenied()))
        }

        return Result.success(true)
    }

    /**
     * Validates a write window and returns a WriteInfo for it without writing anything. start only
     * gates validation, while the returned WriteInfo carries declaredSize, offset, length and
     * path.
     */
    suspend fun writeRange(path: String, params: PageRange, limit: Long): Result<WriteInfo> {
        val checked = checkPath(path)
        if (checked.isFailure) {
            return Result.failure(checked.exceptionOrNull()!!)
        }

        // 문자열 크기가 있으면 우선 사용하고, 없으면 숫자 크기를 사용합니다
        val sizeText = params.sizeText.takeUnless { it.isBlank() }
        // A non-blank sizeText that does not parse, such as "12kb", falls back to params.size
        // instead of failing.
        val totalSize = sizeText?.toLongOrNull() ?: params.size
        val sizeResult: Result<Long> = if (totalSize >= 0L) {
            Result.success(totalSize)
        } else {
            Result.failure(IllegalArgumentException(ErrorMessages.negativeValue()))
        }
        val declaredSize = sizeResult.getOrElse { return Result.failure(it) }

        val guardError = PathGuard.check(params.path)
        if (guardError != null) {
            return Result.failure(guardError)
        }

        if (accessChecker.checkPermission(AccessLevel.Allowed, path, params.path, "write")) {
            return Result.failure(PathAccessException(ErrorMessages.writeDenied()))
        }

        val start = params.start
        val writeSize = params.length
        // A negative start or length, or an empty path, skips straight to the invalidWriteRange
        // failure at the end.
        if (start >= 0L && writeSize >= 0L && params.path.isNotEmpty()) {
            // 음수 제한은 0 으로 취급합니다
            if (writeSize > (if (limit < 0L) 0L else limit)) {
                return Result.failure(
                    IllegalArgumentException(
                        ErrorMessages.byLanguage[AppLocale.current()]?.writeSizeExceeded
                            ?: ErrorMessages.fallback.writeSizeExceeded
                    )
                )
            }

            val offset = params.offset
            val offsetResult: Result<Long> = if (offset < 0L) {
                Result.failure(
                    IllegalArgumentException(
                        ErrorMessages.byLanguage[AppLocale.current()]?.negativeOffset
                            ?: ErrorMessages.fallback.negativeOffset
                    )
                )
            } else {
                Result.success(offset)
            }
            val checkedOffset = offsetResult.getOrElse { return Result.failure(it) }

            if (!RangeMath.fits(declaredSize, checkedOffset, params.length)) {
                return Result.failure(
                    IllegalArgumentException(
                        ErrorMessages.byLanguage[AppLocale.current()]?.writeRangeMismatch
                            ?: ErrorMessages.fallback.writeRangeMismatch
                    )
                )
            }

            return Result.success(WriteInfo(declaredSize, checkedOffset, params.length, params.path))
        }

        return Result.failure(
            IllegalArgumentException(
                ErrorMessages.byLanguage[AppLocale.current()]?.invalidWriteRange
                    ?: ErrorMessages.fallback.invalidWriteRange
            )
        )
    }

    /**
     * Mirrors createFile but with read permission. The empty-path check again comes after the
     * PathGuard and permission checks, and IO failures are logged before being returned.
     */
    suspend fun readTextFile(path: String, request: ReadFileLinesRequest): Result<Any?> {
        val checked = checkPath(path)
        if (checked.isFailure) {
            return Result.failure(checked.exceptionOrNull()!!)
        }

        val guardError = PathGuard.check(request.path)
        if (guardError != null) {
            return Result.failure(guardError)
        }

        if (accessChecker.checkPermission(AccessLevel.Allowed, path, request.path, "read")) {
            return Result.failure(PathAccessException(ErrorMessages.readNotAllowed()))
        }

        if (request.path.isEmpty()) {
            return Result.failure(IllegalArgumentException(ErrorMessages.emptyPath()))
        }

        val result: Result<Any?> = withContext(Dispatchers2.IO, IoRequestTask(request, null, 24))
        result.onFailure { error ->
            val template = ErrorMessages.byLanguage[AppLocale.current()]?.readFailed
                ?: ErrorMessages.fallback.readFailed
            val message = MessageFormatter.format(arrayOf(error.message.toString()), template.pattern)
            val tag = LogContext.currentTag()
            LogWriter.write("[${LogClock.now()}] [ERROR] [$tag] ", message, LogLevel.ERROR, error)
        }
        return result
    }

    /**
     * Each item is checked in a fixed order: blank fields, isValidName on both names, PathGuard on
     * source then target, then rename permission on the source only. The first failing step
     * decides that item's error, and the other items still run.
     */
    suspend fun renameFiles(path: String, request: RenameRequest): Result<List<Result<Any?>>> {
        val checked = checkPath(path)
        if (checked.isFailure) {
            return Result.failure(checked.exceptionOrNull()!!)
        }

        if (request.items.isEmpty()) {
            return Result.failure(
                IllegalArgumentException(
                    ErrorMessages.byLanguage[AppLocale.current()]?.noRenames
                        ?: ErrorMessages.fallback.noRenames
                )
            )
        }

        val results: List<Result<Any?>> = request.items.map { item ->
            val directory = item.directory
            val newName = item.newName
            val oldName = item.oldName
            // 빈 값 검사
            if (!directory.isBlank() && !oldName.isBlank() && !newName.isBlank()) {
                // 유효성 검사
                if (isValidName(oldName) && isValidName(newName)) {
                    val separator = File.separator
                    // Example: directory "docs", oldName "a.txt" and newName "b.txt" give source
                    // "docs/a.txt" and target "docs/b.txt" with a slash separator. Because of
                    // isValidName, neither name can add extra path segments.
                    val source = directory + separator + oldName
                    val target = directory + separator + newName
                    val sourceError = PathGuard.check(source)
                    if (sourceError != null) {
                        Result.failure(sourceError)
                    } else {
                        val targetError = PathGuard.check(target)
                        if (targetError != null) {
                            Result.failure(targetError)
                        } else if (accessChecker.checkPermission(AccessLevel.Allowed, path, source, "rename")) {
                            Result.failure(PathAccessException(ErrorMessages.accessDenied()))
                        } else {
                            // The whole item is handed to the IO task, not the joined source and
                            // target paths.
                            withContext(Dispatchers2.IO, RequestTask(item, null, 12))
                        }
                    }
                } else {
                    Result.failure(
                        IllegalArgumentException(
                            ErrorMessages.byLanguage[AppLocale.current()]?.invalidRenameName
                                ?: ErrorMessages.fallback.invalidRenameName
                        )
                    )
                }
            } else {
                Result.failure(
                    IllegalArgumentException(
                        ErrorMessages.byLanguage[AppLocale.current()]?.blankRenameField
                            ?: ErrorMessages.fallback.blankRenameField
                    )
                )
            }
        }

        return Result.success(results)
    }

}

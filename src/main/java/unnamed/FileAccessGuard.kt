/*
 * Runs file transfers and lock state changes only after checks on the caller's key, and reports
 * rejections as failed Results instead of throwing. Both public methods start with validatePath on
 * the key. performFileOperation then goes through a fixed chain: blank-path check, CachePathGuard
 * on both paths, two policy checks, a source metadata lookup and a directory walk in runRequest.
 * Only after that does it take a lock on the operation's lock key, holding it just around the
 * copy. Progress flows from copyWithProgress through a local saveState that keeps the latest
 * update and forwards it to notify, and the lock is released in a finally block before the last
 * update is sent.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import unnamed.ContentAccess.Companion as LocalFileAccess
import unnamed.CopyPathRequest as FileOperation
import unnamed.FileOperationException as FileException
import unnamed.LockState as TaskState

/**
 * Restricts file operations to paths allowed by [FileAccessChecker] and coordinates them through [LockRegistry].
 */
class FileAccessGuard(val policy: FileAccessChecker) {
    /**
     * Checks the caller key with validatePath and rejects a blank lock key, then asks LockRegistry
     * to set the lock's state; the Boolean in the success Result is whatever updateIfTokenMatches
     * returns, so false still arrives as a success.
     */
    suspend fun changeState(
        key: String,
        request: CopyControlRequest,
    ): Result<Boolean> {
        val validation = validatePath(key)
        if (validation.isFailure) {
            return Result.failure(validation.exceptionOrNull()!!)
        }
        return when {
            request.key.isBlank() ->
                Result.failure(
                    IllegalArgumentException(
                        ErrorMessages.localizedStrings[AppLocale.current()]?.blankKeyMessage
                            ?: ErrorMessages.defaultStrings.blankKeyMessage,
                    ),
                )
            else -> {
                // Map the requested control state onto the lock's task state
                val taskState =
                    when (request.state.ordinal) {
                        // Ordinals 0, 1 and 2 map to Paused, Running and Cancelled; any other
                        // ordinal throws out of the method rather than coming back as a failed
                        // Result.
                        0 -> TaskState.Paused
                        1 -> TaskState.Running
                        2 -> TaskState.Cancelled
                        else -> throw NoWhenBranchMatchedException()
                    }
                // The caller's key is passed as the token argument, so the state change is tied to
                // that key.
                val isAvailable = LockRegistry.updateIfTokenMatches(request.key, taskState, key)
                Result.success(isAvailable)

            }
        }
    }

    /**
     * Transfers the operation's source to its target after path, permission and lock checks.
     * @param key The access key of the caller
     * @param operation The operation to perform
     * @param notify Callback for operation status updates
     * @return Result containing operation status
     */
    suspend fun performFileOperation(
        key: String,
        operation: FileOperation,
        notify: suspend (CopyPathProgress) -> Unit,
    ): Result<Boolean> {
        // Validate overall path access
        val validation = validatePath(key)
        if (validation.isFailure) {
            return Result.failure(validation.exceptionOrNull()!!)
        }

        // Validate source and target paths
        if (operation.source.isBlank() || operation.target.isBlank()) {
            return Result.failure(
                IllegalArgumentException(
                    ErrorMessages.localizedStrings[AppLocale.current()]?.blankPathMessage
                        ?: ErrorMessages.defaultStrings.blankPathMessage,
                ),
            )
        }

        // CachePathGuard returns an exception for a rejected path or null otherwise; the source is
        // checked before the target and the first exception is returned as is.
        CachePathGuard.evaluate(operation.source)?.let {
            return Result.failure(it)
        }
        CachePathGuard.evaluate(operation.target)?.let {
            return Result.failure(it)
        }

        // Check FileAccessChecker permissions
        if (policy.checkPermission(AccessPolicy.Allowed, key, operation.source, "read")) {
            return Result.failure(
                FileException(
                    ErrorMessages.localizedStrings[AppLocale.current()]?.readDeniedMessage
                        ?: ErrorMessages.defaultStrings.readDeniedMessage,
                ),
            )
        }

        // The write check sees the result of unless applied with the platform separator, not the
        // raw target string.
        val normalizedTargetPath = operation.target.unless(File.separator)
        if (policy.checkPermission(AccessPolicy.Allowed, key, normalizedTargetPath, "write")) {
            return Result.failure(FileException(ErrorMessages.writeDeniedMessage()))
        }

        // The source metadata drives both the directory walk and the copy; if the failure carries
        // no exception, a localized metadata message is used instead.
        val metadataResult = LocalFileAccess.getMetadata(operation.source)
        if (metadataResult.isFailure) {
            return Result.failure(
                metadataResult.exceptionOrNull()
                    ?: Exception(
                        ErrorMessages.localizedStrings[AppLocale.current()]?.metadataErrorMessage
                            ?: ErrorMessages.defaultStrings.metadataErrorMessage,
                    ),
            )
        }
        val sourceMetadata = metadataResult.getOrThrow()

        // The walk runs before any lock is taken, so a rejected directory returns without touching
        // LockRegistry.
        runRequest(sourceMetadata, operation.target).exceptionOrNull()?.let {
            return Result.failure(it)
        }
        // Starts with only the target path set and is replaced on every saveState call, so later
        // summary updates reuse the last counts reported.
        var progress = CopyPathProgress(path = operation.target)

        // Keeps the latest progress and forwards it to the caller
        suspend fun saveState(update: CopyPathProgress) {
            progress = update
            notify(update)
        }

        // The lock key is checked only here, after the metadata lookup and the walk have already
        // run.
        if (operation.lockKey.isBlank()) {
            return Result.failure(
                IllegalArgumentException(
                    ErrorMessages.localizedStrings[AppLocale.current()]?.blankKeyMessage
                        ?: ErrorMessages.defaultStrings.blankKeyMessage,
                ),
            )
        }
        // The caller's key is the token; false is reported as a busy lock.
        val isLock = LockRegistry.tryLock(operation.lockKey, token = key)
        if (!isLock) {
            return Result.failure(
                IllegalArgumentException(
                    ErrorMessages.localizedStrings[AppLocale.current()]?.lockBusyMessage
                        ?: ErrorMessages.defaultStrings.lockBusyMessage,
                ),
            )
        }

        val opResult: Result<Boolean>
        // From here the lock is held, and the finally block releases it on every exit, including
        // an exception thrown by copyWithProgress.
        return try {
            // The first lambda polls LockRegistry.isActive on each call, so state changes made
            // through changeState reach the running copy; the second routes each update through
            // saveState.
            opResult =
                sourceMetadata.copyWithProgress(
                    operation.target,
                    { LockRegistry.isActive(operation.lockKey, null) },
                    { update -> saveState(update) },
                )
            // Order matters: a failed Result passes through unchanged, a success other than true
            // becomes a failure, and a cancelled coroutine is reported even after a true result;
            // only then is the finishing update sent.
            when {
                opResult.isFailure -> opResult
                opResult.getOrNull() != true -> Result.failure(Exception(ErrorMessages.failureMessage()))
                !currentCoroutineContext().isActive -> Result.failure(Exception(ErrorMessages.cancelledMessage()))
                else -> {
                    saveState(
                        CopyPathProgress(
                            progress.progressCur,
                            progress.progressMax,
                            operation.target,
                            ErrorMessages.localizedStrings[AppLocale.current()]?.finishingMessage
                                ?: ErrorMessages.defaultStrings.finishingMessage,
                        ),
                    )
                    Result.success(true)
                }
            }
        } finally {
            LockRegistry.release(operation.lockKey)
        }.also {
            // Runs after the lock is released and sends one last update marked done, with finished
            // true only for success(true); the message is the exception's message if there is one,
            // else a success or failure text.
            val currentProgress = progress
            val message =
                it.exceptionOrNull()?.message
                    ?: if (it.getOrDefault(false)) ErrorMessages.successMessage() else ErrorMessages.failureMessage()
            val finished = it.getOrNull() == true
            saveState(
                CopyPathProgress(currentProgress.progressCur, currentProgress.progressMax, operation.target, message, true, finished),
            )
        }
    }

    /**
     * Applied to the caller key: a blank key and a key with no rule under policy give the same
     * AccessException message.
     */
    private fun validatePath(path: String): Result<Unit> {
        if (path.isBlank()) {
            return Result.failure(
                AccessException(ErrorMessages.resolveVariant49()),
            )
        }

        // Check FileAccessChecker permissions
        if (!FileAccessChecker.hasRule(policy, path)) {
            return Result.failure(
                AccessException(ErrorMessages.resolveVariant49()),
            )
        }
        return Result.success(Unit)
    }

    /**
     * Walks a directory item on the IO dispatcher before it is transferred to [token].
     * Any error is returned as a failure instead of being thrown.
     */
    private suspend fun runRequest(
        item: FileSimpleInfo,
        token: String,
    ): Result<Unit> =
        try {
            // A source that is not a directory skips the walk and succeeds at once.
            if (item.isDirectory) {
                val path = item.path
                // A target at or below the source directory is rejected even if it does not exist yet
                require(!File(token).absoluteFile.normalize().startsWith(File(path).absoluteFile.normalize())) { item.path }
                // walkTopDown yields the directory itself and every descendant; flowOn moves the
                // walk onto the IO dispatcher while collect runs in the caller's context.
                flow {
                    File(path).walkTopDown().forEach { emit(it) }
                }.flowOn(Dispatchers.IO)
                    .collect { file ->
                        // A directory cannot be transferred into itself
                        require(file.path != token) { item.path }
                    }
            }

            Result.success(Unit)
        } catch (e: Throwable) {
            // Catching Throwable turns the IllegalArgumentException from require, as well as any
            // IO error from the walk, into a failed Result.
            Result.failure(e)
        }
}

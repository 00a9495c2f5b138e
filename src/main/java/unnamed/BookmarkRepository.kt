/*
 * Guards bookmark create, update, delete, reorder and list calls made for a caller id. Each
 * mutating method picks a localized rejection text and hands executeOperation a
 * MultiStepSuspendLambda built from its request, cast to a suspend function. executeOperation
 * checks the caller with validateKey, asks the FileAccessChecker about the "bookmark" resource and
 * the operation, runs the action, and calls sink after a successful Result. readList makes the
 * same checks inline, but its work is BookmarkDefaults.loadBookmarks and it never calls sink.
 */
package unnamed

import unnamed.AccessPolicy as TierPolicy
import unnamed.AppLog as AppLogger
import unnamed.LogTags as LogTag
import unnamed.PermissionDeniedException as BookmarkRejectedError
import unnamed.SessionRequiredException as BookmarkError

/**
 * client answers both the caller-rule lookup and the per-operation permission check; sink is
 * invoked as a suspend function once per successful mutation.
 */
internal class BookmarkRepository(
    private val client: FileAccessChecker,
    private val sink: MultiStepSuspendLambda,
) {
    suspend fun writeValue(caller: String, request: BookmarkCreateRequest): Result<Any?> {
        // The language code indexes ErrorMessages.entries; a null entry falls back to the index-0
        // text, so createRejected covers index 0 or a missing table and createRejectedAlt covers
        // any other index.
        val table = ErrorMessages.entries[AppUtil.getLanguageCode()]
        val description = if (table != null) {
            when (table.index) {
                0 -> ErrorMessages2.createRejected
                else -> ErrorMessages2.createRejectedAlt
            }
        } else {
            ErrorMessages2.createRejected
        }
        return executeOperation(caller, "write", description, MultiStepSuspendLambda(request, null, 3) as suspend () -> Result<Any?>)
    }

    suspend fun writeRecord(caller: String, request: BookmarkDeleteRequest): Result<Any?> {
        val table = ErrorMessages.entries[AppUtil.getLanguageCode()]
        val description = if (table != null) {
            when (table.index) {
                0 -> ErrorMessages2.deleteRejected
                else -> ErrorMessages2.deleteRejectedAlt
            }
        } else {
            ErrorMessages2.deleteRejected
        }
        // Create, delete and reorder all pass "write", so the permission check sees them as the
        // same operation.
        return executeOperation(caller, "write", description, MultiStepSuspendLambda(request, null, 4) as suspend () -> Result<Any?>)
    }

    /**
     * A blank caller and a caller without a rule in client get the same SessionRequiredException
     * text, so the result does not tell which check failed.
     */
    fun validateKey(caller: String): Result<Unit> = if (caller.isBlank()) {
        Result.failure(BookmarkError(ErrorMessages.getErrorFeedbackText))
    } else if (FileAccessChecker.hasRule(client, caller)) {
        Result.success(Unit)
    } else {
        Result.failure(BookmarkError(ErrorMessages.getErrorFeedbackText))
    }

    private suspend fun executeOperation(
        caller: String,
        operation: String,
        rejectionMessage: String,
        action: suspend () -> Result<Any?>,
    ): Result<Any?> {
        val validationResult = validateKey(caller)
        if (validationResult.isFailure) {
            return Result.failure(
                validationResult.exceptionOrNull() ?: BookmarkError(ErrorMessages.getErrorFeedbackText)
            )
        }

        // Comparing with == true treats a null answer like false, so only an explicit true ends
        // the call here, before the action runs, with PermissionDeniedException carrying
        // rejectionMessage.
        if (client.checkPermission(TierPolicy.Allowed, caller, "bookmark", operation) == true) {
            return Result.failure(BookmarkRejectedError(rejectionMessage))
        }

        // A thrown exception is logged and returned as a failure; a Result.failure that the action
        // returns without throwing skips both the log and the sink but is still returned. Example:
        // operation "rename" and an exception with a null message fill the template with "rename"
        // and the text "null", in that order.
        val result = runCatching { action() }.getOrElse { error ->
            val table = ErrorMessages.entries[AppUtil.getLanguageCode()]
            val template = if (table != null) {
                when (table.index) {
                    0 -> ErrorMessages2.operationFailed
                    else -> ErrorMessages2.operationFailedAlt
                }
            } else {
                ErrorMessages2.operationFailed
            }
            val message = MessageFormatter.format(arrayOf(operation, error.message.toString()), template.template)
            val tag = LogTag.current()
            AppLogger.write(LogLevel.ERROR, error, "[${LogClock.timestamp()}] [ERROR] [$tag] $message")
            return Result.failure(error)
        }
        // Notify listeners only after a successful operation
        if (result.isSuccess) {
            (sink as suspend () -> Any?)()
        }
        return result
    }

    suspend fun readList(caller: String): Result<List<Any?>> {
        val validationResult = validateKey(caller)
        if (validationResult.isFailure) {
            return Result.failure(
                validationResult.exceptionOrNull() ?: BookmarkError(ErrorMessages.getErrorFeedbackText)
            )
        }

        // Same null-as-false rule as executeOperation, with the fixed operation "read".
        if (client.checkPermission(TierPolicy.Allowed, caller, "bookmark", "read") == true) {
            val table = ErrorMessages.entries[AppUtil.getLanguageCode()]
            val description = if (table != null) {
                when (table.index) {
                    0 -> ErrorMessages2.readRejected
                    else -> ErrorMessages2.readRejectedAlt
                }
            } else {
                ErrorMessages2.readRejected
            }
            return Result.failure(BookmarkRejectedError(description))
        }

        // runCatching turns a throw from loadBookmarks into a failed Result; onFailure only logs
        // and hands that same Result back.
        return runCatching { BookmarkDefaults.loadBookmarks() }.onFailure { error ->
            val table = ErrorMessages.entries[AppUtil.getLanguageCode()]
            val template = if (table != null) {
                when (table.index) {
                    0 -> ErrorMessages2.readFailed
                    else -> ErrorMessages2.readFailedAlt
                }
            } else {
                ErrorMessages2.readFailed
            }
            val message = MessageFormatter.format(arrayOf(error.message.toString()), template.template)
            val tag = LogTag.current()
            AppLogger.write(LogLevel.ERROR, error, "[${LogClock.timestamp()}] [ERROR] [$tag] $message")
        }
    }

    suspend fun writeSetting(caller: String, request: BookmarkReorderRequest): Result<Any?> {
        val table = ErrorMessages.entries[AppUtil.getLanguageCode()]
        val description = if (table != null) {
            when (table.index) {
                0 -> ErrorMessages2.reorderRejected
                else -> ErrorMessages2.reorderRejectedAlt
            }
        } else {
            ErrorMessages2.reorderRejected
        }
        return executeOperation(caller, "write", description, MultiStepSuspendLambda(request, null, 5) as suspend () -> Result<Any?>)
    }

    suspend fun renameEntry(caller: String, request: UpdateBookmarkRequest): Result<Any?> {
        val table = ErrorMessages.entries[AppUtil.getLanguageCode()]
        val description = if (table != null) {
            when (table.index) {
                0 -> ErrorMessages2.renameRejected
                else -> ErrorMessages2.renameRejectedAlt
            }
        } else {
            ErrorMessages2.renameRejected
        }
        // Rename is the one mutation checked and logged under its own operation name, "rename".
        return executeOperation(caller, "rename", description, MultiStepSuspendLambda(request, null, 6) as suspend () -> Result<Any?>)
    }

    // The names the device session's requests call them by
    suspend fun create(caller: String, request: BookmarkCreateRequest) = writeValue(caller, request)

    suspend fun update(caller: String, request: UpdateBookmarkRequest) = renameEntry(caller, request)

    suspend fun delete(caller: String, request: BookmarkDeleteRequest) = writeRecord(caller, request)

    suspend fun reorder(caller: String, request: BookmarkReorderRequest) = writeSetting(caller, request)

    /**
     * The cast is unchecked under erasure, so a list holding other element types passes here and
     * fails only where an element is read as DrawerBookmark.
     */
    suspend fun list(caller: String) = readList(caller).map { it as List<DrawerBookmark> }

    /**
     * These helpers go straight to BookmarkDefaults, with no caller validation or permission
     * check.
     */
    companion object {
        fun database(): ScopeContext = BookmarkDefaults.getDatabase()

        fun loadBookmarks(): List<DrawerBookmark> = BookmarkDefaults.loadBookmarks() as List<DrawerBookmark>
    }
}

/*
 * Runs one transfer step for a FileNode as a suspend function. Under the lock it records the
 * node's start in the shared entry refs and publishes that state, then runs the request with the
 * lock released. A true result completes the transfer under the lock. Any other result either
 * publishes an error and throws, or, if the failure is recoverable, logs a warning and completes
 * with the message.
 */
package unnamed

import java.util.concurrent.CancellationException

class CopyObjectCoroutine(
    private val mutex: Lock,
    private val source: ResolvedPaths,
    private val client: FileTransferHandler,
    private val request: TransferRequest2,
    private val primaryEntry: ByteRef,
    private val sinkRef: Counter,
    private val overwrite: Boolean,
    private val secondaryEntry: ByteRef,
    private val retryPolicy: Counter,
    private val destinationEntry: ByteRef,
    private val versionEntry: ByteRef,
    private val aclEntry: ByteRef,
    private val limitRef: ByteCounter,
    private val retryCount: Int,
    private val variant: Int,
) : suspend (FileNode) -> Unit {

    override suspend fun invoke(input: FileNode) {
        val operation = input.operation
        val sourceKey = FileOps.keyOf(operation)
        // The lock guards the shared ByteRef entries and publishing, so concurrent invocations
        // sharing these refs cannot interleave their read-modify-write updates.
        mutex.acquire()
        try {
            val now = Environment2.current.timeSource().currentMillis()
            val entry = primaryEntry.value as FileEntry2
            primaryEntry.value = FileEntry2.withUpdate(entry, source.sourcePath, source.destinationPath, input.name, sourceKey, now, 0L, 259)
            val secondary = secondaryEntry.value as OperationResult
            // Overwrite stays true once either this instance or the already stored result has set
            // it.
            secondaryEntry.value = OperationResult.withStatus(secondary, overwrite || secondary.overwrite, 0, 0, "", now, 2911)
            // The last argument is false here and true on the unrecoverable path below.
            FileTransferHandler.publishState(retryCount, client, sinkRef, retryPolicy, limitRef, primaryEntry, destinationEntry, versionEntry, aclEntry, secondaryEntry, request, false)
        } finally {
            mutex.release(null)
        }
        // Execution runs outside the lock, so other holders can proceed while the transfer is in
        // flight; variant 0 uses execute and any other value uses executeDirect.
        val result = if (variant == 0) {
            client.execute(request, operation)
        } else {
            client.executeDirect(request, operation)
        }
        val failure = result.exceptionOrNull()
        // Cancellation is rethrown as is, so it propagates instead of being handled as a transfer
        // failure.
        if (failure is CancellationException) {
            throw failure
        }
        // Whatever the result was, it is discarded if the store marks this request as cancelled.
        if (client.store.isCancelled(request.id)) {
            throw CancellationException(LocalizedStrings.cancelledMessage())
        }
        // Only a result of exactly true counts as success; false, null or a failure falls through
        // to error handling.
        if (result.getOrNull() == true) {
            mutex.acquire()
            try {
                FileTransferHandler.completeTransfer(client, request, secondaryEntry, retryPolicy, overwrite, primaryEntry, sinkRef, destinationEntry, versionEntry, aclEntry, limitRef, retryCount, source.sourcePath, source.destinationPath, input, sourceKey, operationId = operation.id)
            } finally {
                mutex.release(null)
            }
            return
        }
        // Only the first variant suspends once more before handling the failure
        if (variant == 0) {
            CoroutineHelpers.pause()
        }
        // A failure can be null when the result was false or null, so a localized fallback message
        // is used.
        val message = failure?.message ?: LocalizedStrings.unknownErrorMessage()
        if (!TransferErrors.isRecoverable(request.kind, source.sourcePath, failure, request.params.containsKey("copyDestinationRequestId"))) {
            mutex.acquire()
            try {
                val secondary = secondaryEntry.value as OperationResult
                secondaryEntry.value = OperationResult.withStatus(secondary, overwrite || secondary.overwrite, 0, 0, message, Environment2.current.timeSource().currentMillis(), 2911)
                FileTransferHandler.publishState(retryCount, client, sinkRef, retryPolicy, limitRef, primaryEntry, destinationEntry, versionEntry, aclEntry, secondaryEntry, request, true)
            } finally {
                mutex.release(null)
            }
            // The original failure is rethrown if present; otherwise the message is wrapped in a
            // plain Exception.
            throw failure ?: Exception(message)
        }
        // Recoverable failures are logged as warnings and the transfer is still completed with the
        // message, so processing continues instead of throwing.
        val text = LocalizedStrings.transferWarning().format(sourceKey, message)
        val stamp = Clock.timestamp()
        LogWriter.appendAndLogError(StringBuilderUtil.concat("[", LogContext.tag(), "] [WARNING] [", stamp, "] "), text, LogLevel.WARNING, null)
        mutex.acquire()
        try {
            FileTransferHandler.completeTransfer(client, request, secondaryEntry, retryPolicy, overwrite, primaryEntry, sinkRef, destinationEntry, versionEntry, aclEntry, limitRef, retryCount, source.sourcePath, source.destinationPath, input, sourceKey, message, operation.id)
        } finally {
            mutex.release(null)
        }
    }
}

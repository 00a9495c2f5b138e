/*
 * Coroutine helpers for running transfers and reading files in chunks. runTransfer passes its
 * arguments to performTransfer inside TransferExecutor.execute. transferWithProgress runs a client
 * transfer while a child coroutine forwards progress. processQueue turns each queued item into a
 * timed result. readChunks emits a file's bytes as Result-wrapped chunks, trying a file provider
 * first, then a read-only channel, then a service call.
 */
package unnamed

import android.os.ParcelFileDescriptor
import java.nio.channels.Channels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import okio.buffer
import okio.source

internal suspend fun runTransfer(
    request: TransferRequest,
    connection: TransferConnection,
    listener: TransferListener,
    tracker: TransferTracker,
    timeout: Long,
    name: String,
    path: String,
    config: TransferConfig,
    extras: Map<String, Any?>,
) = TransferExecutor.execute {
    performTransfer(request, connection, listener, tracker, timeout, name, path, config, extras)
}

internal suspend fun CoroutineScope.transferWithProgress(
    client: TransferClient,
    path: String,
    options: TransferOptions,
    length: Long,
    onProgress: suspend (Long, Long) -> Unit,
): Result<Any?> {
    // Only the latest progress value is kept for the reporting coroutine.
    val progress = Channel<Long>(Channel.CONFLATED)
    // Launched before the transfer starts so updates are consumed while it runs; the loop ends
    // only when the channel is closed.
    val job = launch {
        for (update in progress) onProgress(update, length)
    }
    val result = try {
        // trySend never suspends, and on a conflated channel it replaces any unread value, so a
        // slow onProgress skips to the newest count.
        client.transfer(path, options, length) { progress.trySend(it) }
    } finally {
        // Closing in finally, even when transfer throws, lets the reporting loop end so job.join
        // cannot hang.
        progress.close()
    }
    // Waits so the last progress callback finishes before the result is returned.
    job.join()
    return result
}

internal suspend fun processQueue(
    input: ReceiveChannel<WorkItem>,
    output: SendChannel<WorkResult>,
    prepare: suspend () -> Unit,
    process: suspend (WorkItem) -> Result<List<Any?>>,
) {
    for (item in input) {
        val start = ClockProvider.clock().now()
        // A throw from prepare or process, or a failure unwrapped by getOrThrow, becomes a failed
        // result, and the loop moves on to the next item.
        val result: Result<List<Any?>> = try {
            prepare()
            Result.success(process(item).getOrThrow())
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // The elapsed time covers both prepare and process.
        val elapsed = ClockProvider.clock().now() - start
        output.send(WorkResult(item, result, elapsed))
    }
}

internal suspend fun readChunks(
    path: String,
    length: Long,
    emit: FlowCollector<Result<Pair<Long, ByteArray>>>,
) {
    // length later becomes the chunk size through toInt, so it must be positive and fit an Int;
    // for example, 0 or 3000000000 is rejected.
    if (length <= 0 || length > Int.MAX_VALUE) {
        val errorMessage =
            LocalizedStrings.byLanguage[AppLocale.currentLanguage()]?.invalidLengthMessage()
                ?: ErrorMessages.INVALID_LENGTH_MESSAGE
        emit.emit(Result.failure(Exception(errorMessage)))
        return
    }

    // Providers are checked in list order, and the first that is both available and supported is
    // used.
    val cloud =
        listOf(PrimaryFileProvider, SecondaryFileProvider)
            .firstOrNull { it.isAvailable() && it.isSupported() }

    if (cloud != null) {
        val permResult = cloud.requestPermission(ServiceCallFunction(path, 11))
        // A failed permission request ends the read here, with no fallback to the channel or the
        // service.
        if (permResult.isFailure) {
            val innerError = permResult.exceptionOrNull() ?: GenericException(LocalizedStrings.providerOpenFailedMessage())
            emit.emit(Result.failure(innerError))
            return
        }
        val pfd = permResult.getOrNull()!!
        pfd.use {
            ParcelFileDescriptor.AutoCloseInputStream(pfd).source().buffer().use { buffered ->
                val chunkSize = length.toInt()
                for (chunk in iterator<Pair<Long, ByteArray>> { yieldChunks(chunkSize, buffered) }) {
                    emit.emit(Result.success(chunk))
                }
            }
        }
        return
    }

    // Security errors and provider failures fall back to the service call below.
    val channel = try {
        openReadOnlyChannel(path)
    } catch (ce: Exception) {
        // Cancellation is passed on unchanged instead of being rewrapped.
        if (CounterUtils.isCancellation(ce)) {
            emit.emit(Result.failure(ce))
            return
        }
        // Only SecurityException and GenericException leave channel null so the code falls through
        // to the service call; other errors are rewrapped with just their message.
        if (ce !is SecurityException && ce !is GenericException) {
            emit.emit(Result.failure(Exception(ce.message)))
            return
        }
        null
    }

    if (channel != null) {
        channel.use {
            val size = channel.size()
            // An empty file emits one success with an empty array rather than no chunks at all.
            if (size == 0L) {
                val empty = 0L to ByteArray(0)
                emit.emit(Result.success(empty))
                return
            }

            val stream = Channels.newInputStream(channel)
            stream.source().buffer().use { buffered ->
                val chunkSize = length.toInt()
                for (chunk in iterator<Pair<Long, ByteArray>> { yieldChunks(chunkSize, buffered) }) {
                    emit.emit(Result.success(chunk))
                }
            }
        }
        return
    }

    // Reached only when no provider qualified and opening the channel failed with a security or
    // GenericException.
    val result = callService(ServiceConnector(19), ServiceCallFunction(path, 12))
    if (result.isFailure) {
        val cause = result.exceptionOrNull() ?: GenericException(LocalizedStrings.fileOpenFailedMessage())
        emit.emit(Result.failure(cause))
        return
    }
    val descriptor = result.getOrNull()!!
    descriptor.use {
        ParcelFileDescriptor.AutoCloseInputStream(descriptor).source().buffer().use { buffered ->
            val chunkSize = length.toInt()
            for (chunk in iterator<Pair<Long, ByteArray>> { yieldChunks(chunkSize, buffered) }) {
                emit.emit(Result.success(chunk))
            }
        }
    }
}

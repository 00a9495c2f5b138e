/*
 * Streams a byte range of a session file to a transport and appends incoming chunks to a session,
 * both as private suspend extensions. The streaming path opens the range, forwards each chunk,
 * then finishes or aborts the stream, logging bytes, duration and send time. Its stream entry is
 * always removed under controlLock afterwards. The chunk path checks order and size limits under
 * the control lock and drops the whole session on any rejected chunk.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlin.time.measureTime
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

private suspend fun SessionRpcHandler.startArchiveStream(
    requestId: Int,
    sessionId: String,
    page: PageRequest,
) {
    // A monotonic mark keeps the measured duration unaffected by wall-clock changes.
    val startedAt = TimeSource.Monotonic.markNow()
    var bytesRead = 0L
    var sendData = Duration.ZERO
    try {
        try {
            val source = services.getFileIndex().readRange(
                sessionId,
                FileRange(
                    path = page.path,
                    startOffset = page.startOffset,
                    endOffset = page.endOffset,
                ),
                Long.MAX_VALUE,
            ).getOrThrow()
            val opened = LogTemplates.streamOpened().format(
                requestId.toString(),
                source.path,
                source.start.toString(),
                source.end.toString(),
            )
            val openedTag = LogContext.tag()
            Log2.log(LogLevel.INFO, null, "[${LogTime.now()}] [INFO] [$openedTag] $opened")
            val transport = transportHolder.value
            // Chunks are requested in 262144-byte pieces; sendData adds up only the time spent
            // inside sendStreamData, not reading.
            transport.readChunks(source.start, source.end, 262144L, source.path).collect { chunk ->
                sendData += measureTime { sendStreamData(requestId, chunk) }
                bytesRead += chunk.size
            }
            transportHolder.value.finishStream(requestId)
            // At least 1 ms avoids division by zero, e.g. 5,000,000 bytes over 2000 ms gives
            // 2,500,000 bytes per second.
            val durationMs = startedAt.elapsedNow().inWholeMilliseconds.coerceAtLeast(1L)
            val bytes = bytesRead
            val bytesPerSecond = 1000L * bytes / durationMs
            val completed = "event=device_session_read_completed stream=$requestId bytes=$bytes" +
                " durationMs=$durationMs bytesPerSecond=$bytesPerSecond" +
                " sendDataMs=${sendData.inWholeMilliseconds}"
            val completedTag = LogContext.tag()
            Log2.log(LogLevel.INFO, null, "[${LogTime.now()}] [INFO] [$completedTag] $completed")
        } catch (t: CancellationException) {
            // Cancellation is rethrown so it is neither logged as a failure nor followed by an
            // abort.
            throw t
        } catch (t: Throwable) {
            val failed = "event=device_session_read_failed stream=$requestId bytes=$bytesRead" +
                " durationMs=${startedAt.elapsedNow().inWholeMilliseconds}" +
                " sendDataMs=${sendData.inWholeMilliseconds} message=${t.message}"
            val failedTag = LogContext.tag()
            Log2.log(LogLevel.ERROR, t, "[${LogTime.now()}] [ERROR] [$failedTag] $failed")
            try {
                transportHolder.value.abortStream(requestId)
            } catch (ignored: Throwable) {
                // Aborting is best effort; its failure is ignored.
            }
        }
    } finally {
        // The stream entry is dropped on success, failure and cancellation alike.
        withContext(NonCancellable) {
            // NonCancellable lets the suspending lock and cleanup run even when the coroutine was
            // cancelled.
            controlLock.withLock {
                streams.remove(requestId)
            }
            onStreamClosed()
        }
    }
}

private suspend fun SessionStore.applyChunk(
    key: PeerId,
    requestId: String,
    bytes: ByteArray,
    chunkIndex: Int,
) {
    val now = clock.now()
    control.withLock {
        val request = ComparableHolder(
            key = key,
            id = requestId,
        )
        ensureCapacity(now)
        val holder = sessions[request] ?: throw TransferException(TransferError.TransferNotActive, 6)
        // A chunk must hold 1 to 65536 bytes; every rejection removes the session, so the transfer
        // cannot continue afterwards.
        if (bytes.isEmpty() || bytes.size > 65536) {
            sessions.remove(request)
            throw TransferException(TransferError.ChunkTooLarge, 6)
        }
        if (chunkIndex != holder.expectedChunk) {
            sessions.remove(request)
            throw TransferException(TransferError.ChunkOutOfOrder, 6)
        }
        // Both the manifest size and a 1048576-byte cap apply, e.g. 1,040,000 received plus 10,000
        // gives 1,050,000, which overflows.
        if (bytes.size + holder.receivedBytes > holder.manifest.expectedBytes ||
            holder.receivedBytes + bytes.size > 1048576
        ) {
            sessions.remove(request)
            throw TransferException(TransferError.BodyOverflow, 6)
        }
        // Copying keeps later changes to the caller's array out of the stored chunks.
        holder.chunks += bytes.copyOf()
        holder.receivedBytes += bytes.size
        holder.expectedChunk += 1
        holder.lastActivityMs = now
    }
}

/*
 * Runs a client-side device session over one multiplexed transport, routing incoming frames by
 * stream id to readers, writers and incoming-stream handlers. receiveLoop is the single consumer
 * of transport frames: it feeds the read channels, completes or fails the per-stream response
 * deferreds, and hands stream 0 data to the peer. The transfer methods register their channel and
 * deferred under the shared mutex, stream data while granting credit, and always unregister in a
 * NonCancellable finally. close, a peer close frame and the end of the receive loop all funnel
 * into markClosed and cancelAll, so every waiter is failed with SessionClosedException.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.LogSink as Logger
import unnamed.SuspendLambda3 as PeerSettings

class DeviceSession(
    val connection: ExecutionContext,
    val archiveInfo: DeviceSessionWindowPlan,
) : Session {
    /**
     * Read only by start, which passes it to SessionPeer, so it must be assigned before start to
     * have any effect.
     */
    var config: PeerOptions? = null
    var stream: StreamHandlerFactory? = null
    var output: CloseListener? = null
    /**
     * Set to true by the first markClosed call; once true, later markClosed calls skip the close
     * listener.
     */
    var started: Boolean = false
    /**
     * Created by start; stays null until then, and request refuses to run while it is null.
     */
    var peer: SessionPeer? = null
    /**
     * Holds the coroutine running receiveLoop, cancelled by close.
     */
    var job: Job? = null

    val role = PeerRole.Client
    val codec = TimedSessionCache(archiveInfo.cacheConfig)
    /**
     * Guards the three stream maps and the stream, output and started fields; it is never held
     * while a channel, deferred or handler is completed.
     */
    val mutex = Mutex()

    /**
     * Per-stream channels that receiveLoop sends data payloads into for readRange and readArchive.
     */
    val readStreams = HashMap<Int, SendChannel<ByteArray>>()
    /**
     * Per-stream deferreds completed with the payload of the stream's closing frame, or failed on
     * reset or session close.
     */
    val writeStreams = HashMap<Int, CompletableDeferred<ByteArray>>()
    /**
     * Handlers created by the stream factory for streams the remote side opened; they get data
     * directly from receiveLoop.
     */
    val pendingStreams = HashMap<Int, StreamHandler>()

    val buffer = FrameAssembler(9)

    /**
     * Steps run in this order: the listener is notified and the peer closed before waiters are
     * failed, then the connection and the receive job are torn down; repeating markClosed or
     * cancelAll later is harmless because the first only notifies once and the second clears the
     * maps.
     */
    override suspend fun close() {
        val message = strings()?.sessionClosing ?: StringTables.fallback.sessionClosing
        log(LogLevel.INFO, "INFO", message)
        markClosed()
        peer?.close()
        cancelAll(SessionClosedException())
        connection.close()
        job?.cancel()
    }

    /**
     * Each frame type is picked by its enum ordinal, and ordinals the when does not list are
     * dropped without effect.
     */
    suspend fun receiveLoop() {
        try {
            val transport = connection.transport
            for (frame in transport.incoming) {
                when (frame.type.ordinal) {
                    // Ordinal 1 asks this side to open an incoming stream.
                    1 -> openIncomingStream(frame)
                    // Ordinal 2 carries data; its destination depends on the stream id.
                    2 -> if (frame.streamId == 0) {
                        // Stream 0 frames are reassembled and handed to the peer.
                        val chunks: Iterable<ByteArray> = try {
                            // A rejected fragment is logged and turned into an empty list, so one
                            // bad frame does not end the loop.
                            buffer.accept(frame.payload, frame.offset)
                        } catch (e: StreamException) {
                            val template = strings()?.frameRejected ?: StringTables.fallback.frameRejected
                            log(
                                LogLevel.WARNING,
                                "WARNING",
                                Templates.format(arrayOf(e.message.toString()), template.pattern)
                            )
                            emptyList()
                        }
                        for (chunk in chunks) {
                            peer?.deliver(chunk, buffer.offset)
                        }
                    } else {
                        // send suspends when the reader's channel is full, which stalls the whole
                        // loop until that reader takes a chunk; this is why readers drain the
                        // channel in their finally blocks.
                        val channel = mutex.withLock { readStreams[frame.streamId] }
                        if (channel != null) {
                            channel.send(frame.payload)
                        } else {
                            val handler = mutex.withLock { pendingStreams[frame.streamId] }
                            if (handler != null) {
                                // Handler streams get credit back right after onData returns,
                                // whereas readers return credit only after their collector has
                                // taken each chunk.
                                handler.onData(frame.payload)
                                connection.transport
                                    .grantCredit(frame.streamId, frame.payload.size)
                            }
                        }
                    }

                    3 -> {
                        // Ordinal 3 ends a stream normally: its entries are taken out of all three
                        // maps and the final payload becomes the response value.
                        val channel = mutex.withLock { readStreams.remove(frame.streamId) }
                        val deferred = mutex.withLock { writeStreams.remove(frame.streamId) }
                        val handler = mutex.withLock { pendingStreams.remove(frame.streamId) }
                        channel?.close()
                        deferred?.complete(frame.payload)
                        handler?.onClose()
                    }

                    4 -> {
                        val template = strings()?.streamReset ?: StringTables.fallback.streamReset
                        log(
                            LogLevel.WARNING,
                            "WARNING",
                            Templates.format(arrayOf(frame.streamId.toString()), template.pattern)
                        )
                        val channel = mutex.withLock { readStreams.remove(frame.streamId) }
                        val deferred = mutex.withLock { writeStreams.remove(frame.streamId) }
                        val handler = mutex.withLock { pendingStreams.remove(frame.streamId) }
                        // Ordinal 4 resets a stream, so a reader's for loop and a writer's await
                        // both throw this StreamException naming the stream id.
                        val error = StreamException("stream reset: ${frame.streamId}", null)
                        channel?.close(error)
                        deferred?.completeExceptionally(error)
                        handler?.onClose()
                    }

                    7 -> {
                        val message = strings()?.peerClosedSession ?: StringTables.fallback.peerClosedSession
                        log(LogLevel.WARNING, "WARNING", message)
                        // Ordinal 7 means the remote side closed the session; close also cancels
                        // the job this loop runs in, so the loop returns right after.
                        close()
                        return
                    }
                }
            }
        } finally {
            // Runs whether the incoming frames end, the loop throws, or it returns after a peer
            // close, so no reader or writer is left waiting on a dead transport.
            markClosed()
            peer?.close()
            cancelAll(SessionClosedException())
        }
    }

    /**
     * Takes a snapshot and empties the maps under the lock, then completes everything outside it,
     * so a handler calling back into the session cannot block on the mutex.
     */
    suspend fun cancelAll(error: SessionClosedException) {
        val channels: List<SendChannel<ByteArray>>
        val deferreds: List<CompletableDeferred<ByteArray>>
        val handlers: List<StreamHandler>
        mutex.withLock {
            channels = readStreams.values.toList()
            deferreds = writeStreams.values.toList()
            handlers = pendingStreams.values.toList()
            readStreams.clear()
            writeStreams.clear()
            pendingStreams.clear()
        }
        for (channel in channels) {
            channel.close(error)
        }
        for (deferred in deferreds) {
            deferred.completeExceptionally(error)
        }
        for (handler in handlers) {
            // A throwing handler is ignored so the remaining handlers still get onClose.
            try {
                handler.onClose()
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * The stream is reset when its payload cannot be turned into a request, no factory has been
     * set through setStream, or the factory throws; only a stream with a handler is added to
     * pendingStreams.
     */
    suspend fun openIncomingStream(frame: Frame) {
        val transport = connection.transport
        val request = runCatching {
            g39.b.a(DeviceSessionRequest.serializer(), frame.payload)
        }.getOrNull()
        val factory = mutex.withLock { stream }
        if (request == null || factory == null) {
            transport.resetStream(frame.streamId)
            return
        }
        val handler = runCatching { factory.open(frame.streamId, request) }.getOrNull()
        if (handler == null) {
            transport.resetStream(frame.streamId)
            return
        }
        mutex.withLock {
            pendingStreams[frame.streamId] = handler
        }
    }

    /**
     * The closed flow is set on every call, but the listener read under the lock is notified at
     * most once, outside the lock.
     */
    suspend fun markClosed() {
        (codec.closed as MutableStateFlow<Boolean>).value = true
        val listener = mutex.withLock {
            if (started) {
                return
            }
            started = true
            output
        }
        listener?.onSessionClosed()
    }

    /**
     * Streams the bytes of source on a newly opened request stream without registering any channel
     * or deferred, so no reply payload is read back.
     */
    suspend fun sendMessage(text: String, source: Flow<ByteArray>) {
        val transport = connection.transport
        val body = g39.b.b(MessageRequest.serializer(), MessageRequest(text))
        val bytes = g39.b.b(
            DeviceSessionRequest.serializer(),
            DeviceSessionRequest("MessageBody", body = body)
        )
        val streamId = transport.openRequestStream(bytes)
        try {
            source.collect { chunk -> transport.sendChunk(streamId, chunk) }
            transport.finishStream(streamId)
        } catch (e: Throwable) {
            try {
                transport.resetStream(streamId)
            } catch (ignored: Throwable) {
            }
            throw e
        }
    }

    /**
     * Reads path from start to end into collector through a registered channel, returning once the
     * stream's close frame has completed the response.
     */
    suspend fun readRange(path: String, start: Long, end: Long, collector: FlowCollector<ByteArray>) {
        val transport = connection.transport
        // Capacity is the window in 64 KiB units, rounded up and kept between 1 and 64; for
        // example a window of 200000 bytes gives (200000 + 65535) / 65536 = 4 slots, and a window
        // of 0 gives 1.
        val channel = Channel<ByteArray>(((archiveInfo.windowBytes + 65535L) / 65536L).coerceIn(1L, 64L).toInt())
        val response = CompletableDeferred<ByteArray>()
        var openedId: Int? = null
        val span = end - start
        // A reversed range is sent with length 0; start 100 and end 40 give a span of -60, so
        // length becomes 0.
        val length = if (span < 0L) 0L else span
        val streamId = try {
            val bytes = g39.b.b(
                DeviceSessionRequest.serializer(),
                DeviceSessionRequest("Read", path, length, start, end)
            )
            // Both maps are filled inside the openStream callback, and openedId records that this
            // happened so the catch below knows whether entries must be removed.
            transport.openStream(bytes) { id ->
                openedId = id
                mutex.withLock {
                    readStreams[id] = channel
                    writeStreams[id] = response
                }
            }
        } catch (e: Throwable) {
            // When the callback never ran there is nothing to unregister; either way the channel
            // is closed with the error before it is rethrown.
            val opened = openedId
            if (opened == null) {
                channel.close(e)
                throw e
            }
            mutex.withLock {
                readStreams.remove(opened)
                writeStreams.remove(opened)
            }
            channel.close(e)
            throw e
        }
        val startedTemplate = strings()?.readStarted ?: StringTables.fallback.readStarted
        log(
            LogLevel.INFO,
            "INFO",
            Templates.format(
                arrayOf(streamId.toString(), path, start.toString(), end.toString()),
                startedTemplate.pattern
            )
        )
        try {
            try {
                // The loop ends normally when a close frame closes the channel and throws when a
                // reset or cancelAll closes it with an error; credit is returned only after
                // collector.emit finishes, so a slow collector slows the sender.
                for (chunk in channel) {
                    collector.emit(chunk)
                    transport.grantCredit(streamId, chunk.size)
                }
                // Any error reported for the stream through the response is thrown here even after
                // every chunk arrived.
                response.await()
                val finishedTemplate = strings()?.readFinished ?: StringTables.fallback.readFinished
                log(
                    LogLevel.INFO,
                    "INFO",
                    Templates.format(arrayOf(streamId.toString(), path), finishedTemplate.pattern)
                )
            } catch (e: Throwable) {
                // On any failure the stream is reset, ignoring reset errors, and the original
                // exception is rethrown after logging.
                val failedTemplate = strings()?.readFailed ?: StringTables.fallback.readFailed
                log(
                    LogLevel.WARNING,
                    "WARNING",
                    Templates.format(
                        arrayOf(streamId.toString(), path, e.message.toString()),
                        failedTemplate.pattern
                    )
                )
                try {
                    transport.resetStream(streamId)
                } catch (ignored: Throwable) {
                }
                throw e
            }
        } finally {
            // NonCancellable lets the unregistering take the mutex even when the caller was
            // cancelled.
            withContext(NonCancellable) { mutex.withLock {
                readStreams.remove(streamId)
                writeStreams.remove(streamId)
            } }
            // What the receive loop already queued is dropped, so it is never left waiting to send.
            while (channel.tryReceive().isSuccess) {
            }
        }
    }

    suspend fun writeRange(path: String, size: Long, start: Long, end: Long, source: Flow<ByteArray>) {
        // The range must satisfy 0 <= start <= end <= size; start 10, end 20, size 30 passes,
        // while start 25, end 20 throws IllegalArgumentException before any stream is opened.
        require(start in 0..end && end <= size) {
            "invalid device session write range: $start..$end/$size"
        }
        val transport = connection.transport
        val response = CompletableDeferred<ByteArray>()
        var openedId: Int? = null
        val streamId = try {
            val bytes = g39.b.b(
                DeviceSessionRequest.serializer(),
                DeviceSessionRequest("Write", path, size, start, end)
            )
            transport.openStream(bytes) { id ->
                openedId = id
                mutex.withLock {
                    writeStreams[id] = response
                }
            }
        } catch (e: Throwable) {
            val opened = openedId ?: throw e
            mutex.withLock {
                writeStreams.remove(opened)
            }
            throw e
        }
        val startedTemplate = strings()?.writeStarted ?: StringTables.fallback.writeStarted
        log(
            LogLevel.INFO,
            "INFO",
            Templates.format(arrayOf(streamId.toString(), path, size.toString()), startedTemplate.pattern) +
                "start=" + start + " end=" + end
        )
        // The source must yield exactly end - start bytes; with start 10 and end 20 it must send
        // 10 bytes in total, or the check below fails after everything was sent and the stream is
        // reset without being finished.
        val length = end - start
        try {
            try {
                var written = 0L
                source.collect { chunk ->
                    written += chunk.size
                    transport.sendChunk(streamId, chunk)
                }
                require(written == length) {
                    "device session write length mismatch: $written/$length"
                }
                transport.finishStream(streamId)
                // Waits for the closing frame's payload or the reset or session-close error stored
                // in the response.
                response.await()
                val finishedTemplate = strings()?.writeFinished ?: StringTables.fallback.writeFinished
                log(
                    LogLevel.INFO,
                    "INFO",
                    Templates.format(arrayOf(streamId.toString(), path), finishedTemplate.pattern)
                )
            } catch (e: Throwable) {
                val failedTemplate = strings()?.writeFailed ?: StringTables.fallback.writeFailed
                log(
                    LogLevel.WARNING,
                    "WARNING",
                    Templates.format(
                        arrayOf(streamId.toString(), path, e.message.toString()),
                        failedTemplate.pattern
                    )
                )
                try {
                    transport.resetStream(streamId)
                } catch (ignored: Throwable) {
                }
                // Prefer the failure reported through the response when it is available.
                val failure = if (response.isCompleted || e is SessionClosedException) {
                    runCatching { response.await() }.exceptionOrNull()
                } else {
                    null
                }
                // When the response already failed, or the session is closing, its exception
                // replaces e; a response that completed normally yields no exception, so e is
                // rethrown.
                throw failure ?: e
            }
        } finally {
            withContext(NonCancellable) { mutex.withLock {
                writeStreams.remove(streamId)
            } }
        }
    }

    /**
     * Fails with SessionClosedException until start has created the peer, and logs the method and
     * sizes around the peer call.
     */
    suspend fun request(method: String, body: ByteArray): PeerResponse {
        val current = peer ?: throw SessionClosedException("device session peer not started", null)
        val sendingTemplate = strings()?.requestSending ?: StringTables.fallback.requestSending
        log(
            LogLevel.DEBUG,
            "DEBUG",
            Templates.format(arrayOf(method, body.size.toString()), sendingTemplate.pattern)
        )
        // The peer's result is cast, so any other type throws ClassCastException here.
        val response = current.request(method, body) as PeerResponse
        val receivedTemplate = strings()?.responseReceived ?: StringTables.fallback.responseReceived
        log(
            LogLevel.DEBUG,
            "DEBUG",
            Templates.format(
                arrayOf(method, response.code.toString(), response.body.size.toString()),
                receivedTemplate.pattern
            )
        )
        return response
    }

    suspend fun setCallback(callback: CloseCallback) {
        mutex.withLock {
            output = callback
        }
    }

    suspend fun setStream(factory: StreamHandlerFactory) {
        mutex.withLock {
            stream = factory
        }
    }

    /**
     * Returns the connection's job, while the receive loop's own job is kept in job for close to
     * cancel.
     */
    fun start(scope: CoroutineScope): Job {
        val message = strings()?.peerStarting ?: StringTables.fallback.peerStarting
        log(LogLevel.INFO, "INFO", message)
        // Only the first call creates the peer and launches receiveLoop; any later call throws
        // IllegalStateException.
        if (peer == null) {
            val context = connection
            val transport = context.transport
            peer = SessionPeer(transport, role, scope, config, PeerSettings(3, 5, null))
            val contextJob = context.start(scope)
            job = scope.launch { receiveLoop() }
            return contextJob
        }
        error("Device session peer already started")
    }

    /**
     * Looks up the message table for the current locale; callers fall back to
     * StringTables.fallback when it is null.
     */
    private fun strings(): ErrorMessages? = StringTables.byLocale[LocaleProvider.current()]

    /**
     * Every line gets a time stamp, the tag and the current thread name, and is written with a
     * null second argument.
     */
    private fun log(level: LogLevel, tag: String, message: String) {
        val thread = ThreadInfo.currentName()
        Logger.log(level, null, "[${TimeFormat.now()}] [$tag] [$thread] $message")
    }

    companion object {
        /**
         * Maps a response code to an exception: 1 gives RequestRejectedException and 2 gives
         * RequestFailedException, each with a default message when the response's message is
         * blank, and any other code gives DeviceSessionException with the code and message.
         */
        @JvmStatic
        fun toException(response: PeerResponse): Exception {
            val code = response.code
            val message = response.message
            return when (code) {
                1 -> RequestRejectedException(
                    if (message.isBlank()) StringTables.rejectedMessage() else message
                )

                2 -> RequestFailedException(
                    if (message.isBlank()) StringTables.failedMessage() else message
                )

                else -> DeviceSessionException(code, message)
            }
        }
    }

    /**
     * Behaves like readRange but opens the stream through openReadStream and turns the final
     * payload into an ArchiveResult.
     */
    suspend fun readArchive(request: ArchiveReadRequest, collector: FlowCollector<ByteArray>): ArchiveResult {
        val transport = connection.transport
        // Same sizing as readRange: the window rounded up to 64 KiB units, between 1 and 64 slots.
        val channel = Channel<ByteArray>(((archiveInfo.windowBytes + 65535L) / 65536L).coerceIn(1L, 64L).toInt())
        val response = CompletableDeferred<ByteArray>()
        val body = g39.b.b(ArchiveReadRequest.serializer(), request)
        val streamId = openReadStream(DeviceSessionRequest("ArchiveRead", body = body), channel, response)
        try {
            val result = try {
                for (chunk in channel) {
                    collector.emit(chunk)
                    transport.grantCredit(streamId, chunk.size)
                }
                // The payload that completes the response is read as an ArchiveResponse only after
                // every chunk has been emitted.
                val archiveResponse = g39.b.a(ArchiveResponse.serializer(), response.await())
                val archiveResult = archiveResponse.result
                // A non-blank error throws ArchiveException carrying the result, and the catch
                // below then resets the stream.
                if (!archiveResponse.error.isBlank()) {
                    throw ArchiveException(archiveResult, archiveResponse.error)
                }
                archiveResult
            } catch (e: Throwable) {
                try {
                    transport.resetStream(streamId)
                } catch (ignored: Throwable) {
                }
                throw e
            }
            return result
        } finally {
            withContext(NonCancellable) { mutex.withLock {
                readStreams.remove(streamId)
                writeStreams.remove(streamId)
            } }
            // What the receive loop already queued is dropped, so it is never left waiting to send.
            while (channel.tryReceive().isSuccess) {
            }
        }
    }

    /**
     * Like writeRange without a length check: it sends every chunk, finishes the stream and reads
     * the closing payload as an ArchiveResponse.
     */
    suspend fun writeArchive(request: ArchiveWriteRequest, source: Flow<ByteArray>): ArchiveResult {
        val transport = connection.transport
        val response = CompletableDeferred<ByteArray>()
        var openedId: Int? = null
        val streamId = try {
            val body = g39.b.b(ArchiveWriteRequest.serializer(), request)
            val bytes = g39.b.b(
                DeviceSessionRequest.serializer(),
                DeviceSessionRequest("ArchiveWrite", body = body)
            )
            // Only the response deferred is registered, since this stream carries no incoming
            // data.
            transport.openStream(bytes) { id ->
                openedId = id
                mutex.withLock {
                    writeStreams[id] = response
                }
            }
        } catch (e: Throwable) {
            val opened = openedId ?: throw e
            mutex.withLock {
                writeStreams.remove(opened)
            }
            throw e
        }
        try {
            val result = try {
                source.collect { chunk -> transport.sendChunk(streamId, chunk) }
                transport.finishStream(streamId)
                // A blank error returns the result; any other error throws ArchiveException, which
                // also resets the stream.
                val archiveResponse = g39.b.a(ArchiveResponse.serializer(), response.await())
                val archiveResult = archiveResponse.result
                if (!archiveResponse.error.isBlank()) {
                    throw ArchiveException(archiveResult, archiveResponse.error)
                }
                archiveResult
            } catch (e: Throwable) {
                try {
                    transport.resetStream(streamId)
                } catch (ignored: Throwable) {
                }
                throw e
            }
            return result
        } finally {
            withContext(NonCancellable) { mutex.withLock {
                writeStreams.remove(streamId)
            } }
        }
    }

    /**
     * Opens a stream whose data goes into channel and whose closing payload completes response,
     * and returns its id.
     */
    suspend fun openReadStream(
        request: DeviceSessionRequest,
        channel: Channel<ByteArray>,
        response: CompletableDeferred<ByteArray>,
    ): Int {
        var openedId: Int? = null
        try {
            val transport = connection.transport
            val bytes = g39.b.b(DeviceSessionRequest.serializer(), request)
            // The callback registers both entries under the lock and records the id for the
            // cleanup below.
            return transport.openStream(bytes) { id ->
                openedId = id
                mutex.withLock {
                    readStreams[id] = channel
                    writeStreams[id] = response
                }
            }
        } catch (e: Throwable) {
            // Whether or not registration happened, the channel is closed with the error so
            // anything reading it stops instead of waiting.
            val opened = openedId
            if (opened == null) {
                channel.close(e)
                throw e
            }
            mutex.withLock {
                readStreams.remove(opened)
                writeStreams.remove(opened)
            }
            channel.close(e)
            throw e
        }
    }

    suspend fun sendRequest(): Any? {
        val transport = connection.transport
        // Always fails.
        check(false)
        return transport
    }
}

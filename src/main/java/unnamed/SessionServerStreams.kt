package unnamed

import java.io.File
import java.security.SecureRandom
import java.util.concurrent.CancellationException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/** One entry of an archive stream: its path on this device, its name in the archive, whether it is a folder and when it changed. */
@Serializable
data class ArchiveEntry(
    @ProtoNumber(1) val path: String,
    @ProtoNumber(2) val name: String,
    @ProtoNumber(3) val isDirectory: Boolean,
    @ProtoNumber(4) val modifiedAt: Long,
)

/** The format options of an archive stream. */
@Serializable
data class ArchiveOptions(@ProtoNumber(1) val format: String = "zip") {
    /** Only zip archives are made and read. */
    fun validate() {
        require(format == "zip") { "unsupported archive format: " + format }
    }
}

/** Asks for the listed entries as one archive stream. */
@Serializable
data class ArchiveReadRequest(@ProtoNumber(1) val entries: List<ArchiveEntry>, @ProtoNumber(2) val options: ArchiveOptions)

/** Announces an archive stream to unpack below root: its entry count and the bytes of its files. */
@Serializable
data class ArchiveWriteRequest(
    @ProtoNumber(1) val root: String,
    @ProtoNumber(2) val entryCount: Int,
    @ProtoNumber(3) val totalBytes: Long,
)

/** The archive streams this device serves, as its connect answer carries them (archiveCapabilities). */
object ArchiveSupport {
    fun detect(): EventSink = EventSink()
}

/** Whether this device makes archives with the asked options: the connect answer lists no archive format, so it makes none. */
@Suppress("UNUSED_PARAMETER")
fun EventSink.supports(options: ArchiveOptions): Boolean = false

/** Checks the entries of an archive request: at least one, at most 512, no name leaving the archive. */
object ArchiveEntryValidator {
    fun validate(entries: List<ArchiveEntry>) {
        require(entries.isNotEmpty() && entries.size <= 512) { "archive entry count exceeds limit" }
        for (entry in entries) {
            require(entry.name.isNotBlank() && !entry.name.split('/').contains("..")) { "invalid archive entry name: " + entry.name }
        }
    }
}

/** The plan of a folder entry: nothing is read for it. */
object bl3 {
    @JvmField
    val d: Any = Unit
}

/** The plan of a file entry: the reader that copies it into the archive. */
@Suppress("UNUSED_PARAMETER")
class ai1(kind: Int, val reader: ArchiveEntryReader)

/** Copies one file entry into the archive being written. */
class ArchiveEntryReader(
    private val entry: ArchiveEntry,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) {
    fun copyInto(out: ZipOutputStream) {
        out.putNextEntry(ZipEntry(entry.name))
        File(entry.path).inputStream().use { it.copyTo(out) }
        out.closeEntry()
    }
}

/** Reads a byte range of a file of this device and sends it on the stream the other side opened; the stream ends after the last byte. */
class FileReadTask(
    private val handler: SessionRpcHandler,
    private val sessionId: String,
    private val header: DeviceSessionStreamOpen,
    private val streamId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val multiplexer = handler.framedSession.multiplexer
        try {
            withContext(Dispatchers.IO) {
                handler.shareHandler.files().open(sessionId, header.path, false).use { file ->
                    var position = header.offset
                    val end = if (header.endOffset > 0L) minOf(header.endOffset, file.length()) else file.length()
                    val buffer = ByteArray(65536)
                    file.seek(position)
                    while (position < end) {
                        val read = file.read(buffer, 0, minOf(buffer.size.toLong(), end - position).toInt())
                        if (read < 0) break
                        multiplexer.sendChunk(streamId, buffer.copyOf(read))
                        position += read
                    }
                }
            }
            multiplexer.finish(streamId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            runCatching { multiplexer.reset(streamId) }
        } finally {
            withContext(NonCancellable) { handler.streamJobsMutex.withLock { handler.streamJobs.remove(streamId) } }
            handler.releaseTransfer()
        }
    }
}

/** Sends the asked entries as one zip archive on the stream, after checking each file is unchanged since it was listed. */
class ArchiveReadTask(
    private val handler: SessionRpcHandler,
    private val request: ArchiveReadRequest,
    private val streamId: Int,
    private val sessionId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val multiplexer = handler.framedSession.multiplexer
        try {
            val plans = request.entries.map { handler.planArchiveEntry(sessionId, it) }
            val bytes = java.io.ByteArrayOutputStream()
            withContext(Dispatchers.IO) {
                ZipOutputStream(bytes).use { out ->
                    request.entries.forEachIndexed { index, entry ->
                        val plan = plans[index]
                        if (plan is ai1) plan.reader.copyInto(out) else {
                            out.putNextEntry(ZipEntry(entry.name.trimEnd('/') + "/"))
                            out.closeEntry()
                        }
                    }
                }
            }
            bytes.toByteArray().asList().chunked(65536).forEach { multiplexer.sendChunk(streamId, it.toByteArray()) }
            multiplexer.finish(streamId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            runCatching { multiplexer.reset(streamId) }
        } finally {
            withContext(NonCancellable) { handler.streamJobsMutex.withLock { handler.streamJobs.remove(streamId) } }
            handler.releaseTransfer()
        }
    }
}

/** Unpacks the zip archive the other side sends on its stream below the request's root; the stream is ended back when all is written. */
class ArchiveWriteTask(
    private val request: ArchiveWriteRequest,
    private val handler: SessionRpcHandler,
    private val buffer: InboundBuffer,
    private val sessionId: String,
    private val streamId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val multiplexer = handler.framedSession.multiplexer
        var failure: Throwable? = null
        try {
            val bytes = java.io.ByteArrayOutputStream()
            while (true) {
                val chunk = buffer.take() ?: break
                bytes.write(chunk)
                require(bytes.size() <= request.totalBytes + 1048576L) { "archive file bytes exceed limit" }
            }
            val root = File(handler.shareHandler.shares().resolve(sessionId, request.root)).canonicalFile
            withContext(Dispatchers.IO) {
                ZipInputStream(bytes.toByteArray().inputStream()).use { zip ->
                    var count = 0
                    while (true) {
                        val entry = zip.nextEntry ?: break
                        require(++count <= request.entryCount) { "archive entry count exceeds limit" }
                        val target = File(root, entry.name).canonicalFile
                        require(target.toPath().startsWith(root.toPath())) { "archive entry leaves its root: " + entry.name }
                        if (entry.isDirectory) target.mkdirs() else {
                            target.parentFile?.mkdirs()
                            target.outputStream().use { zip.copyTo(it) }
                        }
                    }
                }
            }
            multiplexer.finish(streamId)
        } catch (e: CancellationException) {
            failure = e
            throw e
        } catch (e: Throwable) {
            failure = e
            runCatching { multiplexer.reset(streamId) }
        } finally {
            withContext(NonCancellable) {
                handler.inboundMutex.withLock { handler.inboundStreams.remove(streamId) }
                handler.streamJobsMutex.withLock { handler.streamJobs.remove(streamId) }
            }
            handler.releaseTransfer()
            if (failure == null) buffer.consumer.complete() else buffer.consumer.completeExceptionally(failure)
        }
    }
}

/** The message channel of a peer's session: the peer's device id and a nonce telling this session apart from earlier ones (its endpoint). */
typealias RemoteSession = ComparableHolder

/** A session's key as callRpc makes it: the peer's name and an id that tells its sessions apart. */
typealias SessionKey = ComparableHolder

private val nonceRandom = SecureRandom()

/** A new random session nonce (16 bytes, hex). */
fun newSessionNonce(): String = ByteArray(16).also { nonceRandom.nextBytes(it) }.joinToString("") { "%02x".format(it) }

/** The message channel of an accepted session: RetryingClient over the session's requests and message body streams. */
typealias RemoteSessionLink = RetryingClient

/** A live message channel of a session, accepted or opened by this install, with what ends it. */
class RemoteSessionEntry(val session: RemoteSession, val link: RemoteSessionLink, val closer: RemoteSessionCloser)

/** The channel of a session this install opened, as callRpc publishes it. */
typealias SessionOpenedEvent = RemoteSessionEntry

/**
 * Ends a session's channel from this side. Kind 18, an accepted session: its share session is
 * removed, which makes its watcher close it. Kind 26 (TaskRunnerCallback), a session this install
 * opened: its TaskRunner drops its channel and announced messages.
 */
class RemoteSessionCloser(private val kind: Int, private val payload: Any, private val sessionId: String = "") {
    suspend fun close() {
        if (kind == 26) {
            (payload as TaskRunner).runWithRetry()
        } else {
            (payload as SessionRpcHandler).shareHandler.shares().remove(sessionId)
        }
    }
}

typealias TaskRunnerCallback = RemoteSessionCloser

/** One message the other side announced (BeginMessage): its id, the UTF-8 length and SHA-256 of its body, and when it was sent. */
@Serializable
data class MessageHeader(
    @ProtoNumber(1) @JvmField val messageId: String,
    @ProtoNumber(2) @JvmField val bodyUtf8Length: Long,
    @ProtoNumber(3) @JvmField val bodySha256: String,
    @ProtoNumber(4) @JvmField val sentAtMillis: Long,
)

/** A message announced on a session, kept in a SessionStore until it is committed: its header, its body so far, and when it was announced. */
class EntryValue(val header: MessageHeader, val body: java.io.ByteArrayOutputStream, val timestamp: Long)

/**
 * Takes the messages the peer of a session sends: BeginMessage announces one, its body arrives on a
 * MessageBody stream, and CommitMessage stores it once the body matches its length and SHA-256, as
 * an incoming message of the peer's conversation. Announced messages wait in store, which forgets
 * them two minutes after their announcement or when the session closes.
 */
class MessageHandler(private val session: RemoteSession, private val store: SessionStore) {
    /** The message announced under messageId on this session, unless it has expired. */
    private suspend fun announced(messageId: String): EntryValue? =
        if (store.contains(session, messageId)) store.mutex.withLock { store.entries[IncomingTransferKey(session, messageId)] } else null

    suspend fun handle(request: DeviceSessionControlRequest): DeviceSessionControlResponse? {
        return when (request.method) {
            "BeginMessage" -> {
                val header = g39.b.a(MessageHeader.serializer(), request.payload)
                require(header.bodyUtf8Length in 1L..1048576L) { "message body length out of range" }
                store.mutex.withLock {
                    store.entries[IncomingTransferKey(session, header.messageId)] = EntryValue(header, java.io.ByteArrayOutputStream(), store.clock())
                }
                RpcResponse(request.id, 0)
            }
            "CommitMessage" -> {
                val messageId = g39.b.a(MessageBodyRequest.serializer(), request.payload).messageId
                val entry = announced(messageId)
                store.remove(session, messageId)
                if (entry == null) {
                    return RpcResponse(request.id, 3, message = "unknown message " + messageId)
                }
                val header = entry.header
                val bytes = store.mutex.withLock { entry.body.toByteArray() }
                val sha256 = java.security.MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
                if (bytes.size.toLong() != header.bodyUtf8Length || sha256 != header.bodySha256) {
                    return RpcResponse(request.id, 3, message = "message body does not match its header")
                }
                IncomingMessages.store(session.deviceId, header, bytes.decodeToString())
                RpcResponse(request.id, 0)
            }
            else -> null
        }
    }

    /** The sink of a message body stream; null for a message that was not announced. */
    suspend fun openBody(@Suppress("UNUSED_PARAMETER") streamId: Int, header: DeviceSessionStreamOpen): OutboundSink? {
        val messageId = g39.b.a(MessageBodyRequest.serializer(), header.payload).messageId
        val body = announced(messageId)?.body ?: return null
        return object : OutboundSink {
            override suspend fun write(bytes: ByteArray) {
                store.mutex.withLock {
                    require(body.size() + bytes.size <= 1048576) { "message body too long" }
                    body.write(bytes)
                }
            }

            // A body that ends early stays announced, short, until it expires or its session closes.
            override fun close() {
            }
        }
    }
}

/** The message handler of a session this install opened, as callRpc registers it on the session. */
typealias SessionRegistration = MessageHandler

/**
 * Takes the messages the device a session was opened to sends back over that session: its
 * BeginMessage and CommitMessage requests are answered, and its MessageBody streams are read, as the
 * accepting side does, through the session's registration (DeviceSession.register).
 */
class SessionMessageReceiver(private val session: DeviceSession, private val messages: MessageHandler) : SessionKeys, StreamHandlerFactory {
    override fun invoke(input: ActionInput, continuation: nl1): Any? {
        val block: suspend () -> Unit = { answer(input as DeviceSessionControlRequest) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun answer(request: DeviceSessionControlRequest) {
        val response = try {
            messages.handle(request) ?: RpcResponse(request.id, 4, message = request.method)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RpcResponse(request.id, if (e is IllegalArgumentException) 3 else 5, message = e.message ?: "")
        }
        val encoded = g39.b.b(DeviceSessionControlResponse.serializer(), response)
        val datagram = ByteArray(encoded.size + 1)
        datagram[0] = 2
        System.arraycopy(encoded, 0, datagram, 1, encoded.size)
        session.connection.transport.send(datagram)
    }

    override suspend fun open(streamId: Int, request: DeviceSessionStreamOpen): StreamHandler? {
        if (request.kind != "MessageBody") {
            return null
        }
        val sink = messages.openBody(streamId, request) ?: return null
        return object : StreamHandler {
            override suspend fun onData(data: ByteArray) = sink.write(data)

            override suspend fun onClose() = sink.close()
        }
    }
}

/** The message channel of a live session with the device deviceId, accepted or opened by this install. */
fun acceptedMessageSession(deviceId: String): RemoteSessionLink? =
    org.koin.java.KoinJavaComponent.getOrNull<ShareRequestHandler>(ShareRequestHandler::class.java)
        ?.devices()?.sessionStore?.all?.value?.lastOrNull { it.session.deviceId == deviceId }?.link

package unnamed

import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The streams of a device session over one socket connection. Frames read from the connection
 * arrive on incoming, except CREDIT frames, which widen the send window of their stream, and PING
 * and HELLO frames, which only keep the connection alive. The side that connected opens odd stream
 * ids, the side that accepted even ones; stream 0 carries datagrams. A stream may send as many
 * bytes as the other side has credited it, starting from window. Frames are read once start
 * has launched the read loop.
 */
class FrameMultiplexer(
    private val connection: SocketConnection,
    role: PeerRole,
    private val window: Int,
) : StreamTransport, PageSource2 {

    private val channel = Channel<Frame>(Channel.UNLIMITED)

    override val incoming: ReceiveChannel<Frame>
        get() = channel

    private val writeLock = Mutex()
    private val idLock = Mutex()
    private var nextId = if (role == PeerRole.Client) 1 else 2

    /** Bytes each open stream may still send. */
    private val credits = ConcurrentHashMap<Int, MutableStateFlow<Long>>()

    /** Set once the read loop has ended; no credit can arrive after that. */
    @Volatile
    private var ended = false

    private var readJob: Job? = null

    /** Launches the loop that reads the frames of the connection in scope. */
    fun start(scope: CoroutineScope): Job {
        val job = scope.launch { readLoop() }
        readJob = job
        return job
    }

    private suspend fun readLoop() {
        try {
            while (true) {
                val frame = SessionHelper.INSTANCE.readFrame(connection)
                when (frame.type) {
                    FrameType.CREDIT -> {
                        if (frame.payload.size >= 4) {
                            val bytes = FrameCodec.readInt(0, frame.payload)
                            creditOf(frame.streamId).update { it + bytes }
                        }
                    }
                    FrameType.PING, FrameType.HELLO -> {
                    }
                    else -> {
                        if (frame.type == FrameType.OPEN) {
                            creditOf(frame.streamId)
                        } else if (frame.type == FrameType.END || frame.type == FrameType.RESET) {
                            credits.remove(frame.streamId)?.value = -1L
                        }
                        channel.send(frame)
                        if (frame.type == FrameType.CLOSE) {
                            channel.close()
                            return
                        }
                    }
                }
            }
        } catch (e: SessionEndException) {
            channel.close()
        } catch (e: Throwable) {
            channel.close(e)
        } finally {
            ended = true
            credits.values.forEach { it.value = -1L }
        }
    }

    private fun creditOf(streamId: Int): MutableStateFlow<Long> =
        credits.getOrPut(streamId) { MutableStateFlow(if (ended) -1L else window.toLong()) }

    private suspend fun write(type: FrameType, streamId: Int, payload: ByteArray) {
        writeLock.withLock {
            SessionHelper.writeFrames(connection, arrayListOf(Frame(type, streamId, payload)))
        }
    }

    private suspend fun newStreamId(): Int = idLock.withLock {
        val id = nextId
        nextId += 2
        creditOf(id)
        id
    }

    override suspend fun openStream(header: ByteArray, onOpened: suspend (Int) -> Unit): Int {
        val id = newStreamId()
        onOpened(id)
        write(FrameType.OPEN, id, header)
        return id
    }

    override suspend fun openRequestStream(header: ByteArray): Int {
        val id = newStreamId()
        write(FrameType.OPEN, id, header)
        return id
    }

    override suspend fun sendChunk(streamId: Int, chunk: ByteArray) {
        val credit = creditOf(streamId)
        var offset = 0
        while (offset < chunk.size) {
            val available = credit.first { it != 0L }
            if (available < 0L) throw IOException("stream $streamId closed")
            val size = minOf(chunk.size - offset, available.coerceAtMost(65536L).toInt())
            credit.update { it - size }
            write(FrameType.DATA, streamId, chunk.copyOfRange(offset, offset + size))
            offset += size
        }
    }

    override suspend fun finishStream(streamId: Int) {
        credits.remove(streamId)
        write(FrameType.END, streamId, ByteArray(0))
    }

    override suspend fun resetStream(streamId: Int) {
        credits.remove(streamId)
        write(FrameType.RESET, streamId, ByteArray(0))
    }

    override suspend fun grantCredit(streamId: Int, bytes: Int) {
        val payload = ByteArray(4)
        FrameCodec.writeInt(payload, 0, bytes)
        write(FrameType.CREDIT, streamId, payload)
    }

    /** Sends a datagram of the control channel as one data frame of stream 0. */
    override suspend fun send(datagram: ByteArray) {
        write(FrameType.DATA, 0, datagram)
    }

    /** The credit grant under the name the accepting side uses. */
    suspend fun acknowledge(streamId: Int, bytes: Int) = grantCredit(streamId, bytes)

    /** The stream reset under the name the accepting side uses. */
    suspend fun reset(streamId: Int) = resetStream(streamId)

    /** Tells the other side the session ends, then closes the connection. */
    suspend fun close() {
        try {
            write(FrameType.CLOSE, 0, ByteArray(0))
        } catch (ignored: Throwable) {
        }
        abort()
    }

    /** Closes the connection at once, without telling the other side. */
    fun abort() {
        readJob?.cancel()
        channel.close()
        connection.socket.close()
    }
}

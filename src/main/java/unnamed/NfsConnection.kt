package unnamed

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * One TCP connection to an ONC RPC service (portmapper, MOUNT or NFS) that sends calls with the
 * AUTH_SYS identity of the entry's NFS settings and reads their replies (RFC 5531, record marking).
 */
class NfsConnection private constructor(
    val socket: Socket,
    private val identity: NfsMountParams,
) {
    private val input = DataInputStream(BufferedInputStream(socket.getInputStream()))
    private val output = DataOutputStream(BufferedOutputStream(socket.getOutputStream()))

    /** The byte streams of the connection; closing it ends both directions. */
    val channel: Closeable = Closeable {
        try {
            output.close()
        } finally {
            input.close()
        }
    }

    private val mutex = Mutex()

    /**
     * Calls [procedure] of [program] version [version] with the arguments [args] writes, and
     * answers a reader placed at the procedure's results. Calls on one connection run one at a time.
     */
    suspend fun call(program: Int, version: Int, procedure: Int, args: (XdrWriter) -> Unit): XdrReader =
        mutex.withLock {
            withContext(Dispatchers.IO) {
                val xid = Random.nextInt()
                val credential = XdrWriter().apply {
                    writeInt((System.currentTimeMillis() / 1000L).toInt())
                    writeString(identity.machineName)
                    writeInt(identity.uid)
                    writeInt(identity.gid)
                    writeInt(identity.gids.size)
                    identity.gids.forEach { writeInt(it) }
                }.toByteArray()
                val message = XdrWriter().apply {
                    writeInt(xid)
                    writeInt(0) // CALL
                    writeInt(2) // RPC version
                    writeInt(program)
                    writeInt(version)
                    writeInt(procedure)
                    writeInt(1) // AUTH_SYS
                    writeOpaque(credential)
                    writeInt(0) // verifier AUTH_NONE
                    writeInt(0)
                    args(this)
                }.toByteArray()
                // One fragment, marked as the last one.
                output.writeInt(message.size or Int.MIN_VALUE)
                output.write(message)
                output.flush()
                val reply = XdrReader(readRecord())
                check(reply.readInt() == xid) { "Unexpected RPC reply" }
                check(reply.readInt() == 1) { "Unexpected RPC message type" }
                if (reply.readInt() != 0) {
                    throw IOException("RPC call was denied")
                }
                // The server's verifier.
                reply.readInt()
                reply.readOpaque(400)
                when (val accept = reply.readInt()) {
                    0 -> reply
                    1 -> throw IOException("RPC program $program is unavailable")
                    2 -> throw IOException("RPC program $program version $version is not supported")
                    3 -> throw IOException("RPC procedure $procedure is unavailable")
                    4 -> throw IOException("RPC arguments were refused")
                    else -> throw IOException("RPC call failed ($accept)")
                }
            }
        }

    /** Reads one record: fragments until the one marked last. */
    private fun readRecord(): ByteArray {
        val record = java.io.ByteArrayOutputStream()
        while (true) {
            val header = input.readInt()
            val length = header and Int.MAX_VALUE
            if (record.size() + length > MAX_RECORD) {
                throw IOException("RPC reply too large")
            }
            val fragment = ByteArray(length)
            input.readFully(fragment)
            record.write(fragment)
            if (header and Int.MIN_VALUE != 0) {
                return record.toByteArray()
            }
        }
    }

    companion object {
        private const val MAX_RECORD = 16 * 1024 * 1024

        /** Opens a connection to [host] at [port] that calls with the identity in [params]. */
        suspend fun connect(host: String, port: Int, params: NfsMountParams): NfsConnection =
            withContext(Dispatchers.IO) {
                val socket = Socket()
                try {
                    socket.connect(InetSocketAddress(host, port), 30_000)
                    socket.soTimeout = 60_000
                    socket.tcpNoDelay = true
                    NfsConnection(socket, params)
                } catch (e: IOException) {
                    socket.close()
                    throw e
                }
            }
    }
}

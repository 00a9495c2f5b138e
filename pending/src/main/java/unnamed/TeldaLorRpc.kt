/*
 * Sends one ONC RPC call over the service's write channel and checks the reply header. It builds
 * an AUTH_SYS credential, wraps it in a call header with an AUTH_NONE verifier, and appends the
 * arguments from writer. The message goes out with a single record marker, and then the reply is
 * read. The reply must match the transaction id and be an accepted, successful reply.
 */
package unnamed

import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writeInt
import kotlin.random.Random
import kotlinx.coroutines.coroutineScope

class TeldaLorRpc(
    private val request: MaaKitBackgroundService,
    private val firstIndex: Int,
    private val secondIndex: Int,
    private val thirdIndex: Int,
    private val writer: (XdrWriter) -> Unit,
) {

    suspend operator fun invoke(): XdrReader? {

        val writeLock = request.writeLock
        // A random transaction id; the reply must echo it back.
        val sessionId = Random.nextInt()

        // AUTH_SYS credential body
        val w1 = XdrWriter()
        w1.writeInt(0) // Stamp
        w1.writeString("TeldaLor") // Machine name
        w1.writeInt(request.auth.uid) // uid

        val version = request.auth.gid
        val credentials = request.auth.gids

        w1.writeInt(version) // gid
        // The gid list is written as a count followed by each gid.
        w1.writeInt(credentials.size)

        credentials.forEach {

            w1.writeInt(it.toInt())

        }

        val commonHeaders: ByteArray = w1.buffer.readByteArray(w1.buffer.size)

        val callWriter = XdrWriter().apply {

            writeInt(sessionId)
            writeInt(0) // Message type: CALL
            writeInt(2) // RPC version number
            // These fill the call header slots the protocol gives to program, version and
            // procedure.
            writeInt(firstIndex)
            writeInt(secondIndex)
            writeInt(thirdIndex)

            writeInt(1) // Credential flavor: AUTH_SYS
            writeOpaque(commonHeaders)
            writeInt(0) // Verifier flavor: AUTH_NONE
            writeInt(0) // Verifier length

            // The caller's procedure arguments follow the header directly.
            writer(this)

        }

        val rpcPayload: ByteArray = callWriter.buffer.readByteArray(callWriter.buffer.size)

        // This caps the payload at 1 shl 23 bytes, well below the marker's length field limit.
        require(rpcPayload.size <= (1 shl 23))

        // Record marker: payload length with the last-fragment bit set
        val head = (rpcPayload.size.toUInt() or 0x80000000u).toInt()

        writeLock.writeInt(head)
        writeLock.writeFully(rpcPayload, 0, rpcPayload.size)
        writeLock.flush()

        val reply: ByteArray = coroutineScope { request.readReply() }

        val replyReader = XdrReader(reply)

        // Checks that the reply echoes the transaction id and has message type 1, which marks a
        // reply.
        if (replyReader.readInt() != sessionId || replyReader.readInt() != 1) {

            error("Unexpected RPC response")

        }

        if (replyReader.readInt() != 0) {

            error("RPC authentication or protocol rejected")

        }

        // Skips the verifier flavor and its body, which may be up to 1024 bytes.
        replyReader.readInt()
        replyReader.readVarOpaque(1024)

        val acceptStatus = replyReader.readInt()

        if (acceptStatus != 0) {

            throwIllegalState(

                "RPC procedure unavailable (status $acceptStatus)"

            )
            return null

        }

        // The reader is left at the start of the procedure's results.
        return replyReader

    }

}

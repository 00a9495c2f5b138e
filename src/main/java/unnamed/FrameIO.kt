package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads and writes the frames of a device session over its socket. */
object FrameIO {
    // Each encoded frame: type byte, stream id at offset 1, payload length at offset 5, then the payload.
    @JvmStatic
    suspend fun writeFrames(connection: SocketConnection, frames: ArrayList<Frame>) {
        if (frames.size == 1) {
            val frame = frames.single()
            val payload = frame.payload
            val streamId = frame.streamId
            if (streamId < 0) {
                throw IllegalArgumentException("streamId must be non-negative")
            }

            if (payload.size > 65536) {
                throw IllegalArgumentException("payload exceeds 65536 bytes")
            }

            // The 9 header bytes are 1 type byte, a 4-byte stream id at offset 1 and a 4-byte
            // payload length at offset 5.
            val bytes = ByteArray(payload.size + 9)
            bytes[0] = frame.type.code.toByte()
            FrameCodec.writeInt(bytes, 1, streamId)
            FrameCodec.writeInt(bytes, 5, payload.size)

            if (payload.isNotEmpty()) {
                payload.copyInto(bytes, 9)
            }

            writeBytes(connection, bytes)
            return
        }

        val byteArray: ByteArray
        if (frames.isEmpty()) {
            byteArray = ByteArray(0)
        } else {
            var size = 0L

            // Every frame is validated before the buffer is allocated, so a bad frame anywhere
            // rejects the whole batch and no partial batch is ever written.
            for (element in frames) {
                if (element.streamId < 0) {
                    throw IllegalArgumentException("streamId must be non-negative")
                }

                val payloadSize = element.payload.size
                if (payloadSize > 65536) {
                    throw IllegalArgumentException("payload exceeds 65536 bytes")
                }

                size += payloadSize.toLong() + 9L
            }

            // The total is summed as a Long because each frame adds up to 65545 bytes, so
            // about 32768 maximum-size frames would overflow an Int before this check could
            // catch it.
            if (size > 2147483647L) {
                throw IllegalArgumentException("encoded frame batch is too large")
            }

            byteArray = ByteArray(size.toInt())
            var offset = 0
            for (element in frames) {
                val payload = element.payload

                byteArray[offset] = element.type.code.toByte()
                FrameCodec.writeInt(byteArray, offset + 1, element.streamId)
                FrameCodec.writeInt(byteArray, offset + 5, payload.size)
                if (payload.isNotEmpty()) {
                    payload.copyInto(byteArray, offset + 9)
                }
                // The offset advances by the 9-byte header plus the payload. For payloads of 3
                // and 0 bytes, the frames start at offsets 0 and 12, and the buffer is 21
                // bytes.
                offset += payload.size + 9
            }
        }
        writeBytes(connection, byteArray)
    }

    @JvmStatic
    suspend fun writeBytes(connection: SocketConnection, bs: ByteArray) {
        // A zero-length write is skipped, so an empty frame list sends nothing.
        if (bs.size != 0) {
            withContext(Dispatchers.IO) { connection.output.write(bs, 0, bs.size); connection.output.flush() }
        }
    }

    /**
     * Reads exactly [size] bytes from the socket, looping until the buffer is full.
     * Throws [SessionEndException] if the socket closes before all bytes are received.
     */
    suspend fun readBytes(connection: SocketConnection, size: Int): ByteArray {
        val buffer = ByteArray(size)
        var read = 0
        // A single transfer may return fewer bytes than requested, so the loop keeps going until
        // the buffer is full. A size of 0 returns an empty array without any transfer.
        while (read < size) {
            val count = (suspendCoroutineUninterceptedOrReturn<Any?> { drc.i0(c22.x, TransferCoroutine(connection, buffer, read, size - read, null, 0), it) } as Number).toInt()
            // A count of zero or less is treated as end of stream, which also stops the loop from
            // spinning without progress.
            if (count <= 0) {
                throw SessionEndException("session stream closed", null)
            }
            read += count
        }
        return buffer
    }

    /**
     * Reads one complete frame from the stream.
     *
     * Reads 9 bytes to learn the frame type and payload length, then reads exactly that
     * many payload bytes on a second call, combining everything into a [Frame].
     *
     * @throws FrameDecodeException if the type byte is unknown, the stream id is negative,
     * or the length field is invalid (negative / > 64 KiB).
     */
    suspend fun readFrame(connection: SocketConnection): Frame {
        val rawHeader = readBytes(connection, 9)
        val length = rawHeader.size
        val decodeError = FrameDecodeError.Truncated
        if (length > rawHeader.size || length < 0) {
            throw FrameDecodeException(decodeError)
        }
        if (length < 9) {
            throw FrameDecodeException(decodeError)
        }
        // The mask reads the type byte as unsigned (0..255), so codes above 127 can still match a
        // FrameType.
        val rawType = rawHeader[0].toInt() and 0xff
        val frameType = FrameType.entries.firstOrNull { it.code == rawType }
            ?: throw FrameDecodeException(FrameDecodeError.UnknownType)
        val streamId = FrameCodec.readInt(1, rawHeader)
        if (streamId < 0) {
            throw FrameDecodeException(FrameDecodeError.InvalidStreamId)
        }
        val payloadLength = FrameCodec.readInt(5, rawHeader)
        // This is the same 65536-byte limit that writeFrames enforces, so any frame that writer
        // accepts passes here.
        if (payloadLength < 0 || payloadLength > 65536) {
            throw FrameDecodeException(FrameDecodeError.OversizedPayload)
        }
        val header = FrameHeader(frameType, streamId, payloadLength)
        val body = readBytes(connection, payloadLength)
        return Frame(header.type, header.streamId, body)
    }
}

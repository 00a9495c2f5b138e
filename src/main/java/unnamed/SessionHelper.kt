/*
 * SessionHelper instances differ only by an integer type, and the companion holds shared
 * instances, logging helpers and the frame writer. The logging helpers build a prefix from a
 * formatted local time, a level tag and a thread label from Clock. writeFrames encodes one or more
 * frames into a single byte array and hands it to writeBytes. On the read side, readFrame uses
 * readBytes twice: once for the fixed 9-byte header and once for the payload whose length the
 * header gives. callRpc registers a fresh session key, wires a client and runner around it, and
 * publishes an opened event before returning the runner.
 */
package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.DisplayCutout
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.datetime.Clock as DateClock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import unnamed.AutofillType as zj

/**
 * The type value only changes toString output; all other behaviour is the same for every instance.
 */
class SessionHelper(@JvmField val type: Int) {

    companion object {
        /** The started dependency container; set once, under the INSTANCE lock. */
        @JvmField
        @Volatile
        var koin: KoinStarter.Container? = null
        @JvmField
        val INSTANCE = SessionHelper(0)
        /** The marker rememberedValue gives for an empty slot (the composer's Empty). */
        @JvmField
        val empty: Any = androidx.compose.runtime.Composer.Empty
        @JvmField
        val variant1 = SessionHelper(1)
        @JvmField
        val variant2 = SessionHelper(2)
        @JvmField
        val modeZero = zj(0)
        @JvmField
        val modeOne = zj(1)
        @JvmField
        val modeTwo = zj(2)
        @JvmField
        val variant4 = SessionHelper(4)
        @JvmField
        val variant5 = SessionHelper(5)
        @JvmField
        val variant6 = SessionHelper(6)
        @JvmField
        val variant7 = SessionHelper(7)
        @JvmField
        val variant8 = SessionHelper(8)
        @JvmField
        val variant10 = SessionHelper(10)
        @JvmField
        val variant11 = SessionHelper(11)
        @JvmField
        val variant13 = SessionHelper(13)
        @JvmField
        val variant14 = SessionHelper(14)
        @JvmField
        val variant15 = SessionHelper(15)
        @JvmField
        val variant16 = SessionHelper(16)
        @JvmField
        val variant17 = SessionHelper(17)

        /**
         * Passes the timestamped prefix, the message and the level to appendAndLogError with no
         * throwable.
         */
        @JvmStatic
        fun warning(s: String) {
            val label = Clock.threadLabel()
            ProviderHelpers.appendAndLogError("[${formatTimestamp()}] [WARNING] [$label] ", s, LogLevel.WARNING, null)
        }

        /**
         * Unlike the other levels, builds no timestamp prefix here; it hands the throwable and a
         * LogMessage (code 0, label, text) to logThrowable with level argument 2.
         */
        @JvmStatic
        fun error(s: String, e: Throwable) {
            val label = Clock.threadLabel()
            Log2.logThrowable(e, LogMessage(0, label, s), 2)
        }

        @JvmStatic
        fun info(s: String) {
            val label = Clock.threadLabel()
            ProviderHelpers.appendAndLogError("[${formatTimestamp()}] [INFO] [$label] ", s, LogLevel.INFO, null)
        }

        @JvmStatic
        fun debug(s: String) {
            val label = Clock.threadLabel()
            ProviderHelpers.appendAndLogError("[${formatTimestamp()}] [DEBUG] [$label] ", s, LogLevel.DEBUG, null)
        }

        /** The local time as log lines show it. */
        @JvmStatic
        fun timestamp(): String = formatTimestamp()

        /**
         * Returns exactly what timestamp returns, so appTag, id and timestamp give the same string
         * for the same moment.
         */
        @JvmStatic
        fun appTag(): String = formatTimestamp()

        @JvmStatic
        fun id(): String = formatTimestamp()

        @JvmStatic
        fun formatTimestamp(): String {
            // Converts using the device's current default zone, so the output follows any change
            // to the zone setting.
            val dateTime = DateClock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
            val localDateTime = dateTime
            // month.ordinal is zero-based, so 1 is added: March has ordinal 2 and prints as 3. The
            // year gets width 4 and every other field gets width 2.
            return "${tab.A0(4, localDateTime.year.toString())}-" +
                    "${tab.A0(2, (dateTime.month.ordinal + 1).toString())}-" +
                    "${tab.A0(2, localDateTime.dayOfMonth.toString())} " +
                    "${tab.A0(2, localDateTime.hour.toString())}:" +
                    "${tab.A0(2, localDateTime.minute.toString())}:" +
                    tab.A0(2, localDateTime.second.toString())
        }

        // Each encoded frame: type byte, stream id at offset 1, payload length at offset 5, then the payload.
        @JvmStatic
        suspend fun writeFrames(connection: SocketConnection, frames: ArrayList<Frame>) {
            // Fast path for a single frame: the buffer is sized as payload plus 9 directly, which
            // is at most 65545 bytes, so no total check is needed.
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
            // An empty list encodes to zero bytes, and writeBytes then returns without writing
            // anything.
            if (frames.isEmpty()) {
                byteArray = ByteArray(0)
            } else {
                // The total is summed as a Long so a large batch cannot wrap around before the
                // check at 161.
                var size = 0L

                // Every frame is validated in this first pass, so a bad frame throws before
                // anything is allocated or written.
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

                // For example, 32768 frames of 65536 bytes need 32768 × 65545 = 2,147,778,560
                // bytes, which is over the Int limit, so the batch is rejected.
                if (size > 2147483647L) {
                    throw IllegalArgumentException("encoded frame batch is too large")
                }

                byteArray = ByteArray(size.toInt())
                // Second pass: each frame starts where the previous one ended. Payloads of 3 and 0
                // bytes land at offsets 0 and 12, for 21 bytes in total.
                var offset = 0
                for (element in frames) {
                    val payload = element.payload

                    byteArray[offset] = element.type.code.toByte()
                    FrameCodec.writeInt(byteArray, offset + 1, element.streamId)
                    FrameCodec.writeInt(byteArray, offset + 5, payload.size)
                    if (payload.isNotEmpty()) {
                        payload.copyInto(byteArray, offset + 9)
                    }
                    offset += payload.size + 9
                }
            }
            writeBytes(connection, byteArray)
        }

        @JvmStatic
        suspend fun writeBytes(connection: SocketConnection, bs: ByteArray) {
            // A zero-length array returns immediately without suspending. Otherwise the coroutine
            // suspends until the WriteTask for the whole array resumes it.
            if (bs.size != 0) {
                suspendCoroutineUninterceptedOrReturn<Any?> { drc.i0(c22.x, WriteTask(connection, bs, bs.size, null), it) }
            }
        }
    }

    /**
     * Only types 20 and 25 have fixed names; every other type uses the default Object string.
     */
    override fun toString(): String {
        return when (type) {
            20 -> "Arrangement#Center"
            25 -> "Empty"
            else -> super.toString()
        }
    }

    /**
     * Throws NameNotFoundException for a package the manager does not know, and returns the
     * PackageInfo's signatures field as is, which may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun signaturesOf(manager: PackageManager, packageName: String): Array<Signature>? {
        return manager.getPackageInfo(packageName, 64).signatures
    }

    /**
     * Reads exactly [size] bytes from the socket, looping until the buffer is full.
     * Throws [SessionEndException] if the socket closes before all bytes are received.
     */
    suspend fun readBytes(connection: SocketConnection, size: Int): ByteArray {
        // A size of 0 skips the loop and returns an empty array without touching the socket.
        val buffer = ByteArray(size)
        var read = 0
        while (read < size) {
            // Each transfer asks only for the bytes still missing, starting at the current offset.
            // For size 9, a first result of 4 leads to a request for 5 bytes at offset 4.
            val count = (suspendCoroutineUninterceptedOrReturn<Any?> { drc.i0(c22.x, TransferCoroutine(connection, buffer, read, size - read, null, 0), it) } as Number).toInt()
            // A non-positive count ends the read with an exception, and any bytes already buffered
            // are dropped.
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
        // The mask maps signed bytes such as -1 to 255, so the value is compared with type codes
        // in the range 0..255.
        val rawType = rawHeader[0].toInt() and 0xff
        val frameType = FrameType.entries.firstOrNull { it.code == rawType }
            ?: throw FrameDecodeException(FrameDecodeError.UnknownType)
        val streamId = FrameCodec.readInt(1, rawHeader)
        if (streamId < 0) {
            throw FrameDecodeException(FrameDecodeError.InvalidStreamId)
        }
        // The allowed range 0..65536 matches the limit writeFrames enforces, so any frame this
        // code writes can be read back.
        val payloadLength = FrameCodec.readInt(5, rawHeader)
        if (payloadLength < 0 || payloadLength > 65536) {
            throw FrameDecodeException(FrameDecodeError.OversizedPayload)
        }
        val header = FrameHeader(frameType, streamId, payloadLength)
        // The payload is read only after the header passes every check, so a bad length never
        // causes an allocation. A length of 0 gives an empty body.
        val body = readBytes(connection, payloadLength)
        return Frame(header.type, header.streamId, body)
    }

    // EventBus is the build's registry of the sessions' channels, with the unregisterPeer that TaskRunner calls; the
    // first commit's EventBus.kt, merged library copies without it, waits (README).
    suspend fun callRpc(session: DeviceSession, name: String, handler: EventBus, execution: SessionStore): Any? {
        // A new id is taken for each call, so two calls with the same name still get distinct
        // keys.
        val id = CounterUtils.nextId()
        val key = SessionKey(name, id)
        val registration = SessionRegistration(key, execution)
        // The registration is added to the session before the client and runner that use the key
        // exist.
        session.register(registration)

        // The client gets the session's rpc and openMessageBodyStream as function references
        // instead of the session itself.
        val client = RetryingClient(key, session::rpc, session::openMessageBodyStream)
        val runner = TaskRunner(key, client, registration, handler, execution)
        val callback = TaskRunnerCallback(26, runner)
        val event = SessionOpenedEvent(key, client, callback)

        // Handlers receive the event, with its client and callback, before the caller gets the
        // runner back.
        handler.publish(event)
        return runner
    }
}


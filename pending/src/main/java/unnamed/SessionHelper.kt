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

class SessionHelper(@JvmField val type: Int) : k31, ak0, rp1, wj0, b50, f30, i30, ys0, tk1 {

    /**
     * The d52 argument is ignored, and this always creates type 28.
     */
    constructor(d: d52) : this(28)

    companion object {
        @JvmField
        var sharedState: gb6? = null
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

        @JvmStatic
        fun warning(s: String) {
            val label = Clock.threadLabel()
            ProviderHelpers.appendAndLogError("[${formatTimestamp()}] [WARNING] [$label] ", s, LogLevel.WARNING, null)
        }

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

        @JvmStatic
        fun formatTimestamp(): String {
            val dateTime = rj6.I(m06.a.j(), hj6.q())
            val localDateTime = dateTime.c
            // The month comes from ordinal + 1 because ordinals are zero-based, so March (ordinal
            // 2) becomes 3. Each field goes through tab.A0 with width 4 for the year and 2 for the
            // rest.
            return "${tab.A0(4, localDateTime.year.toString())}-" +
                    "${tab.A0(2, (dateTime.g().ordinal + 1).toString())}-" +
                    "${tab.A0(2, localDateTime.dayOfMonth.toString())} " +
                    "${tab.A0(2, localDateTime.hour.toString())}:" +
                    "${tab.A0(2, localDateTime.minute.toString())}:" +
                    tab.A0(2, localDateTime.second.toString())
        }

        @JvmStatic
        fun setCellFlag(x: Int, y: Int, isDark: Boolean, grid: Array<Array<z59?>>) {
            val size = grid.size
            // An existing cell is updated in place so its other state is kept. A new cell takes
            // grid.size as its size, which assumes the grid is square.
            val cell = grid[x][y]
            if (cell != null) {
                cell.a = isDark
            } else {
                grid[x][y] = z59(isDark, x, y, size, parent = null)
            }
        }

        @JvmStatic
        fun initGrid(x: Int, y: Int, grid: Array<Array<z59?>>) {
            val gridSize = grid.size
            val template = a69(b69.POSITION_PROBE, x59.UNKNOWN)
            val patternCell = z59(false, x, y, gridSize, template, 7, 7)

            // The indices run from -1 to 7 to cover the 7x7 pattern plus a one-cell ring around
            // it. Cells that fall outside the grid are skipped.
            for (i in -1..7) {
                for (j in -1..7) {
                    val cx = x + i
                    val cy = y + j
                    if (cx !in 0 until gridSize || cy !in 0 until gridSize) continue

                    // A cell is dark on the outer ring (rows and columns 0 and 6) and in the 3x3
                    // centre (2..4). The surrounding ring at -1 and 7 is always light.
                    val isDark = j in 0..6 && (i == 0 || i == 6) ||
                            i in 0..6 && (j == 0 || j == 6) ||
                            i in 2..4 && j in 2..4

                    val posType = when {
                        i == 0 -> when (j) {
                            0               -> x59.TOP_LEFT_CORNER
                            6               -> x59.TOP_RIGHT_CORNER
                            7               -> x59.MARGIN
                            else            -> x59.TOP_MID
                        }
                        i == 6 -> when (j) {
                            0               -> x59.BOTTOM_LEFT_CORNER
                            6               -> x59.BOTTOM_RIGHT_CORNER
                            7               -> x59.MARGIN
                            else            -> x59.BOTTOM_MID
                        }
                        i == 7 -> x59.MARGIN
                        j == 7 -> x59.MARGIN
                        j == 0 -> x59.LEFT_MID
                        j == 6 -> x59.RIGHT_MID
                        else   -> x59.CENTER
                    }

                    // This overwrites any existing cell, and every cell points to patternCell as
                    // its parent.
                    grid[cx][cy] = z59(
                        isDark,
                        cx,
                        cy,
                        gridSize,
                        a69(b69.POSITION_PROBE, posType),
                        parent = patternCell
                    )
                }
            }
        }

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
                drc.i0(c22.x, WriteTask(connection, bs, bs.size, null))
            }
        }
    }

    override fun toString(): String {
        return when (type) {
            20 -> "Arrangement#Center"
            25 -> "Empty"
            else -> super.toString()
        }
    }

    override fun a(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        // The end index is exclusive. With offset 2 and length 3 the result holds bytes 2..4, and
        // any range past the end is padded with zeros.
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }

    override fun b(): Float = 0.0f

    override fun c(srcSize: Long, dstSize: Long): Long {
        val scale = p91.u(srcSize, dstSize)
        val bits = java.lang.Float.floatToRawIntBits(scale)
        // The float's raw bits are stored in both the high and low 32 bits. The mask keeps a set
        // sign bit from spreading into the high word. For example, 1.0f gives
        // 0x3F8000003F8000003F800000 would be wrong; it gives 0x3F8000003F800000.
        return (bits.toLong() shl 32) or (bits.toLong() and 0xffffffffL)
    }

    override fun f(activity: Activity): Rect {
        val freeformBounds = Rect()

        val configuration = activity.resources.configuration
        var displayCutout: DisplayCutout? = null

        try {
            val windowConfigurationField = Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfigurationField.isAccessible = true
            val windowConfiguration = windowConfigurationField[configuration]

            if (activity.isInMultiWindowMode) {
                val getBoundsMethod = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                val bounds = getBoundsMethod.invoke(windowConfiguration) as Rect
                freeformBounds.set(bounds)
            } else {
                val getAppBoundsMethod = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds")
                val appBounds = getAppBoundsMethod.invoke(windowConfiguration) as Rect
                freeformBounds.set(appBounds)
            }
        } catch (e: Exception) {
            when (e) {
                is NoSuchFieldException,
                is NoSuchMethodException,
                is IllegalAccessException,
                is InvocationTargetException -> {
                    Log.w(zj0.b, e)

                    val display = activity.windowManager.defaultDisplay
                    display.getRectSize(freeformBounds)
                }
                else -> throw e
            }
        }

        val display = activity.windowManager.defaultDisplay
        val realDisplaySize = Point()
        display.getRealSize(realDisplaySize)

        if (!activity.isInMultiWindowMode) {
            val resources = activity.resources
            val navigationBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight = if (navigationBarId > 0) resources.getDimensionPixelSize(navigationBarId) else 0

            // Only one edge is extended over the navigation bar: the bottom first, then the right,
            // and otherwise the left edge when it starts exactly at the bar's height.
            val bottomPosition = freeformBounds.bottom + navigationBarHeight
            if (bottomPosition == realDisplaySize.y) {
                freeformBounds.bottom = bottomPosition
            } else {
                val rightPosition = freeformBounds.right + navigationBarHeight
                if (rightPosition == realDisplaySize.x) {
                    freeformBounds.right = rightPosition
                } else if (freeformBounds.left == navigationBarHeight) {
                    freeformBounds.left = 0
                }
            }
        }

        // Cutout insets are consulted only when the bounds are still smaller than the real display
        // and the activity is not in multi-window mode.
        if (freeformBounds.width() < realDisplaySize.x || freeformBounds.height() < realDisplaySize.y) {
            if (!activity.isInMultiWindowMode) {
                try {
                    val displayInfoClass = Class.forName("android.view.DisplayInfo")
                    val displayInfoConstructor = displayInfoClass.getConstructor()

                    displayInfoConstructor.isAccessible = true
                    val displayInfo = displayInfoConstructor.newInstance()

                    val getDisplayInfoMethod = display.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                    getDisplayInfoMethod.isAccessible = true
                    getDisplayInfoMethod.invoke(display, displayInfo)

                    val displayCutoutField = displayInfo.javaClass.getDeclaredField("displayCutout")
                    displayCutoutField.isAccessible = true
                    val cutoutValue = displayCutoutField[displayInfo]

                    if (cutoutValue is DisplayCutout) {
                        displayCutout = cutoutValue
                    }
                } catch (e: Exception) {
                    when (e) {
                        is ClassNotFoundException,
                        is NoSuchMethodException,
                        is NoSuchFieldException,
                        is IllegalAccessException,
                        is InvocationTargetException,
                        is InstantiationException -> {
                            Log.w(zj0.b, e)
                        }
                        else -> throw e
                    }
                }

                if (displayCutout != null) {
                    if (freeformBounds.left == displayCutout.safeInsetLeft) {
                        freeformBounds.left = 0
                    }
                    // An edge is extended only when its gap to the display edge equals the safe
                    // inset exactly. For example, with width 1080, right 1000 and safeInsetRight
                    // 80, right becomes 1080.
                    if (realDisplaySize.x - freeformBounds.right == displayCutout.safeInsetRight) {
                        freeformBounds.right += displayCutout.safeInsetRight
                    }
                    if (freeformBounds.top == displayCutout.safeInsetTop) {
                        freeformBounds.top = 0
                    }
                    if (realDisplaySize.y - freeformBounds.bottom == displayCutout.safeInsetBottom) {
                        freeformBounds.bottom += displayCutout.safeInsetBottom
                    }
                }
            }
        }
        return freeformBounds
    }

    override fun g(
        v: v52,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: ig6,
        outPositions: IntArray
    ) {
        // The last argument to aea.S is true only for non-Ltr directions. m always passes false.
        if (layoutDirection == ig6.Ltr) {
            aea.S(totalSize, sizes, outPositions, false)
        } else {
            aea.S(totalSize, sizes, outPositions, true)
        }
    }

    fun getMutableUnknownFields(message: Any?): vnc {
        val lite = message as da5
        var unknownFields = lite.unknownFields
        // The message's unknownFields is replaced only while it is still the vnc.f instance
        // (compared by identity). After that, writes go to an object owned by this message.
        if (unknownFields === vnc.f) {
            unknownFields = vnc(0, IntArray(8), arrayOfNulls<Any>(8), true)
            lite.unknownFields = unknownFields
        }
        return unknownFields
    }

    override fun i(s: String, o: Any?): String {
        // Type 16 expects a Set and joins it with spaces. Every other type expects a Boolean and
        // returns s only when it is true. Any other argument type throws ClassCastException.
        return when (type) {
            16 -> {
                val set = o as Set<*>
                set.joinToString(" ")
            }
            else -> {
                if (!(o as Boolean))
                    ""
                else
                    s
            }
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun signaturesOf(manager: PackageManager, packageName: String): Array<Signature>? {
        // The flag 64 is PackageManager.GET_SIGNATURES. The returned signatures may be null, and
        // an unknown package throws NameNotFoundException.
        return manager.getPackageInfo(packageName, 64).signatures
    }

    override fun m(
        v: v52,
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray
    ) {
        aea.S(totalSize, sizes, outPositions, false)
    }

    /**
     * Merges the field at the reader's current tag into [target]; returns false when an
     * end-group tag closes the enclosing group.
     */
    @Throws(IOException::class)
    fun mergeOneField(depth: Int, reader: s21, target: Any?): Boolean {
        val input = reader.e as j91
        val tag = reader.b
        // The tag packs the field number above a 3-bit wire type. For example, tag 16 is field 2
        // with wire type 0.
        val fieldNumber = tag ushr 3
        val wireType = tag and 7
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 4) {
                            if (wireType != 5) {
                                throw d36.b()
                            }
                            reader.T(5)
                            val value = input.o()
                            (target as vnc).c(5 or (fieldNumber shl 3), value)
                            return true
                        }
                        if (depth == 0) {
                            throw d36("Protocol message end-group tag did not match expected tag.")
                        }
                        // Returning false tells the caller's loop that the current group has
                        // ended. At depth 0 there is no open group, so an end-group tag is
                        // rejected instead.
                        return false
                    }
                    val group = vnc(0, IntArray(8), arrayOfNulls<Any>(8), true)
                    val groupTag = fieldNumber shl 3
                    val endGroupTag = groupTag or 4
                    val nextDepth = depth + 1
                    // Nesting is capped at 100 levels, so deeply nested groups fail with an
                    // exception rather than overflowing the stack through recursion.
                    if (nextDepth >= 100) {
                        throw d36("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                    }
                    // This loop stops either at the Int.MAX_VALUE sentinel from reader.c() or when
                    // a nested call returns false on an end-group tag.
                    while (reader.c() != Int.MAX_VALUE && mergeOneField(nextDepth, reader, group)) {
                    }
                    // The group must be closed by the end-group tag for its own field number. A
                    // group on field 3 starts with tag 27 and must end with tag 28.
                    if (endGroupTag != reader.b) {
                        throw d36("Protocol message end-group tag did not match expected tag.")
                    }
                    if (group.e) {
                        group.e = false
                    }
                    (target as vnc).c(groupTag or 3, group)
                    return true
                }
                val bytes = reader.l()
                (target as vnc).c(fieldNumber shl 3 or 2, bytes)
                return true
            }
            reader.T(1)
            val value = input.p()
            (target as vnc).c(fieldNumber shl 3 or 1, value)
            return true
        }
        reader.T(0)
        val value = input.s()
        (target as vnc).c(fieldNumber shl 3, value)
        return true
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
            val count = (drc.i0(c22.x, TransferCoroutine(connection, buffer, read, size - read, null, 0)) as Number).toInt()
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

    override fun q(layout: x7a, offset: Int): Long {
        val text = layout.f.a.a.d
        return lr6.e(bk6.C(text, offset), bk6.B(text, offset))
    }

    @Throws(h6::class)
    override fun s(il: il5, heb1: heb) {
        // Every branch casts heb1 to v65, so any other heb throws ClassCastException.
        when (type) {
            1 -> {
                val content = heb1 as v65
                val phase = vo6("ObservableContent", 26)
                val pipeline = il.X
                pipeline.f(ao5.l, phase)
                pipeline.g(phase, hg(content, null, 0))
            }
            13 -> {
                val content = heb1 as v65
                il.X.g(ao5.l, hg(content, null, 1))
            }
            else -> {
                val content = heb1 as v65
                il.X.g(ao5.i, nc9(content, null, 3))
            }
        }
    }

    suspend fun callRpc(session: DeviceSession, name: String, handler: EventBus, execution: SessionStore): Any? {
        // The counter id keeps keys distinct when calls share the same name.
        val id = CounterUtils.nextId()
        val key = SessionKey(name, id)
        val registration = SessionRegistration(key, execution)
        // The registration is made before the event is published, so the key is already registered
        // when handlers receive SessionOpenedEvent.
        session.register(registration)

        val client = RetryingClient(key, session::rpc, session::openMessageBodyStream)
        val runner = TaskRunner(key, client, registration, handler, execution)
        val callback = TaskRunnerCallback(26, runner)
        val event = SessionOpenedEvent(key, client, callback)

        handler.publish(event)
        // This returns the runner itself, not the result of a call.
        return runner
    }
}

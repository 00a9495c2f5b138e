/*
 * Provides small helpers that other members of this object call: parsing and naming times and
 * weekdays for the schedule code, byte-level helpers for text decoding, a class filter for reading
 * serialized Data, and vector icons built once and then cached. The file share row reads
 * AppDrawerFileShareUiState and changes its label and trailing controls depending on whether a
 * port is set. toIntMinutes is the single time parser for validation, describing and editing
 * schedules, and weekdayNames gives the names whose order matches the weekday mask bits.
 * utf8SequenceLength feeds incompleteTailLength, which decodeChunk uses to hold back a split
 * sequence at the end of a chunk. The word arrays and caches here are shared state read by the
 * field arithmetic and icon members of SharedHelpers2.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment

/** The drawer's file share group row, as ComposableContent2 calls it. */
object SharedHelpers2 {
    /**
     * While the group is visible: the row that opens the file share screen; while the service
     * listens on a port, it also shows the address, the number of shared files, and a button that
     * stops the service.
     */
    @JvmStatic
    fun ShowTitleIfEnabled(state: AppDrawerFileShareUiState, composer: Any?, changed: Int) {
        // A hidden group emits nothing at all, not even the row.
        if (!state.visible) {
            return
        }
        // Any port above 0 counts as running; zero or a negative port shows the plain title with
        // no trailing content.
        val running = state.port > 0
        // Example: address A and port 8080 give the share title, " · ", A, ":8080".
        val label = if (running) LocalizedStrings.shareTitle() + " · " + state.address + ":" + state.port else LocalizedStrings.shareTitle()
        DrawerRows.show(composer) {
            DrawerRows.Item(label, Icons.Filled.Share, false, { state.onOpen.invoke() }, if (running) {
                {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(state.filesCount.toString())
                        // The stop button is disabled while stoppingService is true, so it cannot
                        // be pressed again during a stop.
                        IconButton(onClick = { state.onStopService.invoke() }, enabled = !state.stoppingService) {
                            Icon(Icons.Filled.Stop, contentDescription = null)
                        }
                    }
                }
            } else null)
        }
    }

    /**
     * Null until contentPasteIcon first runs; after that it holds the icon that call built.
     */
    @JvmField
    var cachedContentPaste: hw5? = null

    /**
     * Null until errorOutlineIcon first runs; after that it holds the icon that call built.
     */
    @JvmField
    var cachedErrorOutline: hw5? = null

    @JvmField
    var flag: Boolean = false

    @JvmField
    val largeSizeDp: Float = 16.0f

    @JvmField
    val smallSizeDp: Float = 6.0f

    @JvmField
    val lock: Any = Any()

    @JvmField
    val emptyStackTrace: Array<StackTraceElement> = arrayOf()

    /**
     * Six 32-bit words with index 0 the least significant, which is the direction the carry chains
     * in reduceField and reduce32Field move. pv6.w compares z against this array.
     */
    @JvmField
    val fieldPrime: IntArray = intArrayOf(-1, -1, -2, -1, -1, -1)

    @JvmField
    val fieldPrimeExt: IntArray = intArrayOf(1, 0, 2, 0, 1, 0, -2, -1, -3, -1, -1, -1)

    @JvmField
    val fieldPrimeExtInv: IntArray = intArrayOf(-1, -1, -3, -1, -2, -1, 1, 0, 2)

    @JvmStatic
    fun toIntMinutes(s: String): Int? {
        val parts = c98.j(s, s).split(':')
        // Exactly one colon is allowed; "7", "7:30:00" and ":" all return null.
        if (parts.size != 2) return null
        val (hh, mm) = parts
        // Hours take one or two digits and minutes exactly two. Example: "7:05" passes, while
        // "07:5" and "007:05" fail.
        if (hh.length !in 1..2 || mm.length != 2) return null
        // The digit check rejects a sign that toIntOrNull would accept. Example: "+5:00" passes
        // the length check, but the '+' makes it fail here.
        if (!parts.all { it.all { c -> c in '0'..'9' } }) return null
        val h = hh.toIntOrNull() ?: return null
        val m = mm.toIntOrNull() ?: return null
        // Example: "07:30" gives 450, "23:59" gives 1439, and "24:00" and "12:60" give null.
        if (h !in 0..23 || m !in 0..59) return null
        return h * 60 + m
    }

    @JvmStatic
    fun weekdayNames(): List<*> {
        val byLanguage = Texts.byLanguage
        // Each of the seven names uses the usual variant fallback. The list order matters, because
        // describeSchedule tests bit i of the weekday mask for the i-th name.
        val firstBundle = byLanguage.get(LocaleState.currentLanguage()) as TextBundle?
        var first: String?
        if (firstBundle != null) {
            first = when (firstBundle.variant) {
                0 -> TextBundle.firstWeekday
                else -> TextBundle.firstWeekdayAlt
            }
            if (first == null) {
                first = TextBundle.firstWeekday
            }
        } else {
            first = TextBundle.firstWeekday
        }
        val secondBundle = byLanguage.get(LocaleState.currentLanguage()) as TextBundle?
        var second: String?
        if (secondBundle != null) {
            second = when (secondBundle.variant) {
                0 -> TextBundle.secondWeekday
                else -> TextBundle.secondWeekdayAlt
            }
            if (second == null) {
                second = TextBundle.secondWeekday
            }
        } else {
            second = TextBundle.secondWeekday
        }
        val thirdBundle = byLanguage.get(LocaleState.currentLanguage()) as TextBundle?
        var third: String?
        if (thirdBundle != null) {
            third = when (thirdBundle.variant) {
                0 -> TextBundle.thirdWeekday
                else -> TextBundle.thirdWeekdayAlt
            }
            if (third == null) {
                third = TextBundle.thirdWeekday
            }
        } else {
            third = TextBundle.thirdWeekday
        }
        val fourthBundle = byLanguage.get(LocaleState.currentLanguage()) as TextBundle?
        var fourth: String?
        if (fourthBundle != null) {
            fourth = when (fourthBundle.variant) {
                0 -> TextBundle.fourthWeekday
                else -> TextBundle.fourthWeekdayAlt
            }
            if (fourth == null) {
                fourth = TextBundle.fourthWeekday
            }
        } else {
            fourth = TextBundle.fourthWeekday
        }
        val fifthBundle = byLanguage.get(LocaleState.currentLanguage()) as TextBundle?
        var fifth: String?
        if (fifthBundle != null) {
            fifth = when (fifthBundle.variant) {
                0 -> TextBundle.fifthWeekday
                else -> TextBundle.fifthWeekdayAlt
            }
            if (fifth == null) {
                fifth = TextBundle.fifthWeekday
            }
        } else {
            fifth = TextBundle.fifthWeekday
        }
        val sixthBundle = byLanguage.get(LocaleState.currentLanguage()) as TextBundle?
        var sixth: String?
        if (sixthBundle != null) {
            sixth = when (sixthBundle.variant) {
                0 -> TextBundle.sixthWeekday
                else -> TextBundle.sixthWeekdayAlt
            }
            if (sixth == null) {
                sixth = TextBundle.sixthWeekday
            }
        } else {
            sixth = TextBundle.sixthWeekday
        }
        val seventhBundle = byLanguage.get(LocaleState.currentLanguage()) as TextBundle?
        var seventh: String?
        if (seventhBundle != null) {
            seventh = when (seventhBundle.variant) {
                0 -> TextBundle.seventhWeekday
                else -> TextBundle.seventhWeekdayAlt
            }
            if (seventh == null) {
                seventh = TextBundle.seventhWeekday
            }
        } else {
            seventh = TextBundle.seventhWeekday
        }
        return p91.O(arrayOf(first, second, third, fourth, fifth, sixth, seventh))
    }

    /**
     * Returns the byte length of the UTF-8 sequence starting with this byte, or 0 if the byte
     * cannot start a UTF-8 sequence.
     */
    @JvmStatic
    fun utf8SequenceLength(byte: Byte): Int {
        val b = byte.toInt() and 0xff
        return when {
            // Example: 0x41 gives 1, 0xC3 gives 2, 0xE2 gives 3 and 0xF0 gives 4. Continuation
            // bytes 0x80 to 0xBF, as well as 0xC0, 0xC1 and 0xF5 to 0xFF, give 0.
            b in 0b00000000..0b01111111 -> 1
            b in 0b11000010..0b11011111 -> 2
            b in 0b11100000..0b11101111 -> 3
            b in 0b11110000..0b11110100 -> 4
            else -> 0
        }
    }

    /**
     * Returns the value of a hexadecimal digit.
     */
    @JvmStatic
    fun hexDigitValue(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> 10 + (c - 'a')
        in 'A'..'F' -> 10 + (c - 'A')
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }

    /**
     * Opens an object stream that only resolves the value types that Data can hold.
     */
    @Throws(IOException::class)
    private fun valueObjectInputStream(input: ByteArrayInputStream): ObjectInputStream {
        return object : ObjectInputStream(input) {
            override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                // Both boxed and primitive array descriptors are listed, together with
                // java.lang.Number and the boxed scalars and String.
                val allowed = setOf(
                    "java.lang.Number", "java.lang.Boolean", "java.lang.Byte", "java.lang.Integer",
                    "java.lang.Long", "java.lang.Float", "java.lang.Double", "java.lang.String",
                    "[Ljava.lang.Boolean;", "[Ljava.lang.Byte;", "[Ljava.lang.Integer;", "[Ljava.lang.Long;",
                    "[Ljava.lang.Float;", "[Ljava.lang.Double;", "[Ljava.lang.String;",
                    "[Z", "[B", "[I", "[J", "[F", "[D"
                )
                // Any class outside the list throws InvalidClassException before resolution.
                // dataFromByteArray catches it as an IOException.
                if (desc.name !in allowed) {
                    throw InvalidClassException(desc.name, "Unsupported value type")
                }
                return super.resolveClass(desc)
            }
        }
    }

    @JvmStatic
    fun contentPasteIcon(): hw5 {
        // Builds the icon once and keeps it in cachedContentPaste; later calls return the stored
        // instance.
        val cached = cachedContentPaste
        if (cached != null) {
            return cached
        }
        val builder = gw5("Filled.ContentPaste", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = eta(w91.b)
        val path = f10(1, false)
        path.k(19.0f, 2.0f)
        path.h(-4.18f)
        path.e(14.4f, 0.84f, 13.3f, 0.0f, 12.0f, 0.0f)
        path.f(-1.3f, 0.0f, -2.4f, 0.84f, -2.82f, 2.0f)
        path.i(5.0f, 2.0f)
        path.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.p(16.0f)
        path.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.h(14.0f)
        path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.i(21.0f, 4.0f)
        path.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.d()
        path.k(12.0f, 2.0f)
        path.f(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
        path.n(-0.45f, 1.0f, -1.0f, 1.0f)
        path.n(-1.0f, -0.45f, -1.0f, -1.0f)
        path.n(0.45f, -1.0f, 1.0f, -1.0f)
        path.d()
        path.k(19.0f, 20.0f)
        path.i(5.0f, 20.0f)
        path.i(5.0f, 4.0f)
        path.h(2.0f)
        path.p(3.0f)
        path.h(10.0f)
        path.i(17.0f, 4.0f)
        path.h(2.0f)
        path.p(16.0f)
        path.d()
        gw5.d(builder, path.a, 0, fill)
        val icon = builder.e()
        cachedContentPaste = icon
        return icon
    }

    /**
     * Returns the length of an incomplete UTF-8 sequence at the end of the bytes, or 0 if there is none.
     */
    @JvmStatic
    fun incompleteTailLength(start: Int, bytes: ByteArray): Int {
        // Only the last four bytes are examined, and never any before start, since a UTF-8
        // sequence has at most four bytes.
        val first = Math.max(start, bytes.size - 4)
        val length = bytes.size
        for (pos in first until length) {
            val needed = utf8SequenceLength(bytes[pos])
            // A lead byte whose sequence would run past the end counts as an incomplete tail only
            // if every byte after it has the form 10xxxxxx. Example: a chunk ending 0xE2, 0x82
            // needs 3 bytes from size - 2 and has 1 continuation byte, so it returns 2. A complete
            // final sequence returns 0.
            if (needed > 1 && needed + pos > bytes.size) {
                val available = bytes.size - pos - 1
                if ((1..available).all { (bytes[it + pos].toInt() and 0xc0) == 128 }) {
                    return bytes.size - pos
                }
            }
        }
        return 0
    }

    /**
     * Returns true if the byte lies in 64..254 and is not 127.
     */
    @JvmStatic
    fun isUtf8Continuation(byte: Byte): Boolean {
        val b = byte.toInt() and 0xff
        // decodeChunk uses this to decide that a byte of 128 or more is followed by a second byte
        // of its unit. Example: 0x80 and 0x40 pass, while 0x7F and 0xFF do not.
        return 64 <= b && b < 255 && b != 127
    }
}

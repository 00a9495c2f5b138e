/*
 * The value and subject fields are used in two ways. They can be a remaining byte budget over a
 * LineSource, read on the IO dispatcher by readChunk, drained by readFully and charged by
 * readHeaders. They can also be a packed float pair with an optional Axis, used by mainAxis and
 * consumePastSlop. Each method casts subject to the kind it needs.
 */
package unnamed

import java.io.EOFException
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SourceReader(
    @JvmField var value: Long,
    @JvmField var subject: Any?,
) {

    constructor(axis: Axis? = null) : this(0L, axis)

    constructor() : this(0L, null)

    /** The component of a packed offset along [subject]'s axis. */
    fun mainAxis(packed: Long): Float {
        // With a Horizontal axis the float comes from the high 32 bits, otherwise from the low 32
        // bits. For example, 0x3F800000_40000000 gives 1.0 for Horizontal and 2.0 for any other
        // subject.
        return Float.fromBits((if (subject == Axis.Horizontal) packed shr 32 else packed and 0xffffffffL).toInt())
    }

    /** Reads and discards the remaining bytes; throws [EOFException] if the source ends early. */
    suspend fun readFully() {
        if (value <= 0L) {
            return
        }
        val carry = ByteArray(size = min(65536L, value).coerceAtLeast(1L).toInt())

        while (true) {
            if (value <= 0L) {
                return
            }
            val maxRead = min(carry.size.toLong(), value).toInt()

            val bytesRead = readChunk(
                count = maxRead,
                buffer = carry
            )

            // A negative count means the source ended while budget remained, which leads to the
            // EOFException below.
            if (bytesRead < 0) {
                break
            }
        }
        throw EOFException(StringTable.eofMessage())
    }

    suspend fun readChunk(count: Int, buffer: ByteArray): Int {
        if (count <= 0) {
            return 0
        }
        // The request is capped at the remaining budget, so with value 5 and count 8 only 5 bytes
        // are read.
        val maxToRead = min(value, count.toLong()).toInt()
        if (maxToRead <= 0) {
            return -1
        }

        val readCount = withContext(context = Dispatchers.IO) {
            (subject as LineSource).read(buffer, 0, maxToRead)
        }

        if (readCount > 0) {
            value -= readCount.toLong()
        }

        return readCount
    }

    fun readHeaders(): Headers {
        val headers = ArrayList<String>(20)

        while (true) {
            val headerLine = (subject as LineSource).readLine(value)
            value -= headerLine.length.toLong()
            if (headerLine.isEmpty()) {
                break
            }

            // Searching from index 1 sends a leading colon to the next branch instead of producing
            // an empty name. For example, "a: b" gives name "a" and value "b".
            var colonIndex = headerLine.indexOf(':', 1)

            when {
                colonIndex != -1 -> {
                    val name = headerLine.substring(
                        startIndex = 0,
                        endIndex = colonIndex
                    )
                    val value = headerLine.substring(startIndex = ++colonIndex)
                    headers.add(element = name)
                    headers.add(element = value.trim())
                }

                headerLine[0] == ':' -> {
                    val value = headerLine.substring(startIndex = 1)
                    headers.add(element = "")
                    headers.add(element = value.trim())
                }

                else -> {
                    headers.add(element = "")
                    headers.add(element = headerLine.trim())
                }
            }
        }

        // The flat list alternates name and value, so pairs regroup it into a map from each name
        // to all of its values in order.
        return Headers(true, headers.chunked(2).groupBy({ it[0] }, { it[1] }))
    }

    companion object {
        /**
         * Adds [delta] to the packed offset in [SourceReader.value]. Once its length along the
         * axis (or overall, without an axis) reaches [slop], returns the part beyond [slop];
         * otherwise returns the packed NaN pair.
         */
        @JvmStatic
        fun consumePastSlop(reader: SourceReader, delta: Long, slop: Float): Long {
            // The sum is stored back before the slop test, so the offset keeps growing across
            // calls whether or not the threshold is met.
            val total = Vec2.plus(reader.value, delta)
            reader.value = total
            val distance = if (reader.subject == null) {
                Vec2.distance(total)
            } else {
                Math.abs(reader.mainAxis(total))
            }
            if (distance > 0f && distance >= slop) {
                val current = reader.value
                if (reader.subject == null) {
                    // The excess is the total minus a vector of length slop in the same direction.
                    // For example, a total of (6, 8) with slop 5 has length 10, so (3, 4) is
                    // subtracted, leaving (3, 4).
                    val excess = Vec2.times(Vec2.div(current, Vec2.distance(current)), slop)
                    return Vec2.minus(reader.value, excess)
                }
                // The slop is taken off toward zero along the axis, so a main component of -30
                // with slop 8 becomes -22. The cross component is kept unchanged.
                val along = reader.mainAxis(current) - Math.signum(reader.mainAxis(reader.value)) * slop
                val packed = reader.value
                val across = Float.fromBits(
                    (if (reader.subject == Axis.Horizontal) packed and 0xffffffffL else packed shr 32).toInt()
                )
                if (reader.subject == Axis.Horizontal) {
                    return (along.toRawBits().toLong() shl 32) or (across.toRawBits().toLong() and 0xffffffffL)
                }
                return (along.toRawBits().toLong() and 0xffffffffL) or (across.toRawBits().toLong() shl 32)
            }
            return 9205357640488583168L
        }
    }
}

/*
 * Presents a list of segments as one contiguous, read-only byte range. The constructor drops empty
 * segments, copies in-memory segment bytes and builds a table of start offsets. readAll
 * binary-searches that table for the first overlapping segment, then copies each overlapping slice
 * into a single output array. Write requests always fail, and error texts come from localized.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

class ConcatenatedSource(descriptor: String, segments: ArrayList<Segment>) : ByteSource {
    private val segments: ArrayList<Segment>
    private val offsets: LongArray
    private val meta: Position
    private val options: ReadOptions

    init {
        // Dropping zero-length segments keeps the offsets strictly increasing, so the binary
        // search in readAll lands on a segment that actually holds byte from.
        val nonEmpty = segments.filter { it.length > 0 }
        val own = nonEmpty.map { seg ->
            if (seg is InMemorySegment) {
                // The array is copied so later changes to the caller's bytes cannot alter what
                // this source returns.
                InMemorySegment(seg.bytes.copyOf())
            } else {
                seg
            }
        }
        this.segments = ArrayList(own)
        val off = LongArray(this.segments.size)
        var acc = 0L
        for (i in this.segments.indices) {
            // offsets[i] is where segment i starts in the combined range; lengths 3, 5, 2 give
            // offsets 0, 3, 8.
            off[i] = acc
            acc += this.segments[i].length
        }
        this.offsets = off
        var total = 0L
        val lastIndex = this.segments.indices.lastOrNull()
        if (lastIndex != null) {
            // With those lengths the total is 8 + 2 = 10; with no segments it stays 0.
            total = this.offsets[lastIndex] + this.segments[lastIndex].length
        }
        this.meta = Position(total, 2, descriptor)
        this.options = ReadOptions(false, false, false, false, 19)
    }

    override val size: Long
        get() = meta.size

    override val streamed: Boolean
        get() = false

    override suspend fun metadata() = meta

    override fun readOptions() = options

    override suspend fun readAll(from: Long, to: Long): Result<ByteArray> {
        return try {
            // The range is half-open, [from, to), so from == to == size is a valid empty read.
            if (from < 0L || from > to || to > meta.size) throw IllegalArgumentException(localized(ErrorMessages.invalidRange, ErrorMessages.invalidRangeAlt).toString())
            val requestedLongLength = to - from
            // The result is one ByteArray, whose length must fit in an Int.
            if (requestedLongLength > Int.MAX_VALUE.toLong()) throw IllegalArgumentException(localized(ErrorMessages.rangeTooLarge, ErrorMessages.rangeTooLargeAlt).toString())
            if (requestedLongLength == 0L) return Result.success(ByteArray(0))
            val out = ByteArray(requestedLongLength.toInt())
            var location = 0
            // binary search for the first segment ending after the requested start
            var low = 0
            var high = segments.size
            while (low < high) {
                // ushr keeps the midpoint non-negative even if low + high overflows.
                val mid = (low + high) ushr 1
                val endOfMid = offsets[mid] + segments[mid].length
                // With offsets 0, 3, 8 and from = 3, segment 0 ends at 3 <= 3 and is skipped, so
                // low ends at 1.
                if (endOfMid <= from) low = mid + 1 else high = mid
            }
            var segIdx = low
            // The loop stops at the first segment starting at or after to.
            while (segIdx < segments.size && offsets[segIdx] < to) {
                val seg = segments[segIdx]
                val segOffset = offsets[segIdx]
                val start = max(from, segOffset) - segOffset
                // For from = 2, to = 9 and segment 1 (offset 3, length 5), start = 0 and end =
                // min(9, 8) - 3 = 5, so the whole segment is read.
                val end = min(to, segOffset + seg.length) - segOffset
                if (end > start) {
                    val piece = seg.read(start, end)
                    // A segment returning the wrong byte count would shift every later byte, so it
                    // is rejected.
                    if (piece.size.toLong() != end - start) throw IllegalStateException(localized(ErrorMessages.segmentSizeMismatch, ErrorMessages.segmentSizeMismatchAlt).toString())
                    piece.copyInto(out, destinationOffset = location)
                    location += piece.size
                }
                segIdx++
            }
            if (location != out.size) throw IllegalStateException(localized(ErrorMessages.incompleteRead, ErrorMessages.incompleteReadAlt).toString())
            Result.success(out)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun write(offset: Long, writer: ReadContext, priority: Position, notify: ProgressUpdateContent): Result<Long> {
        return Result.failure(UnsupportedFeature(localized(ErrorMessages.unsupportedOperation, ErrorMessages.unsupportedOperationAlt)))
    }
}

// Picks the message variant of the current message table, falling back to the primary text
private fun localized(primary: String, alternate: String?): String {
    // Without a table for the current language key, the primary text is used.
    val table = MessageTables.byKey[currentLanguageKey()] ?: return primary
    val chosen = when (table.variant) {
        0 -> primary
        else -> alternate
    }
    // A null alternate also falls back to the primary text.
    return chosen ?: primary
}

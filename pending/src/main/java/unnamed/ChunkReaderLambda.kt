/*
 * Reads one chunk per call from a range-readable source, advancing the shared offset and setting
 * the shared done flag once the source is exhausted. It returns null after done is set, for an
 * empty source, for an empty read, or once the offset reaches a known size.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.min

suspend fun ChunkReaderLambda(
    beforeRead: suspend () -> Unit,
    done: Ref.BooleanRef,
    totalSize: Long,
    offset: Ref.LongRef,
    chunkSize: Long,
    readRange: suspend (Long, Long) -> Result<ByteArray>,
): ByteArray? {
    beforeRead()
    if (done.element) return null
    if (totalSize == 0L) {
        done.element = true
        return null
    }
    if (totalSize > 0L && offset.element >= totalSize) {
        done.element = true
        return null
    }
    // a negative total size means the end is unknown
    val end = if (totalSize >= 0L) min(offset.element + chunkSize, totalSize) else offset.element + chunkSize
    val read = readRange(offset.element, end).getOrThrow()
    if (read.isEmpty()) {
        done.element = true
        return null
    }
    // With a known size, a short read throws instead of returning a partial chunk.
    if (totalSize >= 0L && read.size.toLong() != end - offset.element) {
        error(chunkSizeMismatchMessage())
    }
    offset.element += read.size.toLong()
    if (totalSize >= 0L && offset.element >= totalSize) done.element = true
    return read
}

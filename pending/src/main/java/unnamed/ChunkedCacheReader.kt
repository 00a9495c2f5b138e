/*
 * Streams a file's bytes to a collector in order, chunk by chunk. Each chunk comes from the cache
 * when it is present, and otherwise its byte range is read from the source. Every chunk is then
 * split into pieces of at most source.blockSize bytes before it is emitted.
 */
package unnamed

import java.util.LinkedHashMap

class ChunkedCacheReader(
    private val source: SuspendCallOwner,
    private val totalLength: Long,
    private val cache: LinkedHashMap<Long, CachedChunk>) {

    suspend fun readAll(collector: lx4<ByteArray>) {
        val chunkCount = source.chunkCount(totalLength)
        var index = 0L

        while (index < chunkCount) {
            // Cached chunks are emitted as they are; others are read from the source by byte range.
            val bytes = cache[index]?.bytes
                ?: run {
                    val (rangeStartBytes, rangeEndBytes) = source.chunkRange(index, totalLength)
                    // An empty range skips the source read, so nothing is emitted for this index.
                    if (rangeEndBytes == rangeStartBytes) {
                        return@run ByteArray(0)
                    }

                    val loaded = source.readRange(rangeStartBytes, rangeEndBytes).getOrThrow()
                    if (loaded.size.toLong() != rangeEndBytes - rangeStartBytes) {
                        error(ErrorMessages2.sizeMismatch())
                    }
                    loaded
                }

            var offset = 0
            while (offset < bytes.size) {
                // For example, blockSize 4 and a 10-byte chunk yield pieces of 4, 4 and 2 bytes.
                val end = minOf(source.blockSize + offset, bytes.size)
                collector.k(bytes.copyOfRange(offset, end))
                offset = end
            }
            index += 1L
        }
    }
}

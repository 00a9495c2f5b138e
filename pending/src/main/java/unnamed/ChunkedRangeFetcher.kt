/*
 * Takes chunk indices from indices and fetches each chunk's byte range. It checks the size of what
 * comes back and hands a ChunkResult to results in the same order.
 */
package unnamed

class ChunkedRangeFetcher(
    private val indices: jm0<Int>,
    private val totalLength: Long,
    private val config: ChunkingConfig,
    private val fetch: suspend (Int, Long, Long) -> Result<ByteArray>,
    private val results: jm0<ChunkResult>) {

    suspend fun run() {
        for (index in indices) {
            val (start, end) = ChunkMath.chunkBounds(totalLength, index, config.chunkSize)
            val length = end - start
            // A negative span counts as zero, so the fetch must then return no bytes.
            val expectedSize = if (length < 0L) 0L else length

            val bytes = fetch(index, start, end).getOrThrow()
            if (bytes.size.toLong() != expectedSize) {
                error(ErrorMessages2.sizeMismatch())
            }
            results.s(ChunkResult(index, start, end, bytes))
        }
    }
}

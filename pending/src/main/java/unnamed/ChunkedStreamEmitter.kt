/*
 * Yields the source's chunks as entries numbered from 0 until readChunk returns null.
 */
package unnamed

internal suspend fun SequenceScope<CacheEntry<Long, ByteArray>>.emitChunks(chunkSize: Int, source: BufferedSource) {
    // A non-positive size yields nothing, not even the empty chunk.
    if (chunkSize <= 0) return

    var index: Long = 0
    while (true) {
        val chunk = CounterUtils.readChunk(source, chunkSize) ?: break
        yield(CacheEntry(index, chunk))
        index++
    }

    // An empty source still produces one empty chunk
    if (index == 0L) {
        yield(CacheEntry(0L, ByteArray(0)))
    }
}

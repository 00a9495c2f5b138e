/*
 * Copies the byte range from start to end into a sink by fetching fixed-size chunks concurrently
 * and writing them strictly in order. The local window holds the next offset to request, and next
 * holds the next offset to write. Each successful write refills the map of pending chunks. If a
 * chunk is absent or yields null, the copy stops with a localized error.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ChunkedCopyCoroutine(
    start: Long,
    end: Long,
    sink: ChunkSink,
    chunkConfig: ComposeResourceLoader,
    source: ContentPath,
    cacheKey: String
) {
    private var sink = sink
    private var start = start
    private var chunkConfig = chunkConfig
    private var cacheKey = cacheKey
    private var source = source
    private var end = end

    suspend operator fun invoke(scope: CoroutineScope) {
        var next = start
        val window = ByteCounter().apply { value = next }
        val chunks = mutableMapOf<Long, Deferred<ByteArray?>>()

        // Keeps at most 4 chunks of 8 MiB in flight ahead of the writer.
        fun fillChunks() {
            while (window.value < end && chunks.size < 4) {
                val s = window.value
                // For example, with s = 0 and end = 20 MiB, successive slots are 0–8 MiB, 8–16 MiB
                // and 16–20 MiB.
                val e = minOf(s + 8388608L, end)
                chunks[s] = scope.async(Dispatchers.Default) {
                    fetchChunk(s, end, source, chunkConfig, cacheKey)
                }
                window.value = e
            }
        }

        fillChunks()

        while (next < end) {
            val deferred = chunks.remove(next) ?: break
            val bytes = deferred.await() ?: break
            sink.write(bytes, 0, bytes.size)
            next += bytes.size
            fillChunks()
        }
        if (next >= end) return

        // A chunk is missing or could not be read.
        throw Exception(
            LocalizedStrings.byLanguage[Locales.currentTag()]?.chunkErrorText
                ?: LocalizedStrings.defaultStrings.chunkErrorText
        )
    }
}

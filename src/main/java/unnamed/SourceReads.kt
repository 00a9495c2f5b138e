package unnamed

import okio.BufferedSource

/**
 * Reads from buffered sources.
 */
object SourceReads {

    /**
     * Bytes [start, end) of [source]: the first start bytes are skipped and at most end - start
     * bytes follow. A source that ends earlier gives what it holds; an end at or before the start
     * gives an empty array.
     */
    @JvmStatic
    fun readRange(source: BufferedSource, start: Long, end: Long): ByteArray {
        var skipped = 0L
        while (skipped < start && source.request(1L)) {
            val step = minOf(start - skipped, source.buffer.size)
            source.skip(step)
            skipped += step
        }
        val count = end - start
        if (count <= 0L) {
            return ByteArray(0)
        }
        source.request(count)
        return source.readByteArray(minOf(count, source.buffer.size))
    }

    /** Every line of [source] as UTF-8 text, without its line terminator. */
    @JvmStatic
    fun readLines(source: BufferedSource): List<String> {
        val lines = ArrayList<String>()
        while (true) {
            lines.add(source.readUtf8Line() ?: break)
        }
        return lines
    }
}

package unnamed

import kotlin.math.min

suspend fun ChunkReaderLambda(
    beforeRead: suspend () -> Unit,
    done: ge9,
    totalSize: Long,
    offset: je9,
    chunkSize: Long,
    readRange: suspend (Long, Long) -> Result<ByteArray>,
): ByteArray? {
    beforeRead()
    if (done.c) return null
    if (totalSize == 0L) {
        done.c = true
        return null
    }
    if (totalSize > 0L && offset.c >= totalSize) {
        done.c = true
        return null
    }
    // a negative total size means the end is unknown
    val end = if (totalSize >= 0L) min(offset.c + chunkSize, totalSize) else offset.c + chunkSize
    val read = readRange(offset.c, end).getOrThrow()
    // An empty read ends the stream, even when the size is unknown.
    if (read.isEmpty()) {
        done.c = true
        return null
    }
    // A known-size read must fill the range exactly: offset 0, chunk 4096, total 1000 expects 1000
    // bytes.
    if (totalSize >= 0L && read.size.toLong() != end - offset.c) {
        error(chunkSizeMismatchMessage())
    }
    offset.c += read.size.toLong()
    if (totalSize >= 0L && offset.c >= totalSize) done.c = true
    return read
}

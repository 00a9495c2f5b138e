package unnamed

import java.io.EOFException
import java.io.RandomAccessFile
import kotlinx.coroutines.flow.FlowCollector

private const val RANGE_CHUNK_SIZE = 65536

/** Emits the bytes [from] until [to] of the local file [path], in chunks of at most 64 KiB. */
suspend fun FlowCollector<ByteArray>.emitFileRange(path: String, from: Long, to: Long) {
    emitFileRangeWithProgress(path, from, to) { _, _ -> }
}

/**
 * Emits the bytes [from] until [to] of the local file [path], in chunks of at most 64 KiB, and
 * after each chunk reports the bytes sent so far and the length of the range to [onProgress]. A
 * file that ends before [to] fails with EOFException.
 */
suspend fun FlowCollector<ByteArray>.emitFileRangeWithProgress(
    path: String,
    from: Long,
    to: Long,
    onProgress: suspend (Long, Long) -> Unit,
) {
    val total = to - from
    RandomAccessFile(path, "r").use { file ->
        file.seek(from)
        var sent = 0L
        while (sent < total) {
            val buffer = ByteArray(minOf(RANGE_CHUNK_SIZE.toLong(), total - sent).toInt())
            val read = file.read(buffer)
            if (read < 0) throw EOFException("$path ended at ${from + sent} before $to")
            emit(if (read == buffer.size) buffer else buffer.copyOf(read))
            sent += read
            onProgress(sent, total)
        }
    }
}

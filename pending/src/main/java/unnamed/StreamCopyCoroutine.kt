/*
 * Copies a byte range from a reader callback into a file opened through the file service proxy.
 * The file is opened for read-write and created if missing, and the range is checked. If fileSize
 * is positive the file is resized, then chunks are written at their absolute positions until the
 * length is consumed. Each chunk is also reported to the writer callback, and every failure comes
 * back as a failed Result instead of being thrown.
 */
package unnamed

import android.os.ParcelFileDescriptor

class StreamCopyCoroutine(
    private val dataSource: ShizukuFileServiceProxy,
    private val path: String,
    private val fileSize: Long,
    private val offset: Long,
    private val length: Long,
    private val bufferSize: Int,
    private val readerFunction: suspend (ByteArray, Int) -> Int,
    private val writerFunction: suspend (Long, Int) -> Unit,
) {

    suspend operator fun invoke(): Result<Boolean> {
        val opened = dataSource.openFileDescriptor(
            ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_CREATE,
            path,
        )
        if (opened.isFailure) {
            return Result.failure(opened.exceptionOrNull() ?: OpenFailedException(ErrorMessages.openFailed()))
        }
        return try {
            if (!RangeChecks.isValid(fileSize, offset, length)) {
                // The early return skips the use block that would close the descriptor, so it is
                // closed here.
                runCatching { opened.getOrNull()?.close() }
                return Result.failure(IllegalArgumentException(ErrorMessages.invalidRange()))
            }
            opened.getOrThrow().use { pfd ->
                ParcelFileDescriptor.AutoCloseOutputStream(pfd).use { stream ->
                    val channel = stream.channel
                    if (fileSize > 0L) {
                        NodeBounds.resize(channel, fileSize)
                    }
                    // Keeps the buffer at least one byte long; for example, a bufferSize of 0
                    // gives a 1-byte buffer.
                    val buffer = ByteArray(if (bufferSize < 1) 1 else bufferSize)
                    var remainingBytes = length
                    var transferPosition = offset
                    while (remainingBytes > 0L) {
                        // With a 4096-byte buffer and 10000 bytes to copy, reads request 4096,
                        // then 4096, then 1808.
                        val toRead = minOf(buffer.size.toLong(), remainingBytes).toInt()
                        val read = readerFunction(buffer, toRead)
                        if (read < 0) {
                            // Localized message for the current locale, falling back to the default text
                            val message = ErrorMessages.bundles[LocaleProvider.current()]?.readFailed
                                ?: ErrorMessages.READ_FAILED
                            throw IllegalStateException(message)
                        }
                        // A zero-byte read moves nothing forward and the loop asks again.
                        if (read != 0) {
                            NodeBounds.writeAt(read, transferPosition, channel, buffer)
                            writerFunction(transferPosition, read)
                            transferPosition += read
                            remainingBytes -= read
                        }
                    }
                }
            }
            Result.success(true)
        } catch (e: Exception) {
            Result.failure(Exception(NodeBounds.describe(e), e))
        }
    }
}

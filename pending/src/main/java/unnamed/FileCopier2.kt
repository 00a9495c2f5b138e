package unnamed

import java.io.File
import kotlin.coroutines.cancellation.CancellationException

/**
 * Writes [length] bytes taken from [reader] into the file at [path], starting at [offset],
 * after the file has been prepared for [preallocSize] bytes. Every written chunk is
 * reported to [progress] with its position and size.
 */
internal suspend fun FileCopier2(
    preallocSize: Long, offset: Long, length: Long, path: String, bufferSize: Int, reader: suspend (ByteArray, Int) -> Int, progress: suspend (Long, Int) -> Unit
): Result<Boolean> {
    try {
        // Checked before any directory or file is touched, so a rejected range leaves the disk
        // unchanged.
        if (!SyncFinalizer.isValidRange(preallocSize, offset, length)) return Result.failure(IllegalArgumentException(LocalizedStrings.invalidRangeText()))
        File(path).parentFile?.let { f ->
            if (!f.exists() && !f.mkdirs()) return Result.failure(Exception(LocalizedStrings.directoryCreateFailedText()))
        }
        AppUtils2.openReadWriteChannel(path, newFile = true).use { channel ->
            // A zero size empties the file instead of copying anything
            if (preallocSize == 0L) channel.truncate(0L)
            else {
                preallocate(channel, preallocSize)
                val buf = ByteArray(bufferSize.coerceAtLeast(1))
                var writeOff = offset
                var remaining = length
                while (remaining > 0L) {
                    // Bounded by the buffer size, so it fits in an Int: with an 8192-byte buffer
                    // and 3000 bytes left, 3000 are asked for.
                    val toRead = minOf(buf.size.toLong(), remaining).toInt()
                    val n = reader(buf, toRead)
                    if (n < 0) error(LocalizedStrings.entries[AppUtil.getLanguageCode()]?.readFailedText() ?: ErrorMessages.READ_FAILED_TEXT)
                    // A zero-byte read writes nothing and the loop asks the reader again.
                    if (n != 0) {
                        writeAt(n, writeOff, channel, buf)
                        progress(writeOff, n)
                        remaining -= n
                        writeOff += n
                    }
                }
            }
        }
        return Result.success(true)
    } catch (e: SecurityException) {
        return Result.failure(PermissionDeniedException(LocalizedStrings.permissionDeniedText()))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return Result.failure(Exception(extractCause(e), e))
    }
}

/*
 * Once the check on source.d() passes, the loop reuses one buffer and hands the uploader a fresh
 * copy of each read, with the running byte offset and the total. It stops at the first upload
 * failure and returns that as the task's failure.
 */
package unnamed

import java.util.Arrays

/**
 * Reads the body of [source] in chunks and passes each chunk, its offset and
 * the content length to [uploader]. A non-success status is logged as a
 * warning and returned as a failure.
 */
class StreamUploadTask(
    private val uploader: suspend (ByteArray, Long, Long?) -> Result<Any?>
) {
    suspend operator fun invoke(source: y12): Result<Boolean> {
        if (!w28.F(source.d())) {
            val error = ResponseErrors.toException(source)
            val strings = LocalizedStrings.byLocale[k77.w()]
            val warning = strings?.let {
                when (it.index) {
                    0 -> StringSet.requestWarning
                    else -> StringSet.requestWarningAlt
                }
            } ?: StringSet.requestWarning
            val message = MessageFormatter.fill(
                arrayOf(source.d().c.toString(), error.message.toString()),
                warning.pattern
            )
            val tag = LogContext.tag()
            AppLog.write(LogLevel.WARNING, null, "[${Timestamps.now()}] [WARNING] [$tag] $message")
            return Result.failure(error)
        }

        val inputStream = k77.g(source)
        val totalBytes = p75.q(source)
        // 8 × 1024 × 1024 = 8,388,608 bytes, allocated once and reused by every read.
        val chunkSize = 1024 * 1024 * 8
        val buffer = ByteArray(chunkSize)
        var bytesTransferred = 0L

        while (true) {
            val bytesRead = f00.h0(chunkSize, inputStream, buffer)
            if (bytesRead <= 0) break

            // copyOf trims to bytesRead, so a final 1,000-byte read yields a 1,000-byte array that
            // later reads cannot overwrite.
            val slice = Arrays.copyOf(buffer, bytesRead)
            val writeResult = uploader(slice, bytesTransferred, totalBytes)
            if (writeResult.isFailure) {
                return Result.failure(
                    writeResult.exceptionOrNull() ?: Exception(LocalizedStrings.defaultErrorMessage())
                )
            }
            // The offset advances only after a successful upload, so each chunk's offset equals
            // the bytes of all earlier chunks.
            bytesTransferred += bytesRead
        }

        return Result.success(true)
    }
}

/*
 * Streams a successful HTTP response body into the file at targetPath in 64 KiB chunks, reports
 * progress through listener and logs a localized completion message. A non-success status is
 * logged as a warning and returned as a failure that carries the response body. Before any write,
 * a TargetPathTask runs on y23.a, and its failure stops the download. A write failure ends the
 * loop and is returned as a failure.
 */
package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import io.ktor.utils.io.readAvailable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class StreamUploader(
    private val maxBytes: Long,
    private val targetPath: String,
    private val listener: (Long, Long) -> Unit,
    private val displayName: String,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(response: HttpResponse): Result<Boolean> {
        if (!response.status.isSuccess()) {
            val body = response.bodyAsText()
            // Localized template for the current language, falling back to the default one
            val errorText = Strings.languages[currentLanguageKey()]?.let {
                when (it.variant) {
                    0 -> LanguageStrings.downloadFailed
                    else -> LanguageStrings.downloadFailedAlternate
                }
            } ?: LanguageStrings.downloadFailed
            val message = TemplateFormatter.format(
                arrayOf(response.status.value.toString(), body),
                errorText.template,
            )
            val tag = LogContext.currentTag()
            Logger.log(LogLevel.WARNING, null, "[${Clock.nowString()}] [WARNING] [$tag] $message")
            return Result.failure(Exception(body))
        }

        val prepared = withContext(
            y23.a,
            TargetPathTask(19, null, targetPath) as suspend CoroutineScope.() -> Result<*>,
        )
        if (prepared.isFailure) {
            // Falls back to a generic message when the failed Result carries no exception.
            return Result.failure(prepared.exceptionOrNull() ?: Exception(Strings.prepareFailedMessage()))
        }

        val channel = response.bodyAsChannel()
        val buffer = ByteArray(65536)
        var offset = 0L
        while (!channel.isClosedForRead) {
            val read = channel.readAvailable(buffer, 0, buffer.size)
            // A non-positive read ends the loop even if the channel is not yet closed.
            if (read <= 0) break
            val chunk = buffer.copyOf(read)
            // The size hint never drops below the bytes written so far: with maxBytes 0, offset
            // 65536 and read 1000 it is 66536.
            val written = FileStorage.writeChunk(
                OverwritePolicy.Allowed,
                targetPath,
                maxOf(maxBytes, read + offset),
                chunk,
                offset,
            )
            if (written.isFailure) {
                return Result.failure(written.exceptionOrNull() ?: Exception(Strings.writeFailedMessage()))
            }
            offset += read
            // When the size is unknown (maxBytes 0 or less), the total equals the progress, so
            // each step reads as complete.
            listener(offset, if (maxBytes > 0L) maxBytes else offset)
        }
        // Reports once more after the loop, so an empty body with maxBytes 0 still yields
        // listener(0, 0).
        listener(offset, if (maxBytes <= 0L) offset else maxBytes)

        val doneText = Strings.languages[currentLanguageKey()]?.let {
            when (it.variant) {
                0 -> LanguageStrings.downloadDone
                else -> LanguageStrings.downloadDoneAlternate
            }
        } ?: LanguageStrings.downloadDone
        val message = TemplateFormatter.format(arrayOf(displayName), doneText.template)
        val tag = LogContext.currentTag()
        Logger.log(LogLevel.INFO, null, "[${Clock.nowString()}] [INFO] [$tag] $message")
        return Result.success(true)
    }
}

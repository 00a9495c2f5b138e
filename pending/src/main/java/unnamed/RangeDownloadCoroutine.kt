/*
 * Handles the response to an object download that may resume from rangeStart, and returns success
 * once the file is known to be complete. A 416 on a resumed request counts as complete when the
 * reported total is already covered. A success status streams the body through ChunkWriter at
 * rising offsets, reporting progress to the listener as it goes. Any other status is passed to
 * client.logResponse, whose Result is returned.
 */
package unnamed

import java.util.Arrays

class RangeDownloadCoroutine(
    val rangeStart: Long,
    val client: AwsS3Client,
    val listener: (Long, Long) -> Unit,
    val logTag: String,
    val defaultLength: Long,
    val url: String,
) : suspend (HttpResponseWrapper) -> Result<Boolean> {

    override suspend fun invoke(response: HttpResponseWrapper): Result<Boolean> {
        // A 416 whose Content-Range total is already covered means the file is complete.
        if (rangeStart > 0L && response.status == HttpStatus.RangeNotSatisfiable) {
            val contentRange = response.headers.get("Content-Range")
            val totalSize =
                if (contentRange != null && !contentRange.isBlank()) {
                    AwsS3Client.CONTENT_RANGE_PATTERN.find(contentRange.trim())
                        ?.groupValues
                        ?.getOrNull(1)
                        ?.toLongOrNull()
                } else {
                    null
                }

            // Example: with rangeStart 1000 and a total of 1000, the listener gets (1000, 1000)
            // and the body is never read.
            if (totalSize != null && rangeStart >= totalSize) {
                listener(totalSize, totalSize)
                // The message is picked by the language's variant: 0 selects the primary text, any
                // other value the secondary one, and a null text falls back to the primary one.
                // The other messages below use the same choice.
                val strings = Localization.stringsByLanguage[currentLanguageCode()]
                val template: MessageTemplate =
                    if (strings != null) {
                        when (strings.variant) {
                            0 -> Strings.alreadyCompletePrimary
                            else -> Strings.alreadyCompleteSecondary
                        } ?: Strings.alreadyCompletePrimary
                    } else {
                        Strings.alreadyCompletePrimary
                    }
                val message = MessageFormatter.format(arrayOf(logTag), template.pattern)
                val processName = ProcessInfo.currentName()
                LogWriter.write("[${Clock.timestamp()}] [INFO] [$processName] ", message, LogLevel.INFO, null)
                return Result.success(true)
            }
        }

        if (response.status.isSuccess()) {
            // Only a 206 on a resumed request appends at rangeStart. A 200, or a request starting
            // at zero, writes from offset 0 again, so a server that ignores the Range header
            // restarts the file.
            val forceRangeDownload = rangeStart > 0L && response.status == HttpStatus.PartialContent
            val offset: Long

            if (forceRangeDownload) {
                val contentRange = AwsS3Client.parseContentRange(response.headers.get("Content-Range"))
                // The body must start exactly where the file stopped; a 206 starting at 0 for a
                // request from 500 fails here before anything is written.
                if (contentRange == null || contentRange.start != rangeStart) {
                    val strings = Localization.stringsByLanguage[currentLanguageCode()]
                    val message: String =
                        if (strings != null) {
                            when (strings.variant) {
                                0 -> Strings.rangeMismatchPrimary
                                else -> Strings.rangeMismatchSecondary
                            } ?: Strings.rangeMismatchPrimary
                        } else {
                            Strings.rangeMismatchPrimary
                        }
                    return Result.failure(Exception(message))
                }
                offset = rangeStart
            } else {
                offset = 0L
            }

            // For a ranged body the Content-Range total is preferred; otherwise the total is
            // rangeStart plus Content-Length, so 1000 + 500 gives 1500. A full body uses
            // Content-Length, or defaultLength when that header is missing or not a number.
            val totalLength: Long =
                if (forceRangeDownload) {
                    AwsS3Client.parseContentRange(response.headers.get("Content-Range"))?.total
                        ?: (rangeStart + (response.headers.get("Content-Length")?.toLongOrNull() ?: 0L))
                } else {
                    response.headers.get("Content-Length")?.toLongOrNull() ?: defaultLength
                }

            // A failure here returns before any byte is written.
            val opened = client.readObject(url, forceRangeDownload)
            if (opened.isFailure) {
                val error = opened.exceptionOrNull() ?: Exception(Localization.openFailedMessage())
                return Result.failure(error)
            }

            // Progress starts at the offset. When no total is known, the offset itself stands in
            // as the total.
            reportProgress(if (totalLength > 0L) totalLength else offset, listener, offset)
            val channel = response.bodyChannel()
            val buffer = ByteArray(65536)
            var position = offset

            // The loop stops on a closed channel or on a read that returns zero or fewer bytes.
            while (!channel.isClosed) {
                val count = channel.readChunk(buffer, buffer.size)
                if (count <= 0) {
                    break
                }

                // The reused 64 KiB buffer is trimmed to the bytes actually read, so the writer
                // gets exactly count bytes.
                val chunk = Arrays.copyOf(buffer, count)
                // With no known total, the expected size grows with the data: at position 65536
                // with 100 new bytes it is 65636.
                val expectedTotal = if (totalLength > 0L) totalLength else count + position
                val written = ChunkWriter.shared.write(WriteAccess.Allowed, url, expectedTotal, chunk, position)
                if (written.isFailure) {
                    val error = written.exceptionOrNull() ?: Exception(Localization.writeFailedMessage())
                    return Result.failure(error)
                }

                position += count
                reportProgress(if (totalLength > 0L) totalLength else position, listener, position)
            }

            reportProgress(if (totalLength <= 0L) position else totalLength, listener, position)
            val strings = Localization.stringsByLanguage[currentLanguageCode()]
            val template: MessageTemplate =
                if (strings != null) {
                    when (strings.variant) {
                        0 -> Strings.downloadCompletePrimary
                        else -> Strings.downloadCompleteSecondary
                    } ?: Strings.downloadCompletePrimary
                } else {
                    Strings.downloadCompletePrimary
                }
            val message = MessageFormatter.format(arrayOf(logTag), template.pattern)
            val processName = ProcessInfo.currentName()
            LogWriter.write("[${Clock.timestamp()}] [INFO] [$processName] ", message, LogLevel.INFO, null)
            return Result.success(true)
        }

        // Reached for every non-success status except a 416 already handled above.
        val strings = Localization.stringsByLanguage[currentLanguageCode()]
        val message: String =
            if (strings != null) {
                when (strings.variant) {
                    0 -> Strings.requestFailedPrimary
                    else -> Strings.requestFailedSecondary
                } ?: Strings.requestFailedPrimary
            } else {
                Strings.requestFailedPrimary
            }
        return client.logResponse(message, response)
    }
}

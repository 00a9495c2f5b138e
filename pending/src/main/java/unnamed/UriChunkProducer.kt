/*
 * Reads the content behind a URI string in fixed-size chunks. Each chunk is emitted as a success
 * paired with its zero-based index. If the size or stream is unusable, one failure is emitted
 * instead.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair
import android.net.Uri

suspend fun UriChunkProducer(
    uriString: String,
    chunkSize: Long,
    collector: FlowCollector<Result<Pair<Long, *>>>
) {
    val context = ApplicationContexts.current()
    val uri = Uri.parse(uriString)
    // A size of zero or less falls back to 8192. A size above Int.MAX_VALUE fails because the read
    // takes an Int.
    val maxsize = if (chunkSize <= 0) 8192 else {
        if (chunkSize > Int.MAX_VALUE) {
            collector.emit(
                Result.failure(Exception(LocalizedStrings.byLanguage[Locales.currentLanguage()]?.chunkSizeTooLarge()
                    ?: ErrorMessages.CHUNK_SIZE_TOO_LARGE))
            )
            return
        }
        chunkSize.toInt()
    }
    val inputStream = context.contentResolver.openInputStream(uri) ?: run {
        collector.emit(Result.failure(IllegalStateException(LocalizedStrings.cannotOpenStream())))
        return
    }

    BufferedByteSource(inputStream.source()).use { source ->
        var index = 0L
        while (true) {
            // The loop ends when readBuffer returns null, and use closes the source afterward,
            // even on failure.
            val chunk = source.readBuffer(maxsize) ?: break
            collector.emit(Result.success(kotlin.Pair(index++, chunk)))
        }
    }
}

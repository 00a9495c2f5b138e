/*
 * Scans a byte range of the stream in bounded chunks. Each chunk goes through a byte histogram, a
 * keyword scanner and a streaming decoder, all kept local to one call. The stream's stat is read
 * before the loop and compared after it, so a source that changes mid-read fails the scan. Bytes
 * the decoder holds back are flushed only after the last chunk.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Reads a byte range of [stream] in 1 MiB chunks. Each chunk is added to a byte histogram,
 * searched for the requested keywords and decoded with [codec]; progress is reported to the
 * caller. Errors, including a source that changed while it was read, are returned as
 * [Result.failure], while cancellation is rethrown.
 */
public class ChunkedEncoder(
    public val stream: ConcatenatedSource,
    public val codec: CharsetCodec,
    public val charsPerByte: Mode,
    public val stripBom: Boolean,
) {

    /**
     * The callback receives bytes consumed so far and the range's byte length, not decoded
     * character counts.
     */
    public suspend fun encode(
        catalog: List<String>,
        p: Range,
        owner: suspend (Long, Long) -> Unit,
    ): Result<ScanResult> {
        try {
            // Trimmed, non-empty keywords without duplicates.
            val trimmed: List<String> = CollectionsKt.m1(CollectionsKt.p1(catalog.map(String::trim).filter { it.isNotEmpty() }))

            val stat = stream.initialStat().getOrThrow()
            // Because this exception is not a CancellationException, the catch below turns it into
            // a failed Result.
            require(p.end <= stat.size) { ErrorMessages.rangeOutOfBounds() }

            val decoder = StreamingDecoder(codec, charsPerByte)
            val totalChars = p.end - p.start
            val result = TextTally(totalChars > 0L)
            val scanner = KeywordScanner(codec, charsPerByte, trimmed, p)
            val tableStorage = LongArray(256)
            var emittedSoFar = 0L
            var firstSegment = true

            var pos = p.start
            while (pos < p.end) {
                coroutineContext.ensureActive()
                // For a range of 0 to 2,500,000, this gives chunks ending at 1,048,576, 2,097,152
                // and 2,500,000.
                val end = minOf(pos + MAX_BUFFER_SIZE, p.end)
                val buf = stream.read(pos, end).getOrThrow()
                check(buf.size.toLong() == end - pos) { ErrorMessages.shortRead() }

                for (b in buf) {
                    // The mask maps signed bytes -128..-1 to indices 128..255.
                    tableStorage[b.toInt() and 0xff] += 1L
                }
                scanner.scan(pos, buf)

                val chunk = decoder.decodeChunk(buf)
                var text = chunk.text
                emittedSoFar += chunk.count
                // Only the first chunk of a range starting at offset 0 can hold a leading BOM.
                if (firstSegment && stripBom && p.start == 0L) {
                    text = tab.C0("\ufeff", text)
                }
                result.append(text)

                owner(end - p.start, totalChars)
                pos = end
                firstSegment = false
            }

            // Decode whatever bytes the decoder still holds back.
            val pending = decoder.pending
            decoder.pending = ByteArray(0)
            val tail = decoder.codec.decode(pending, decoder.mode, false)
            var text = tail.text
            emittedSoFar += tail.count
            // firstSegment is still true here only when the loop never ran, so the flushed tail is
            // then the first text.
            if (firstSegment && stripBom && p.start == 0L) {
                text = tab.C0("\ufeff", text)
            }
            result.append(text)
            val totals = result.totals()

            // An empty range never reports from the loop, so it reports once with zeros.
            if (totalChars == 0L) {
                owner(0L, 0L)
            }

            val finalStat = stream.finalStat().getOrThrow()
            if (finalStat != stat) {
                throw FileChangedException(stat, finalStat)
            }

            val summary = ScanSummary(
                totals.first,
                totals.second,
                l67.d0(result.counts),
                y30.T0(tableStorage),
                tableStorage[0],
                emittedSoFar,
                finalStat,
            )
            // With no keywords left after trimming, the report is null.
            val report = trimmed.takeIf { it.isNotEmpty() }?.let { KeywordReport(scanner.matches(), finalStat) }
            return Result.success(ScanResult(summary, report))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    private companion object {
        /**
         * 1 MiB, which bounds each read buffer.
         */
        private const val MAX_BUFFER_SIZE: Long = 1_048_576L

        init {
            CharsetCodec.mapCache
        }
    }
}

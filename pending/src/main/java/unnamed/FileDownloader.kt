/*
 * Downloads a file by probing its size, cutting it into one to eight byte ranges and fetching
 * those ranges concurrently into a part sink. download opens the sink from the target, runs
 * everything under a 30-minute timeout and turns any failure other than outside cancellation into
 * a DownloadFailure. downloadParts runs one coroutine per range, and each range goes through
 * withRetry, which repeats fetchRange and downloadPart after transient errors with a delay. Each
 * range keeps a one-element written counter across its attempts, so a retry resumes after bytes
 * already stored. resolveFileInfo maps a server response to FileInfo or to a typed exception.
 */
package unnamed

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlin.math.pow
import kotlin.random.Random
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

class FileDownloader {

    val clientFactory: () -> DownloadClient = { DownloadClient() }
    val settings: DownloadSettings = DownloadSettings(DownloadDefaults.STANDARD)
    val probeContext: ProbeContext = ProbeContext()
    /**
     * withRetry waits through this function between attempts, and downloadParts hands it to the
     * probe.
     */
    val delayFunction: suspend (Long) -> Unit = { delay(it) }
    /**
     * Returns the jitter factor for backoff; withRetry clamps the value to 0..1 before use.
     */
    val randomSource: () -> Double = { Random.nextDouble() }

    companion object {

        @JvmStatic
        @Throws(RateLimitedException::class, DownloadFailureException::class)
        fun resolveFileInfo(
            response: ServerResponse,
            url: String,
            contentLength: Long?
        ): FileInfo {
            val statusCode = response.status().code
            // A header with several values becomes one string joined by ", ".
            val headers = response.headers().entries()
                .associateBy({ it.key }, { it.value.joinToString(", ") })
            val check = checkResponse(statusCode, url, headers)
            val mimeType = check.mimeType

            return when (check.verdict) {
                ResponseVerdict.Accepted -> {
                    // An explicit contentLength wins over the length from checkResponse; when both
                    // are null the download fails with MissingFileSize.
                    val size = contentLength
                        ?: check.contentLength
                        ?: throw DownloadFailureException(DownloadFailureReason.MissingFileSize)
                    val fileName = fileNameFrom(response.headers().get("Content-Disposition"), url, mimeType)
                    FileInfo(size, fileName, mimeType)
                }
                ResponseVerdict.RejectedRedirect ->
                    throw DownloadFailureException(DownloadFailureReason.RedirectRejected)
                // The raw Retry-After text is carried along, and withRetry later reads it as whole
                // seconds.
                ResponseVerdict.RateLimited ->
                    throw RateLimitedException(response.headers().get("Retry-After"))
                ResponseVerdict.AuthRequired ->
                    throw DownloadFailureException(DownloadFailureReason.AuthenticationRequired)
                ResponseVerdict.Html ->
                    throw DownloadFailureException(DownloadFailureReason.HtmlContent)
                ResponseVerdict.HttpError ->
                    throw DownloadFailureException(DownloadFailureReason.HttpFailure)
                ResponseVerdict.MissingIdentity ->
                    throw DownloadFailureException(DownloadFailureReason.MissingFileIdentity)
            }
        }
    }

    suspend fun download(
        request: DownloadRequest,
        target: DownloadTarget,
        listener: DownloadListener
    ): DownloadOutcome {
        val client = clientFactory()
        // Held outside the timeout block so the catch can close the sink only if openSink already
        // ran.
        var sink: PartSink? = null
        return try {
            // The whole download has to finish within 30 minutes
            withTimeout(1_800_000L) {
                val output = target.openSink()
                sink = output
                val prepared = downloadParts(
                    client,
                    request,
                    output,
                    ProgressTracker(),
                    { progress -> listener.onProgress(progress) },
                    { attempt, delayMs -> listener.onRetry(attempt, delayMs) }
                )
                target.complete(prepared)
            }
        } catch (e: Throwable) {
            sink?.close()
            // Cancellation from outside propagates, but expiry of the 30-minute timeout is
            // reported as a normal failure.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            val reason = failureReasonFor(e)
            DownloadFailure(reason, request.url, failureMessageFor(reason))
        } finally {
            // Runs on success, failure and cancellation alike.
            request.release()
            client.close()
        }
    }

    suspend fun downloadParts(
        client: DownloadClient,
        request: DownloadRequest,
        sink: PartSink,
        tracker: ProgressTracker,
        onProgress: suspend (DownloadProgress) -> Unit,
        onRetry: suspend (Int, Long) -> Unit
    ): PreparedDownload {
        val probe = probeFile(client, request, probeContext, ByteRange(0L, 0L), null) { delayMs: Long ->
            delayFunction(delayMs)
        }
        val size = probe.size
        val requestedParts = request.parallelParts
        // A zero size throws IllegalArgumentException here, which download reports as a failure.
        require(size > 0L)

        // Split the file into 1..8 ranges, never more ranges than bytes;
        // the remainder is spread over the first ranges.
        val partCount = requestedParts.coerceIn(1, 8)
            .coerceAtMost(if (size > Int.MAX_VALUE) Int.MAX_VALUE else size.toInt())
        // Example: size 10 with 3 parts gives partSize 3 and remainder 1, so the ranges are 0..3,
        // 4..6 and 7..9.
        val partSize = size / partCount
        val remainder = size % partCount
        val ranges = ArrayList<PartRange>(partCount)
        var start = 0L
        for (index in 0 until partCount) {
            val end = start + (partSize + if (index < remainder) 1L else 0L)
            ranges.add(PartRange(index, start, end - 1L))
            start = end
        }

        try {
            coroutineScope {
                ranges.map { range ->
                    async {
                        // Bytes of the part already in the sink; a retry fetches only the rest of
                        // the range, so nothing is written or counted twice.
                        val written = LongArray(1)
                        withRetry(request, onRetry) { _ ->
                            val rest = PartRange(range.index, range.start + written[0], range.end)
                            val response = client.fetchRange(request, probe, rest)
                            downloadPart(
                                response,
                                sink,
                                range.index,
                                range.end - range.start + 1L,
                                tracker,
                                tracker.snapshot(),
                                onProgress,
                                written
                            )
                        }
                    }
                }.awaitAll()
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is DownloadAbortedException) throw e
            throw e
        }

        // Part indices are listed in range order, which is the order the sink's parts follow.
        return PreparedDownload(
            ranges.map { it.index },
            probe.fileInfo.fileName,
            probe.fileInfo.mimeType,
            probe.size
        )
    }

    /**
     * With maxRetries 3, block runs at most four times: the failure on attempt 4 passes the
     * attempt > maxRetries check and is rethrown.
     */
    suspend fun <T> withRetry(
        request: DownloadRequest,
        onRetry: suspend (Int, Long) -> Unit,
        block: suspend (Int) -> T
    ): T {
        var attempt = 1
        while (true) {
            try {
                return block(attempt)
            } catch (e: Throwable) {
                // A TimeoutCancellationException from a stalled read falls through and counts as
                // retryable.
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                if (e is DownloadAbortedException) throw e

                // Transient network and server failures are retried; everything else is final
                val retryable = e is RateLimitedException ||
                    e is IncompletePartException ||
                    e is TransientHttpException ||
                    e is TransientNetworkException ||
                    e is SocketTimeoutException ||
                    e is TimeoutCancellationException ||
                    (e !is DownloadFailureException && e !is OversizedPartException &&
                        e is IOException && !isFatalIoError(e))
                if (!retryable || attempt > request.maxRetries) throw e

                val retryAfter = (e as? RateLimitedException)?.retryAfter
                val jitter = randomSource()
                // For example, "120" becomes 120000 ms and is then capped to 30000; a negative or
                // non-numeric value falls back to backoff.
                val retryAfterMs = retryAfter?.trim()?.toLongOrNull()?.takeIf { it >= 0L }?.times(1000L)
                // Honour Retry-After when present, otherwise exponential backoff with jitter, capped at 30 s
                val delayMs = if (retryAfterMs != null) {
                    minOf(retryAfterMs, 30_000L)
                } else {
                    // Attempt 3 gives 2^2 × 500 = 2000 ms; jitter scales this by 0.75 to 1.25, so
                    // a jitter of 0.5 keeps 2000. The exponent stops at 10, and the 512000 ms it
                    // would give is capped at 30000.
                    val backoff = minOf((2.0.pow((attempt - 1).coerceIn(0, 10)) * 500.0).toLong(), 30_000L)
                    minOf(((jitter.coerceIn(0.0, 1.0) * 0.5 + 0.75) * backoff).toLong(), 30_000L)
                }

                // The listener is told the number of the attempt that is about to run.
                onRetry(attempt + 1, delayMs)
                delayFunction(delayMs)
                attempt++
            }
        }
    }

    @Throws(OversizedPartException::class, IncompletePartException::class)
    suspend fun downloadPart(
        response: ServerResponse,
        sink: PartSink,
        partIndex: Int,
        expectedBytes: Long,
        tracker: ProgressTracker,
        progress: DownloadProgress,
        onProgress: suspend (DownloadProgress) -> Unit,
        written: LongArray
    ) {
        val channel = openBody(response)
        // A 64 KiB buffer reused for every read.
        val buffer = ByteArray(65536)
        // The response starts after the bytes an earlier attempt already wrote.
        var received = written[0]
        while (true) {
            // A single read may stall for at most 30 seconds
            val read = withTimeout(30_000L) { channel.readAvailable(buffer) }
            // A negative count marks the end of the body, and a zero count just reads again.
            if (read < 0) break
            if (read == 0) continue
            // Stops a response from writing past the end of its range, counting bytes from earlier
            // attempts.
            if (read > expectedBytes - received) throw OversizedPartException()
            // A copy is passed because the buffer is overwritten on the next read.
            sink.write(partIndex, buffer.copyOf(read))
            received += read
            // Updated after every write so that a retry after a failure resumes at exactly this
            // offset.
            written[0] = received
            // The value returned by the tracker is reported as the download's byte total.
            val total = tracker.record(partIndex, read.toLong())
            onProgress(progress.copy(downloadedBytes = total))
        }
        // A body that ends early throws IncompletePartException, which withRetry treats as
        // retryable.
        if (received != expectedBytes) throw IncompletePartException()
    }
}

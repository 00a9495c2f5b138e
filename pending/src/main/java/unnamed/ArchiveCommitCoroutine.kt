/*
 * Runs one archive commit as a suspend function over a coroutine scope, checks the committed entry
 * count and byte total against the spec, and reports a CommitResult. Success keeps the checked
 * stats, an extraction failure keeps the stats it carries, and any other failure gives empty stats
 * with a message. Cancellation is rethrown, but the finally block still runs: it drops the request
 * and writer keyed by expectedCount, completes the request, sends the serialized result and calls
 * onCommitFinished.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class ArchiveCommitCoroutine(
    val config: ArchiveCommitSpec,
    val archive: ArchiveService,
    val request: ArchiveRequest,
    val path: String,
    val expectedCount: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var result = CommitResult(ArchiveResultValue(), "")
        try {
            val stats = q26.B(
                SuspendTaskLambda(
                    ArchiveTaskValue(5, TimeoutTaskValue(request, null, 25)),
                    DirectoryCreateTask(
                        scope,
                        config.targetPath,
                        ArchivePathTask(archive, path, null, 1),
                        ArchivePathCallback(archive, path, null),
                        null,
                        48
                    ),
                    ErrorHandlerTask(3, 3, null),
                    null,
                    0
                )
            ) as ArchiveResultValue
            // A mismatch throws IllegalArgumentException, which the Throwable branch turns into
            // empty stats plus this message.
            require(stats.entries.size == config.entryCount) {
                "archive committed entry count does not match request"
            }
            require(stats.bytes == config.byteCount) {
                "archive committed bytes do not match request"
            }
            result = CommitResult(stats, "")
        } catch (e: CancellationException) {
            // The result is not reassigned here, so on cancellation the finally block sends the
            // initial empty result with a blank message.
            throw e
        } catch (e: ArchiveExtractionException) {
            result = CommitResult(e.stats, (e.message ?: "").ifBlank { "archive extraction failed" })
        } catch (throwable: Throwable) {
            result = CommitResult(ArchiveResultValue(), (throwable.message ?: "").ifBlank { "archive extraction failed" })
        } finally {
            // Each removal takes its own lock in turn, never both at once.
            archive.requestsLock.withLock { archive.requests.remove(expectedCount) }
            archive.writersLock.withLock { archive.writers.remove(expectedCount) }
            request.completion.t0(Unit)
            // Reporting the result is best effort; a failure here must not hide the outcome.
            try {
                (archive.bridge.endpoint as ResultSink).sendResult(
                    expectedCount,
                    g39.b.b(CommitResult.serializer(), result)
                )
            } catch (ignored: Throwable) {
            }
            archive.onCommitFinished()
        }
    }
}

package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class CrossEndpointCopy(
    val title: String,
    val sourceName: String,
    val targetName: String,
    val options: CopyOptions,
    val store: Store,
    val config: RequestConfig,
) : StreamedDeserialized(), DownloadsRelative {

    suspend fun downloadPage(
        id: Long,
        entry: FileEntry,
        fileName: String,
        onProgress: ProgressCallback,
    ): Result<Any?> {
        accessError(this, entry.location())?.let { return Result.failure(it) }

        // Stays null on the direct-fetch path, so the outer finally releases only an acquired key.
        var key: String? = null
        try {
            val resolved = TransferRegistry.resolve(endpoint(), entry)
            if (resolved == null && isSameEndpoint(endpoint(), entry.location())) {
                throw MissingEntryException()
            }
            val target = resolved?.file ?: entry
            val queued = options.destination == null && isQueueAvailable()

            // Nothing to hand over to the registry: fetch the file directly.
            if (resolved == null && !queued) {
                if (entry.size == 0L && entry.checksum == null) {
                    return createEmptyFile(fileName)
                }
                return downloader().download(entry.size, onProgress, entry.location(), fileName)
            }

            key = TransferRegistry.acquire(id, "download:$fileName")
            val session = TransferRegistry.createSession(id, key)
            var error: Throwable? = null
            val result: Result<Boolean>
            try {
                result = withContext(TransferContext(target, key, session, taskHandle(id), TransferRegistry, true)) {
                    copyEntry(resolved, entry, key, onProgress)
                }
                error = result.exceptionOrNull()
            } catch (t: Throwable) {
                error = t
                throw t
            } finally {
                // Runs on success, failed result or thrown error; error is set before the rethrow
                // so the registry sees the cause.
                TransferRegistry.finish(id, key, session, error)
            }

            // A failed copy throws here and becomes Result.failure below; only true is committed,
            // false is returned unchanged.
            if (result.getOrThrow()) {
                return TransferRegistry.commit(id, target, endpoint(), key, fileName)
            }
            return result
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            return Result.failure(t)
        } finally {
            // Release the acquired registry key even when the caller was cancelled.
            key?.let { withContext(NonCancellable) { TransferRegistry.release(it) } }
        }
    }
}

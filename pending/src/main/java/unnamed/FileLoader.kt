/*
 * Imports a prepared batch of external files into a target and turns every outcome into an
 * ImportResult. It first handles an empty batch and a missing or swapped target storage, then runs
 * importFiles on the fetcher scope. The batch's lease is released on every path except a non-empty
 * import, which keeps it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.CancellationException

class FileLoader(val fetcher: CoroutineScope) {
    suspend fun loadFiles(
        target: ExternalFileImportTarget,
        batch: PreparedExternalFileBatch,
        selection: SelectionHolder,
    ): Any {
        // Releases the batch's lease, if it has one, in LeaseRegistry.
        fun release() {
            batch.lease?.let { LeaseRegistry.release(it.id) }
        }
        // With no files to import, the message separates a batch that was empty from one where
        // every file was skipped.
        if (batch.files.isEmpty()) {
            release()
            return ImportResult(
                skipped = batch.skipped,
                message = if (batch.skipped.isEmpty()) ImportStatus.NoFiles else ImportStatus.AllSkipped,
            )
        }
        // This also rejects a target whose storage now has a different id from the one the target
        // recorded.
        if (!target.storage.isAvailable || target.storage.id != target.storageId) {
            release()
            return ImportResult(skipped = batch.skipped, message = ImportStatus.TargetUnavailable)
        }
        val result = try {
            fetcher.importFiles(target, batch.files, selection, batch.lease)
        } catch (cancel: CancellationException) {
            // On cancellation the lease is released and the exception is rethrown, so the
            // coroutine still ends as cancelled.
            release()
            throw cancel
        } catch (error: Throwable) {
            release()
            return ImportResult(
                skipped = batch.skipped,
                message =
                    if (error is TargetUnavailableException) {
                        ImportStatus.TargetUnavailable
                    } else {
                        ImportStatus.ReadFailed
                    },
            )
        }
        // An import that returns no URIs counts as all skipped and releases the lease.
        return if (result.isEmpty()) {
            release()
            ImportResult(skipped = batch.skipped, message = ImportStatus.AllSkipped)
        } else {
            // The lease stays held while the imported files are in use.
            ImportResult(
                uris = result,
                writes = result.size,
                skipped = batch.skipped,
            )
        }
    }
}

/*
 * Binds an UploadManager to one UploadTarget, forwarding file preparation and batch processing for
 * that target.
 */
package unnamed

import java.util.concurrent.CancellationException

class PartCollector(
    private val service: UploadManager,
    private val request: UploadTarget
) {
    suspend fun collectInput(value: Input): Result<Any?> {
        return service.prepareFile(request, value).also {
            // Checked after prepareFile returns, so a cancelled chat aborts even when preparation
            // succeeded.
            if (service.store.isCancelled(request.chatId)) throw CancellationException(ErrorMessages.cancelled())
        }
    }

    suspend fun processBatch(batch: List<Any?>): Result<Any?> = service.processBatch(request, batch)
}

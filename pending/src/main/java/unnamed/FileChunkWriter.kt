/*
 * Writes one downloaded buffer through ApiClient2.fetchChunk, then adds its size to the shared
 * state.downloaded and reports progress. A false write or any exception becomes Result.failure,
 * while cancellation is rethrown.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class FileChunkWriter(
    private val state: DownloadState,
    private val path: String,
    private val listener: (current: Long, max: Long) -> Unit
) : suspend (ByteArray, Long) -> Result<Unit> {
    override suspend fun invoke(buffer: ByteArray, offset: Long): Result<Unit> = try {
        // Without a known total, the end of this chunk is used as the position
        val position = if (offset >= 0L) offset else state.downloaded + buffer.size.toLong()

        val success = ApiClient2.fetchChunk(AccessPolicy.Allowed, path, position, buffer, state.downloaded)

        if (!success) throw IllegalStateException("Unable to write the downloaded file")

        state.downloaded += buffer.size.toLong()
        // With a negative offset, max equals current: after 100 bytes, a 50-byte buffer reports
        // (150, 150).
        listener(state.downloaded, if (offset >= 0L) offset else state.downloaded)
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}

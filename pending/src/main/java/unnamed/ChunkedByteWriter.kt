/*
 * Copies incoming bytes into a fixed-size in-memory buffer and hands the buffer to
 * FolderCopier.uploadChunk each time it fills to the configured chunk size, passing along the
 * shared upload state. The fill level is kept in files.value, so a partly filled buffer carries
 * over from one call to the next. Each call first runs clienta and sets the upload status, and
 * only then copies. The first failed hand-off stops the copying and its failure is returned.
 */
package unnamed

import java.util.ArrayList
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

private class ChunkedByteWriter(
    private val clienta: suspend () -> Unit,
    private val filea: DownloadState,
    private val parenta: FolderCopier,
    private val cb: CacheEntry,
    private val jobs: ChunkConfig,
    private val files: Counter,
    private val result: ByteArray,
    private val folders: CoroutineScope,
    private val parents: DeviceInfo,
    private val depth: DownloadState,
    private val id: DownloadState,
    private val session: Any?,
    private val folderstoCheck: ArrayList<Any?>,
    private val oauth: FileUploadApi,
    private val entry: FileEntry,
    private val mutex: Mutex,
    private val storages: DownloadState,
    private val chunks: DownloadState,
    private val channel: ThroughputEstimator,
) {
    public suspend fun copyChunks(source: ByteArray, offset: Long): Result<Unit> {
        val sizeofchunks = jobs.chunkSize
        clienta()
        parenta.setStatus(parents.key, Strings.uploadStatus())
        // A zero offset skips this step, so progress state is only seeded when a nonzero offset is
        // passed in.
        if (offset > 0L) {
            filea.value = offset
            parenta.store.putValue(
                cb,
                "progressMax",
                ChunkMath.chunkCount(sizeofchunks, offset).toString(),
            )
        }
        var srcOffset = 0
        while (srcOffset < source.size) {
            // The copy size is the smaller of the free buffer space and the unread source bytes.
            // For example, with a chunk size of 8, a fill of 5 and 10 source bytes, 3 bytes are
            // copied and the buffer becomes full.
            val remainingInMemoryChunk = sizeofchunks - files.value
            val remainingToCopyFromData = source.size - srcOffset
            val copySize = min(remainingInMemoryChunk, remainingToCopyFromData)
            System.arraycopy(
                source,
                srcOffset,
                result,
                files.value,
                copySize,
            )
            srcOffset += copySize
            files.value += copySize
            // A full in-memory chunk is handed off before more data is copied
            if (files.value == jobs.chunkSize) {
                val flushResult = FolderCopier.uploadChunk(
                    files,
                    clienta,
                    depth,
                    id,
                    result,
                    session,
                    folderstoCheck,
                    parenta,
                    parents,
                    oauth,
                    filea,
                    entry,
                    mutex,
                    storages,
                    jobs,
                    cb,
                    chunks,
                    channel,
                    folders,
                )
                // A failure that carries no exception is reported with a generic upload-failed
                // exception, so the caller always gets a non-null cause.
                if (flushResult.isFailure) {
                    return Result.failure(
                        flushResult.exceptionOrNull() ?: Exception(Strings.uploadFailed()),
                    )
                }
            }
        }
        // Success can leave a partly filled buffer that has not been handed off yet.
        return Result.success(Unit)
    }
}

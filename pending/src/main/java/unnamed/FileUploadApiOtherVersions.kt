// Members of other versions of FileUploadApi that nothing calls; kept out of the build.
// Moved here unchanged from FileUploadApi.kt.
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Remote file API. */
interface FileUploadApiOtherVersions {

    /** Uploads [data] as the whole remote file at [path] of [size] bytes. */
    suspend fun upload(path: String, size: Long, data: Flow<ByteArray>): Result<Unit> =
        uploadChunk(path, size, 0L, size, data)

    /**
     * Uploads bytes [readFrom] until [readTo] of the local file [path] into the remote
     * file [writeFromPath] at [remoteOffset], reporting progress to [onProgress].
     */
    suspend fun uploadRangeWithProgress(
        path: String,
        readFrom: Long,
        readTo: Long,
        writeFromPath: String,
        remoteSize: Long,
        remoteOffset: Long,
        onProgress: suspend (Long, Long) -> Unit,
    ): Result<Unit> = coroutineScope {
        // Unlike uploadRange, the ranges are not checked here. Example: readFrom 100, readTo 400
        // and remoteOffset 1000 fill remote bytes 1000 until 1300. The flow is cold, so the file
        // is read only when uploadChunk collects it.
        uploadChunk(
            writeFromPath,
            remoteSize,
            remoteOffset,
            remoteOffset + (readTo - readFrom),
            flow { emitFileRangeWithProgress(path, readFrom, readTo, onProgress) },
        )
    }

    /**
     * Uploads bytes [readFrom] until [readTo] of the local file [path] into the remote
     * file [writeFromPath] of [remoteSize] bytes at [remoteOffset]. Invalid ranges give
     * a failed result instead of throwing.
     */
    suspend fun uploadRange(
        path: String,
        readFrom: Long,
        readTo: Long,
        writeFromPath: String,
        remoteSize: Long,
        remoteOffset: Long,
    ): Result<Unit> {
        if (readFrom >= 0L && readTo >= readFrom) {
            // This cannot overflow, since readFrom is at least 0 and readTo is at least readFrom.
            // An empty range (readTo == readFrom) is allowed.
            val length = readTo - readFrom
            // Comparing against remoteSize - length avoids the Long overflow that remoteOffset +
            // length could cause. The subtraction stays non-negative because length is at most
            // remoteSize. Example: remoteSize 1000 and length 300 allow offsets 0 to 700.
            if (remoteSize >= 0L && length <= remoteSize && remoteOffset >= 0L && remoteOffset <= remoteSize - length) {
                return uploadChunk(
                    writeFromPath,
                    remoteSize,
                    remoteOffset,
                    remoteOffset + length,
                    flow { emitFileRange(path, readFrom, readTo) },
                )
            }
            // The local range was valid, so this failure means the remote range does not fit.
            return Result.failure(
                IllegalArgumentException("invalid remote upload range: $remoteOffset..${remoteOffset + length}/$remoteSize"),
            )
        }
        return Result.failure(IllegalArgumentException("invalid local upload range: $readFrom..$readTo"))
    }

    suspend fun delete(path: String): Any?

    suspend fun createDirectory(path: String): Any?

    suspend fun download(path: String, offset: Long, length: Long, onProgress: (Long, Long) -> Unit): Result<Unit>

    suspend fun deleteAll(paths: List<String>): Any?

    suspend fun statAll(paths: List<String>): Any?

    suspend fun send(target: UploadTarget, data: Flow<ByteArray>): Any?

    suspend fun copy(source: String, destination: String, onProgress: (Long, Long) -> Unit, mode: String): Any?

    suspend fun stat(path: String): Any?

    suspend fun setAttributes(path: String, attributes: FileAttributes): Any?

    /** Uploads [data] into the bytes [start] until [end] of the remote file [path] of [totalSize] bytes. */
    suspend fun uploadChunk(path: String, totalSize: Long, start: Long, end: Long, data: Flow<ByteArray>): Result<Unit>

    suspend fun moveAll(paths: List<String>): Any?

    suspend fun list(path: String): Any?

    val config: DeviceConfig

    suspend fun writeBlock(
        handle: Long,
        offset: Long,
        length: Long,
        path: String,
        data: ByteArray,
        totalSize: Long,
    ): Result<Unit>

    suspend fun readRange(path: String, offset: Long, length: Long): Any?

    val session: Session

    suspend fun copyAll(paths: List<String>): Any?

    suspend fun receive(target: DownloadTarget, onProgress: (Long, Long) -> Unit): Result<Unit>
}

package unnamed

import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The local staging file an encrypted upload is written to chunk by chunk before it is sent. */
object UploadStaging {
    /**
     * Writes [chunk] at [offset] of the local file at [path], creating the file when needed.
     * [totalSize] is the size the whole file will have; anything past it is cut off.
     */
    @JvmStatic
    suspend fun stageChunk(
        policy: AccessPolicy,
        path: String,
        totalSize: Long,
        chunk: ByteArray,
        offset: Long,
    ): Result<Boolean> {
        if (!hasStorageAccess(policy)) {
            return storageAccessDenied()
        }
        if (path.startsWith("content://")) {
            return unsupportedContentUri()
        }
        if (isRestrictedPath(policy, path)) {
            return restrictedPathError()
        }
        return withContext(Dispatchers.IO) {
            try {
                RandomAccessFile(File(path), "rw").use { file ->
                    file.seek(offset)
                    file.write(chunk)
                    if (file.length() > totalSize) {
                        file.setLength(totalSize)
                    }
                }
                Result.success(true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /** Deletes the staging file at [path]. */
    @JvmStatic
    fun discard(path: String): Result<Boolean> = deleteLocalPath(path)
}

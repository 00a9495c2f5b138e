package unnamed

import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The access the app works under on the device storage. The companion holds the checked local
 * file operations that take it.
 */
enum class AccessPolicy {
    Allowed,
    Denied;

    companion object {
        /** Whether storage access has been granted for [policy]. */
        @JvmStatic
        fun permits(policy: AccessPolicy): Boolean = hasStorageAccess(policy)

        @JvmStatic
        fun isPermitted(policy: AccessPolicy): Boolean = hasStorageAccess(policy)

        /** Whether [path] is one the system keeps from the app under [policy]. */
        @JvmStatic
        fun requiresPermission(policy: AccessPolicy, path: String): Boolean = isRestrictedPath(policy, path)

        @JvmStatic
        fun isDenied(policy: AccessPolicy, path: String): Boolean = isRestrictedPath(policy, path)

        @JvmStatic
        fun isProtected(policy: AccessPolicy, path: String): Boolean = isRestrictedPath(policy, path)

        /** Lists one local folder. */
        @JvmStatic
        suspend fun listDirectory(policy: AccessPolicy, path: String): Result<List<FileSimpleInfo>> =
            listLocalDirectory(policy, path)

        /** Reads the local file at [path] in chunks of [chunkSize] bytes. */
        @JvmStatic
        fun readChunks(chunkSize: Long, path: String): Flow<ByteArray> = readBlocks(chunkSize, path)

        /**
         * Writes [chunk] at [offset] of the local file at [path], creating the file when needed.
         * [totalSize] is the size the whole file will have; anything past it is cut off.
         */
        @JvmStatic
        suspend fun writeChunk(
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
    }
}

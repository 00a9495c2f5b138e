package unnamed

import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The entry the content store keeps for a downloaded entry. */
class RegisteredEntry(@JvmField val file: FileSimpleInfo)

/**
 * The content store as the downloads use it: a download of task [acquire]s a staging file, its
 * bytes go there first, and the file is moved into place by [commit] only when the download
 * succeeded.
 */
object TransferRegistry : ContentKeyStore by DefaultContentKeyStore {
    /** The entry the content store keeps for [entry] of the connection [config], or null. */
    suspend fun resolve(config: NetworkConnectionConfig, entry: FileSimpleInfo): RegisteredEntry? =
        resolveLogicalEntry(config, entry).getOrThrow()?.let { RegisteredEntry(it) }

    /** The staging file of task [id] for [scope]. */
    suspend fun acquire(id: Long, scope: String): String = beginStaging(id, scope).getOrThrow()

    /** The spool key of the staging file [key] of task [id], when the store keeps one. */
    suspend fun createSession(id: Long, key: String): String? = resolveUploadKey(id, key).getOrThrow()

    /** Ends the download into [key]; after an [error] the task's staged state is dropped. */
    suspend fun finish(id: Long, key: String, session: String?, error: Throwable?) {
        if (error != null) {
            releaseOperation(id)
        }
    }

    /** Moves the staged download [key] of [target] to the local file [fileName]. */
    suspend fun commit(id: Long, target: FileSimpleInfo, config: NetworkConnectionConfig, key: String, fileName: String): Result<Any?> =
        runCatching {
            withContext(Dispatchers.IO) {
                val destination = File(fileName)
                destination.parentFile?.mkdirs()
                Files.move(File(key).toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING)
            }
            releaseOperation(id).getOrThrow()
            true
        }

    /** Removes what is left of the staging file [key]. */
    suspend fun release(key: String) {
        withContext(Dispatchers.IO) { deleteLocalPath(key) }
    }
}

/** Downloads [source] of [size] bytes into the local file [name]; [progress] gets (bytes, total). */
suspend fun RemoteStorage.download(size: Long, progress: ProgressCallback, source: ItemPath, name: String): Result<Boolean> =
    readRangeSized(0L, progress, source, name)

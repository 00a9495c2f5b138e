package unnamed

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The device storage as a file system: its volumes and the folders on them. */
object LocalFileSystem {
    /**
     * The mounted storage volumes, the primary one first, each with its total and free space.
     */
    @JvmStatic
    suspend fun rootPaths(): Result<List<PathInfo>> = withContext(Dispatchers.IO) {
        try {
            val roots = LinkedHashSet<File>()
            roots.add(Environment.getExternalStorageDirectory())
            val context: Context? = AppContextHolder.appContext
            if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val storage = context.getSystemService(StorageManager::class.java)
                for (volume in storage?.storageVolumes.orEmpty()) {
                    if (volume.state == Environment.MEDIA_MOUNTED || volume.state == Environment.MEDIA_MOUNTED_READ_ONLY) {
                        volume.directory?.let { roots.add(it) }
                    }
                }
            }
            Result.success(roots.map { PathInfo(it.absolutePath, it.totalSpace, it.usableSpace) })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** Lists one local folder. */
    @JvmStatic
    suspend fun list(path: String): Result<List<FileSimpleInfo>> = listLocalDirectory(AccessPolicy.Allowed, path)
}

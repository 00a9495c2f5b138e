package unnamed

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.StandardCopyOption
import java.util.concurrent.CancellationException

/** Checked operations on the device storage. */
object LocalFiles {
    /** Lists one local folder. */
    @JvmStatic
    fun list(policy: AccessPolicy, path: String): Result<List<FileSimpleInfo>> = readLocalDirectory(policy, path)

    /** Whether [path] is kept from the app under [policy]. */
    @JvmStatic
    fun isLocalPath(policy: AccessPolicy, path: String): Boolean = isRestrictedPath(policy, path)

    /** Deletes the file or folder at [path], a folder with everything in it. */
    @JvmStatic
    fun delete(path: String): Result<Boolean> = deleteLocalPath(path)

    /** Creates (or empties) the file at [path]. */
    @JvmStatic
    fun createEmpty(path: String): Result<Boolean> = createEmptyFile(path)

    /** Renames [fromName] to [toName] inside the folder [directory]; an existing [toName] is kept. */
    @JvmStatic
    fun rename(directory: String, fromName: String, toName: String): Result<Boolean> {
        val base = directory.trimEnd('/', '\\')
        val target = base + File.separator + toName
        checkLocalWrite(target)?.let { return it }
        return runFileAction(
            {
                val destination = File(target)
                if (destination.exists()) {
                    throw IOException("$toName already exists")
                }
                File(base + File.separator + fromName).renameTo(destination)
            },
            { false }
        )
    }

    /** Opens the local file at [path] for reading, or for reading and writing. */
    @JvmStatic
    fun openChannel(path: String, readOnly: Boolean): FileChannel {
        if (!readOnly) {
            checkLocalWrite(path)?.getOrThrow()
        }
        return RandomAccessFile(File(path), if (readOnly) "r" else "rw").channel
    }

    /** Moves the file or folder at [source] to [destination]; nothing is replaced. */
    @JvmStatic
    fun move(source: String, destination: String): Result<Boolean> {
        checkLocalWrite(source)?.let { return it }
        checkLocalWrite(destination)?.let { return it }
        return try {
            val from = File(source).toPath()
            val to = File(destination).toPath()
            if (to.normalize().startsWith(from.normalize()) && to.normalize() != from.normalize()) {
                return Result.failure(IllegalArgumentException("A folder cannot be moved into itself"))
            }
            if (Files.exists(to, LinkOption.NOFOLLOW_LINKS)) {
                throw IOException("$destination already exists")
            }
            try {
                Files.move(from, to, StandardCopyOption.ATOMIC_MOVE)
            } catch (e: IOException) {
                if (Files.exists(to)) {
                    throw e
                }
                // Across volumes a rename is impossible: the entry is copied, then the source goes.
                File(source).copyRecursively(File(destination), overwrite = false)
                File(source).deleteRecursively()
            }
            Result.success(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** Deletes the folder at [path] only when it is empty. */
    @JvmStatic
    fun deleteEmptyDirectory(path: String): Result<Boolean> {
        checkLocalWrite(path)?.let { return it }
        return try {
            val folder = File(path)
            if (!folder.isDirectory) {
                return Result.failure(IOException("Not a folder: $path"))
            }
            if (!folder.list().isNullOrEmpty()) {
                return Result.failure(IOException("The folder is not empty: $path"))
            }
            Files.delete(folder.toPath())
            Result.success(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}

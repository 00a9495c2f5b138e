package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.net.URLConnection
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributes
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Whether the app may work on the device storage: all-files access from Android 11 on, the
 * storage write permission before that. A denied policy never has access.
 */
fun hasStorageAccess(policy: AccessPolicy): Boolean {
    if (policy != AccessPolicy.Allowed) {
        return false
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        return Environment.isExternalStorageManager()
    }
    val context = AppContextHolder.appContext ?: return false
    return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
}

/**
 * Paths the platform keeps from other apps: Android/data and Android/obb on every storage volume
 * (from Android 11 on). Under a denied policy every path is restricted.
 */
fun isRestrictedPath(policy: AccessPolicy, path: String): Boolean {
    if (policy != AccessPolicy.Allowed) {
        return true
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        return false
    }
    val normalized = normalizeLocalPath(path).lowercase()
    return normalized.contains("/android/data/") || normalized.endsWith("/android/data") ||
        normalized.contains("/android/obb/") || normalized.endsWith("/android/obb")
}

/** Absolute form of [path] with '/' separators, "." and ".." folded and no trailing separator. */
fun normalizeLocalPath(path: String): String {
    val unified = path.replace('\\', '/')
    val parts = ArrayList<String>()
    for (part in unified.split('/')) {
        when (part) {
            "", "." -> {}
            ".." -> if (parts.isNotEmpty()) parts.removeAt(parts.size - 1)
            else -> parts.add(part)
        }
    }
    return "/" + parts.joinToString("/")
}

fun storageAccessDenied(): Result<Nothing> =
    Result.failure(SecurityException("Storage access has not been granted"))

fun unsupportedContentUri(): Result<Nothing> =
    Result.failure(UnsupportedOperationException("Content URIs are not supported for this operation"))

fun restrictedPathError(): Result<Nothing> =
    Result.failure(SecurityException("This path is restricted by the system"))

/**
 * Runs a file action that reports success with true. When it reports false, [verify] decides (for
 * example mkdirs returns false for a folder that already exists). Errors become a failed Result.
 */
fun runFileAction(action: () -> Boolean, verify: () -> Boolean): Result<Boolean> =
    try {
        Result.success(action() || verify())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

/**
 * Like [runFileAction], but an action that throws still counts as done when [verify] confirms the
 * result is in place.
 */
fun runFileActionSafely(action: () -> Boolean, verify: () -> Boolean): Result<Boolean> {
    val failure: Throwable? = try {
        if (action()) {
            return Result.success(true)
        }
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e
    }
    return try {
        when {
            verify() -> Result.success(true)
            failure != null -> Result.failure(failure)
            else -> Result.success(false)
        }
    } catch (e: Throwable) {
        Result.failure(failure ?: e)
    }
}

fun makeDirectory(path: String): Boolean = File(path).mkdirs()

fun directoryExists(path: String): Boolean = File(path).isDirectory

/** The last segment of [path]; trailing separators are ignored. */
fun fileNameOf(path: String): String {
    val trimmed = path.trimEnd('/', '\\')
    if (trimmed.isEmpty()) {
        return path
    }
    return trimmed.substring(maxOf(trimmed.lastIndexOf('/'), trimmed.lastIndexOf('\\')) + 1)
}

/** Checks shared by every local write: access, content URIs, restricted paths. */
fun checkLocalWrite(path: String): Result<Nothing>? = when {
    !hasStorageAccess(AccessPolicy.Allowed) -> storageAccessDenied()
    path.startsWith("content://") -> unsupportedContentUri()
    isRestrictedPath(AccessPolicy.Allowed, path) -> restrictedPathError()
    else -> null
}

/** Creates (or empties) the file at [destination]. */
fun createEmptyFile(destination: String): Result<Boolean> {
    checkLocalWrite(destination)?.let { return it }
    return runFileAction(
        {
            val file = File(destination)
            if (file.isDirectory) {
                throw IOException("A folder exists at $destination")
            }
            RandomAccessFile(file, "rw").use { it.setLength(0L) }
            true
        },
        { File(destination).isFile }
    )
}

/** MIME type guessed from the file name; folders and unknown extensions have none. */
fun mimeTypeOf(name: String, isDirectory: Boolean): String {
    if (isDirectory) {
        return ""
    }
    return URLConnection.guessContentTypeFromName(name) ?: ""
}

/** Describes a path without touching the storage. */
fun fileInfoFromPath(path: String, protocol: SourceType, protocolId: String, isDirectory: Boolean): FileSimpleInfo {
    val name = fileNameOf(path)
    return FileSimpleInfo(
        name = name,
        isDirectory = isDirectory,
        isHidden = name.startsWith("."),
        path = path,
        mineType = mimeTypeOf(name, isDirectory),
        size = 0L,
        createdDate = 0L,
        updatedDate = 0L,
        protocol = protocol,
        protocolId = protocolId,
    )
}

/** Reads the attributes of one local file or folder, without following a final symbolic link. */
fun localFileInfo(file: File): FileSimpleInfo {
    val nioPath = file.toPath()
    val link = Files.isSymbolicLink(nioPath)
    val attributes = try {
        Files.readAttributes(nioPath, BasicFileAttributes::class.java)
    } catch (e: IOException) {
        // A dangling link has no target to read, so the link itself is described.
        Files.readAttributes(nioPath, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
    }
    val isDirectory = attributes.isDirectory
    val name = file.name.ifEmpty { file.path }
    val guard = CachePathGuard.classify(file.absolutePath)
    return FileSimpleInfo(
        name = name,
        isDirectory = isDirectory,
        isHidden = name.startsWith(".") || file.isHidden,
        path = file.absolutePath,
        mineType = mimeTypeOf(name, isDirectory),
        size = if (isDirectory) 0L else attributes.size(),
        createdDate = attributes.creationTime().toMillis(),
        updatedDate = attributes.lastModifiedTime().toMillis(),
        protocol = SourceType.Local,
        protocolId = "",
        isSymbolicLink = link,
        isSymbolicLinkKnown = true,
        sensitivity = guard.level,
        sensitivityCategory = if (guard.level == PermissionLevel.None) "" else guard.reason ?: "",
    )
}

/** Describes the local entry at [path]; a missing entry fails with [MissingEntryException]. */
fun statLocalFile(path: String): Result<FileSimpleInfo> {
    if (!hasStorageAccess(AccessPolicy.Allowed)) {
        return Result.failure(SecurityException("Storage access has not been granted"))
    }
    if (path.startsWith("content://")) {
        return Result.failure(UnsupportedOperationException("Content URIs are not supported for this operation"))
    }
    return try {
        val file = File(path)
        if (!file.exists() && !Files.isSymbolicLink(file.toPath())) {
            return Result.failure(MissingEntryException())
        }
        Result.success(localFileInfo(file))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}

/** Lists the entries of one local folder, folders and files alike (blocking). */
fun readLocalDirectory(policy: AccessPolicy, path: String): Result<List<FileSimpleInfo>> {
    if (!hasStorageAccess(policy)) {
        return Result.failure(SecurityException("Storage access has not been granted"))
    }
    if (path.startsWith("content://")) {
        return Result.failure(UnsupportedOperationException("Content URIs are not supported for this operation"))
    }
    if (isRestrictedPath(policy, path)) {
        return Result.failure(SecurityException("This path is restricted by the system"))
    }
    return try {
        val folder = File(path)
        if (!folder.exists()) {
            return Result.failure(MissingEntryException())
        }
        if (!folder.isDirectory) {
            return Result.failure(IOException("Not a folder: $path"))
        }
        val children = folder.listFiles()
            ?: return Result.failure(IOException("The folder cannot be read: $path"))
        Result.success(children.map { localFileInfo(it) })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}

/** Lists the entries of one local folder on the IO dispatcher. */
suspend fun listLocalDirectory(policy: AccessPolicy, path: String): Result<List<FileSimpleInfo>> =
    withContext(Dispatchers.IO) { readLocalDirectory(policy, path) }

/**
 * Lists every entry below [root] (folders before their contents), calling [onItem] for each one.
 * Symbolic links are listed but not followed. [isActive] is asked before each folder is read.
 */
suspend fun listTree(
    root: FileSimpleInfo,
    isActive: suspend () -> Boolean,
    onItem: suspend (FileSimpleInfo) -> Unit,
): List<FileSimpleInfo> = scanTree(root, isActive, null, onItem, null)

/**
 * Like [listTree]. A sub-folder that cannot be read goes to [onError] and the scan goes on; when
 * there is no [onError], or the root itself cannot be read, the error is thrown. [pauseCheck]
 * runs before each folder is read, so a paused task waits there.
 */
suspend fun scanTree(
    root: FileSimpleInfo,
    isActive: suspend () -> Boolean,
    pauseCheck: (suspend () -> Any?)?,
    onItem: suspend (FileSimpleInfo) -> Unit,
    onError: (suspend (FileSimpleInfo, Throwable) -> Unit)?,
): List<FileSimpleInfo> {
    val result = ArrayList<FileSimpleInfo>()
    val pending = ArrayDeque<FileSimpleInfo>()
    pending.addLast(root)
    while (pending.isNotEmpty()) {
        val folder = pending.removeFirst()
        pauseCheck?.invoke()
        if (!isActive()) {
            throw CancellationException()
        }
        val listing = listLocalDirectory(AccessPolicy.Allowed, folder.path)
        val children = listing.getOrElse { error ->
            if (error is CancellationException) {
                throw error
            }
            if (folder === root || onError == null) {
                throw error
            }
            onError(folder, error)
            null
        } ?: continue
        for (child in children.sortedBy { it.name }) {
            val entry = child.copyWith(protocol = root.protocol, protocolId = root.protocolId)
            result.add(entry)
            onItem(entry)
            if (entry.isDirectory && !entry.isSymbolicLink) {
                pending.addLast(entry)
            }
        }
    }
    return result
}

/**
 * Reads the local file at [path] in blocks of [blockSize] bytes; only the last block may be
 * shorter.
 */
fun readBlocks(blockSize: Long, path: String): Flow<ByteArray> = flow {
    FileInputStream(File(path)).use { input ->
        val size = blockSize.toInt()
        while (true) {
            val buffer = ByteArray(size)
            var filled = 0
            while (filled < size) {
                val read = input.read(buffer, filled, size - filled)
                if (read < 0) {
                    break
                }
                filled += read
            }
            if (filled == 0) {
                break
            }
            emit(if (filled == size) buffer else buffer.copyOf(filled))
            if (filled < size) {
                break
            }
        }
    }
}.flowOn(Dispatchers.IO)

/**
 * Writes one block of [source] to [destination]. Block 0 creates or empties the file; later blocks
 * are appended in order.
 */
suspend fun writeBlock(source: FileSimpleInfo, destination: String, block: ByteArray, index: Int) {
    if (index == 0) {
        checkLocalWrite(destination)?.getOrThrow()
    }
    withContext(Dispatchers.IO) {
        RandomAccessFile(File(destination), "rw").use { file ->
            if (index == 0) {
                file.setLength(0L)
            }
            file.seek(file.length())
            file.write(block)
        }
    }
}

/** Deletes the local file or folder at [path], a folder with everything in it. */
fun deleteLocalPath(path: String): Result<Boolean> {
    checkLocalWrite(path)?.let { return it }
    return runFileAction(
        {
            val target = File(path)
            if (Files.isSymbolicLink(target.toPath())) {
                // Only the link goes, never what it points to.
                Files.delete(target.toPath())
                true
            } else {
                target.deleteRecursively()
            }
        },
        { !File(path).exists() && !Files.isSymbolicLink(Paths.get(path)) }
    )
}

package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/*
 * The share path scopes, disk steps and listings of PermissionGuard, the guarded directory requests
 * of the device session server.
 */

/** A folder a device share grants: its path, and whether what lies below it is granted too. */
class ShareScope(val path: String, val recursive: Boolean) {
    val pattern: String
        get() = path
}

/** A granted folder as the root of the share lists it: the name it shows under, and its scope. */
class ShareFileEntry(val name: String, val scope: ShareScope)

/** The folders a device share limits a session to: a token's share path scope in FileAccessChecker. */
class SharePathRule(val children: List<ShareFileEntry>) {
    val scopes: List<ShareScope>
        get() = children.map { it.scope }
    val entries: List<ShareScope>
        get() = scopes

    /** The scope that grants path: its own folder, or a recursive folder above it. */
    fun findEntry(path: String): ShareScope? =
        entries.firstOrNull { it.path == path || it.recursive && path.startsWith(it.path.trimEnd('/') + "/") }

    /** Whether path is a folder above pattern, on the way to a granted folder. */
    fun matchesPattern(pattern: String, path: String): Boolean = pattern.startsWith(path.trimEnd('/') + "/")

    /** The host path of a share path "/name/rest": inside the named folder, or null when it names none or leaves it. */
    fun resolve(path: String): String? {
        val parts = path.trim('/').split('/', limit = 2)
        val child = children.firstOrNull { it.name == parts[0] } ?: return null
        val rest = parts.getOrElse(1) { "" }
        if (rest.isNotEmpty() && !child.scope.recursive) return null
        val base = File(child.scope.path).canonicalFile
        val resolved = File(base, rest).canonicalFile
        return resolved.path.takeIf { resolved == base || it.startsWith(base.path + File.separator) }
    }
}

/** The share path scopes of the tokens, under the name PermissionGuard reads them by. */
val AuthState.rules: Map<String, SharePathRule>
    get() = deviceSharePathScopes

val Dispatchers.io: CoroutineDispatcher
    get() = Dispatchers.IO

/** The outcome of block as a Result; a cancellation is not caught. */
suspend fun <T> runSuspendCatching(block: suspend () -> T): Result<T> = try {
    Result.success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Result.failure(e)
}

/** Runs listings on the IO dispatcher, at most capacity at once. */
class TaskLimiter(capacity: Int) {
    private val permits = Semaphore(capacity)

    suspend fun <T> execute(block: suspend () -> Result<T>): Result<T> = permits.withPermit {
        withContext(Dispatchers.IO) { runSuspendCatching(block).getOrElse { Result.failure(it) } }
    }
}

fun createRange(capacity: Int): TaskLimiter = TaskLimiter(capacity)

/** Whether the path names a place from the root of its file system. */
fun String.isAbsolute(): Boolean = File(this).isAbsolute

/** The name as one valid path segment, or null when it is none. */
fun String.normalizeSegment(): String? = trim().takeIf { WorkspaceFileStore.isValidName(it) }

val FileSimpleInfo.isSymlink: Boolean
    get() = isSymbolicLink

/** How sensitive the classified path is: its level and the reason of its rule. */
val PathCheckResult.sensitivity: SecurityLevel
    get() = level
val PathCheckResult.sensitivityCategory: String
    get() = reason

/** Creates and deletes the folders of directory requests. */
object BackupCoordinator {
    /** Creates the folder with its parents; true also when it is there already. */
    fun performCreateDirectory(request: CreateDirectoryRequest): Boolean =
        (checkLocalWrite(request.path) ?: runFileAction({ makeDirectory(request.path) }, { directoryExists(request.path) })).getOrThrow()

    /** Deletes the folder with everything in it. */
    fun performDeleteDirectory(request: DeleteDirectoryRequest): Boolean = LocalFiles.delete(request.path).getOrThrow()
}

object SafeOperationExecutor {
    /** Whether anything is at the request's path. */
    fun performReadFile(request: PathExistsRequest): Boolean = File(request.path).exists()
}

object SecretDecryptionHandler {
    suspend fun performListFiles(request: ListPathRequest): Result<List<FileSimpleInfo>> = LocalFileSystem.list(request.path)
}

/** The entry at a share's host path, and the entries of a host folder. */
object CliCommandExecutor {
    fun performStatFile(path: String): Result<FileSimpleInfo> = statLocalFile(path)

    suspend fun performListFiles(path: String): Result<List<FileSimpleInfo>> = LocalFileSystem.list(path)
}

/** A listing answer: the entries, each mapped for the asking side, under the key of where they are (source and id). */
fun buildListing(
    source: SourceType,
    id: Any?,
    items: List<FileSimpleInfo>,
    mapper: (FileSimpleInfo) -> FileSimpleInfo,
): Result<Map<Pair<SourceType, String>, List<FileSimpleInfo>>> = Result.success(mapOf(Pair(source, id as String) to items.map(mapper)))

/** Each entry under its path relative to the listed folder's path, as the asking side puts that path in front. */
fun SafOperationFactory(folder: String): (FileSimpleInfo) -> FileSimpleInfo = { it.copyWith(path = it.path.removePrefix(folder)) }

/** Each mount of a share's root under its mount name, as the asking side puts "/" in front. */
fun SafOperationFactory2(mounts: List<Pair<String, FileSimpleInfo>>): (FileSimpleInfo) -> FileSimpleInfo =
    { info -> info.copyWith(path = mounts.first { it.second === info }.first) }

/** Each entry of a share's folder under its name, as the asking side puts the folder's path in front. */
fun DeviceEventMapper(): (FileSimpleInfo) -> FileSimpleInfo = { it.copyWith(path = it.name) }

package unnamed

import java.io.Serializable
import java.util.Locale
import kotlin.coroutines.coroutineContext

// Later part of the network location class: entry lookup, path checks, and the suspending
// storage operations that delegate to the remote store.
// Members used here but declared in other parts:
//   suspend fun getEntry(owner: CrossEndpointCopy, source: FileSimpleInfo): Any?
//   suspend fun listVisibleFiles(owner: CrossEndpointCopy, source: FileSimpleInfo, query: String): Any?
//   suspend fun resolveAndOpen(owner: CrossEndpointCopy, path: String): Any?
//   fun checkPrivatePath(path: String): PathAccessException?
//   suspend fun copyContent(source: FileSimpleInfo, target: FileSimpleInfo, owner: CrossEndpointCopy, cacheEntry: CacheEntry): Any?
//   suspend fun copyTree(source: FileSimpleInfo, target: FileSimpleInfo, owner: CrossEndpointCopy, cacheEntry: CacheEntry): Any?
//   suspend fun resolveLinks(owner: CrossEndpointCopy, path: String, name: String, value: String): Any?
open class CrossEndpointCopy(
    final override val name: String,
    final override val basePath: String,
    val fileName: String,
    val endpoint: String,
    val displayName: String,
    val mimeType: String,
    val forceRefresh: Boolean = false,
    val config: RequestParams = RequestParams(),
) : ContentPath(), ProgressTask {
    /**
     * Built on the first getPolicy() call. It forces the store into existence, so policy and
     * operations share one RemoteStorage.
     */
    private val policy = lazy { TransferPolicy(getStore()) }
    /**
     * Created once from toInfo() at first use. Later changes to the fields it reads do not reach
     * an existing store.
     */
    private val cache = lazy { RemoteStorage(toInfo()) }

    fun getStore(): RemoteStorage = cache.value

    /**
     * A private-path rejection comes back as a failed Result rather than being thrown. Root
     * metadata is attached only when path equals basePath exactly.
     */
    open fun getEntryInfo(path: String): Result<FileSimpleInfo> {
        checkPrivatePath(path)?.let { return Result.failure(it) }
        return Result.success(
            FileSimpleInfo.fromPath(
                PathNormalizer.normalize(path), null, null, null, null, null, SourceType.Network, getTag(),
                null, null, null, null,
                if (path == basePath) getStore().rootInfo().metadata else null,
            )
        )
    }

    open suspend fun fetchWith(source: FileSimpleInfo): Any? = getEntry(this, source)

    /**
     * Delete appears twice: once gated on canWrite && canDelete, and once on canDelete alone. Two
     * slots are always false whatever the permissions.
     */
    override fun getCapabilities(): TaskManager {
        val permissions = getStore().permissions()
        val canWrite = permissions.canWrite
        val canRead = permissions.canRead
        return TaskManager(
            canWrite,
            canRead,
            canRead,
            canWrite,
            canWrite && permissions.canDelete,
            permissions.canDelete,
            permissions.canRename,
            false,
            canWrite,
            false,
            canWrite,
        )
    }

    open suspend fun readEntry(source: FileSimpleInfo, query: String): Any? =
        listVisibleFiles(this, source, query)

    open suspend fun readFile(path: String, extra: String): Any? = resolveAndOpen(this, path)

    fun toFileInfo(entry: RemoteFileEntry): FileSimpleInfo {
        var extension = ""
        if (!entry.isDirectory) {
            val entryName = entry.name
            val dot = entryName.lastIndexOf('.')
            // dot > 0 skips names whose only dot leads, and the second test skips a trailing dot.
            // The extension keeps its dot and is lower-cased: "Photo.JPG" gives ".jpg", "a.tar.gz"
            // gives ".gz", ".profile" gives "".
            if (dot > 0 && dot != entryName.length - 1) {
                extension = entryName.substring(dot).lowercase(Locale.ROOT)
            }
        }
        return FileSimpleInfo(
            entry.name, "", entry.isDirectory, entry.isHidden, entry.path, extension, entry.size,
            entry.modifiedTime, entry.createdTime, SourceType.Network, getTag(), entry.permissions,
            entry.isSymbolicLink, null, null, entry.linkTarget,
        )
    }

    /**
     * Compares the same eight constructor fields that hashCode mixes. Keep both lists in step, and
     * leave the lazy store out of both.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CrossEndpointCopy) {
            return false
        }
        return name == other.name && basePath == other.basePath && fileName == other.fileName &&
            endpoint == other.endpoint && displayName == other.displayName && mimeType == other.mimeType &&
            forceRefresh == other.forceRefresh && config == other.config
    }

    open suspend fun countEntries(path: String, query: String): Int = 0

    /**
     * getStore() is lazy, so this creates a store just to release it if none was used yet.
     */
    open suspend fun awaitCoroutine() {
        getStore().release()
    }

    open fun getTag(): String = ComposeRuntimeUtils.sourceIdOf(this)

    fun toInfo() = NetworkConnectionConfig(fileName, endpoint, displayName, mimeType, basePath, config)

    open fun getHosts(): List<PathInfo> = listOf(PathInfo(basePath, 0L, 0L))

    final override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + basePath.hashCode()
        result = result * 31 + fileName.hashCode()
        result = result * 31 + endpoint.hashCode()
        result = result * 31 + displayName.hashCode()
        result = result * 31 + mimeType.hashCode()
        result = result * 31 + forceRefresh.hashCode()
        result = result * 31 + config.hashCode()
        return result
    }

    /**
     * Needs the store enabled plus at least one of read or write.
     */
    fun isUsable(): Boolean {
        val permissions = getStore().permissions()
        return permissions.isEnabled && (permissions.canWrite || permissions.canRead)
    }

    fun getPolicy(): TransferPolicy = policy.value

    suspend fun fetchInfo() = KeystoreAccess.instance.backend.connect(toInfo()).getOrThrow().info

    /**
     * An invalid name throws instead of returning. When the base already starts with basePath,
     * path is appended with no separator added, so the caller must supply one.
     */
    fun joinPath(parent: String, path: String): String {
        if (!AccessLevel.isInvalidName(path)) {
            var base = parent
            // A blank parent means the location's root
            if (base.isBlank()) {
                base = basePath
            }
            if (base.startsWith(basePath)) {
                return base + path
            }
            return PathJoiner.join(base, basePath, path)
        }
        throw IllegalArgumentException(AppStrings.invalidFileName())
    }

    suspend fun callWith(cacheEntry: CacheEntry, source: FileSimpleInfo, target: FileSimpleInfo): Any? =
        copyContent(source, target, this, cacheEntry)

    /**
     * Returns null only when the item is not password-protected and there is either no resolved
     * file or no component-password match. The private-path check wins over both.
     */
    fun checkError(itemPath: ItemPath): Exception? {
        checkPrivatePath(itemPath.path)?.let { return it }

        if (!FileUploadGuard.isPasswordProtected(toInfo(), itemPath)) {
            val resolvedFile = config.resolvedFile
            if (resolvedFile == null ||
                !AccessLevel.getComponentPassword(itemPath.path, resolvedFile.location.path, basePath)
            ) {
                return null
            }
        }

        return ConfigException("This operation is unavailable for password location content", 0)
    }

    open suspend fun write(cacheEntry: CacheEntry, source: FileSimpleInfo, target: FileSimpleInfo): Any? =
        copyTree(source, target, this, cacheEntry)

    /**
     * A private-path error takes precedence over a reserved-path one. The parent-conflict check
     * runs only when both pass.
     */
    fun resolveLocation(path: String): PathAccessException? {
        val error = checkPrivatePath(path) ?: AccessLevel.checkReservedPath(path)
        if (error == null) {
            if (FileUploadGuard.hasParentConflict(toInfo(), ItemPath(path, null))) {
                return PathAccessException(
                    "A password location parent cannot be changed through ordinary file operations",
                )
            }
            return null
        }
        return error
    }

    fun checkTarget(itemPath: ItemPath, checkParent: Boolean): Exception? {
        // Location validation runs before, and regardless of, checkParent.
        FileUploadGuard.validateLocation(toInfo(), itemPath)?.let { return it }

        val path = itemPath.path
        if (checkParent) {
            return resolveLocation(path)
        }
        return checkPrivatePath(path)
    }

    suspend fun checkPassword(source: FileSimpleInfo): Serializable? {
        val contentRouter = coroutineContext[ContentRouter]

        // The path the current router already serves skips the special path check
        if (contentRouter?.path != source.path) {
            ListUtils.checkSpecialPath(source.path)?.let { return it }
        }

        // Symbolic links are always refused here, even where the path itself needs no permission.
        if (!source.isSymbolicLink && !AccessPolicy.requiresPermission(AccessMode.Allowed, source.path)) {
            return null
        }

        return IllegalStateException(AppStrings.restrictedAccess())
    }

    open suspend fun readTriple(path: String, name: String, value: String): Any? =
        resolveLinks(this, path, name, value)

    final override fun toString(): String =
        "Network(name=$name, protocol=$fileName, pinned=$forceRefresh)"

    /**
     * Access is checked before authorization. An authorization failure returns before anything is
     * saved.
     */
    suspend fun store(versionRef: VersionRef, withAuthorization: Boolean): Result<Any?> {
        checkError(versionRef.itemPath)?.let { return Result.failure(it) }

        if (!withAuthorization) {
            return getStore().save(versionRef, false)
        }

        val authorization = KeystoreAccess.instance.backend.authorize(toInfo(), versionRef.itemPath)
        authorization.exceptionOrNull()?.let { return Result.failure(it) }

        return getStore().save(versionRef, true)
    }

    suspend fun run(shareRef: ShareRef) = getStore().share(shareRef)

    /**
     * Unlike move and rename, a blocked delete yields a successful Result carrying
     * StorageCapabilities(15, null, null). Callers must inspect the value, not just isSuccess.
     */
    suspend fun delete(itemPath: ItemPath): Result<Any?> {
        if (checkError(itemPath) != null) {
            return Result.success(StorageCapabilities(15, null, null))
        }
        return getStore().delete(itemPath)
    }

    suspend fun move(itemPath: ItemPath, destination: String): Result<Any?> {
        checkError(itemPath)?.let { return Result.failure(it) }
        return getStore().move(itemPath, destination)
    }

    suspend fun rename(itemPath: ItemPath, newName: String): Result<Any?> {
        checkError(itemPath)?.let { return Result.failure(it) }
        return getStore().rename(itemPath, newName)
    }
}

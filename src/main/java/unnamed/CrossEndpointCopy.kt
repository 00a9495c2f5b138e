/*
 * Models one network endpoint and runs file operations and copies against its remote store. Most
 * single operations first check the path: private-content segments, password-location rules and
 * parent guards. They then let the content key store answer, and fall back to the lazily opened
 * RemoteStorage only when it returns nothing. The copy method routes by storage kind. A
 * same-endpoint pair goes to the store's own copy. Local-to-network and network-to-local copies
 * scan the tree, count steps, create folders one at a time and then move files through at most
 * NETWORK_TRANSFERS concurrent transfers, with the shared counters guarded by a Mutex. Progress,
 * failures and completion go to the task manager resolved from Koin, which is also asked between
 * steps whether the task may go on.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.Pair
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.Serializable
import java.util.Locale
import kotlin.coroutines.coroutineContext
import java.io.File
import java.util.LinkedHashSet
import kotlin.math.ceil
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import java.io.IOException

/**
 * Local aliases. StorageKind and EntryOrigin both mean SourceType, Location and PathRef both mean
 * ItemPath, and FileEntry, IntCounter, ByteRef and ContentSource mean FileSimpleInfo, Counter,
 * Holder and SuspendBiFunction, so values written under either name are of one and the same type.
 */
private typealias StorageKind = SourceType
private typealias EntryOrigin = SourceType
private typealias Location = ItemPath
private typealias PathRef = ItemPath
private typealias FileEntry = FileSimpleInfo
private typealias IntCounter = Counter
private typealias ByteRef = Holder
private typealias ContentSource = SuspendBiFunction

/**
 * The eight primary values are all that equals and hashCode look at. basePath is read both as the
 * root path and as the path separator, fileName as the protocol label, and forceRefresh as both
 * the pinned and the enabled flag.
 */
open class CrossEndpointCopy(
    override val name: String,
    val basePath: String,
    val fileName: String,
    val endpoint: String,
    val displayName: String,
    val mimeType: String,
    val forceRefresh: Boolean,
    val config: RequestParams,
) : ContentPath(), ProgressTask, NetworkEndpoint {

    /**
     * Resolved from Koin on first use only. Every task-manager accessor below goes through this
     * single lazy value, so taskManager, getTaskManager, notifier, task, progress and getX all
     * hand back the same instance.
     */
    private val taskManagerRef = lazy { getKoin().get<TaskManager>() }

    /** The app's task manager, which shows the progress, state and results of copy tasks. */
    fun taskManager(): TaskManager = taskManagerRef.value

    /**
     * Other name for taskManager(); copyContent uses it to start, cancel-check and finish the
     * task.
     */
    fun getTaskManager(): TaskManager = taskManager()

    /**
     * Other name for the same task manager, read by the companion's per-entry steps as the place
     * to mark entries done.
     */
    val notifier: TaskManager get() = taskManager()

    fun notifier(): TaskManager = taskManager()

    /**
     * reportErrors and reportRuntimeMetrics write their fields through this name.
     */
    val task: TaskManager get() = taskManager()

    /**
     * The name under which copyFile, copyEntries and checkActive reach the task manager.
     */
    fun progress(): TaskManager = taskManager()

    /** The account the entries of this endpoint belong to: its source id. */
    fun accountId(): String = getTag()

    /** The separator of the endpoint's paths. */
    val separator: String get() = basePath

    /**
     * Returns basePath. The download branch of copy uses it as the remote separator when it builds
     * sourceDir and the relative paths of the duplicate check.
     */
    fun getHost(): String = basePath

    /**
     * The same conversion as toFileInfo, under the name the listing and lookup methods call.
     */
    fun toEntry(entry: NetworkFileEntry): FileSimpleInfo = toFileInfo(entry)

    /** Opens the endpoint's store ahead of its first use. */
    open fun prepare(): Boolean {
        // Forces the lazy store, so a later operation does not pay for creating it. The result is
        // true unless building the store throws.
        getStore()
        return true
    }

    /** Lets go of the store's connection; a store that was never opened is left alone. */
    fun release() {
        // Checking isInitialized avoids building a store only to release it. The release runs in a
        // new IO scope, so this returns before it finishes and no release failure is seen by the
        // caller.
        if (cache.isInitialized()) {
            CoroutineScope(Dispatchers.IO).launch { getStore().release() }
        }
    }

    /** The entry at [path] as this endpoint describes it without asking the server. */
    open fun resolve(path: String): Result<FileSimpleInfo> = getEntryInfo(path)

    /** The store the file operations of this endpoint go to. */
    fun operations(): RemoteStorage = getStore()

    /**
     * Generic so each caller can return it as its own Result type. The message names the protocol
     * label, for example "S3 does not support this operation".
     */
    fun <T> unsupportedResult(): Result<T> =
        Result.failure(UnsupportedOperationException("$fileName does not support this operation"))

    /** Why the folder [path] may not be used, or null. */
    fun checkDirectoryPath(path: String): Exception? = checkPrivatePath(path)

    /** [name] inside the folder [parent], joined with the endpoint's separator. */
    fun childPath(parent: String, name: String): String {
        // A blank parent means the root, written as the separator. Example with separator "/":
        // parent "" and name "a" give "/a", parent "/docs" gives "/docs/a", and parent "/docs/"
        // also gives "/docs/a", because no second separator is added.
        val base = parent.ifBlank { separator }
        return if (base.endsWith(separator)) base + name else base + separator + name
    }

    /** Why [path] may not be written, or null. */
    fun validatePath(path: String): Exception? = findError(ItemPath(path, null), true)

    /** Records the protocol, endpoint, source and target of a copy in [cacheEntry]; the same as [reportErrors]. */
    fun beginCopy(cacheEntry: CacheEntry, sourcePath: String, targetPath: String) = reportErrors(cacheEntry, sourcePath, targetPath)

    /**
     * The same header record as beginCopy, under the name copyContent calls.
     */
    fun validatePaths(cacheEntry: CacheEntry, sourcePath: String, targetPath: String) = reportErrors(cacheEntry, sourcePath, targetPath)

    /** Shows [path] as the entry being worked on; the same as [reportRuntimeMetrics]. */
    fun markTarget(cacheEntry: CacheEntry, path: String) = reportRuntimeMetrics(cacheEntry, path)

    /**
     * reportPath, setCurrentFile and rememberTarget are further names for reportRuntimeMetrics,
     * which ignores a blank path so the last shown path stays.
     */
    fun reportPath(cacheEntry: CacheEntry, path: String) = reportRuntimeMetrics(cacheEntry, path)

    fun setCurrentFile(cacheEntry: CacheEntry, path: String) = reportRuntimeMetrics(cacheEntry, path)

    fun rememberTarget(cacheEntry: CacheEntry, path: String) = reportRuntimeMetrics(cacheEntry, path)

    /**
     * Forwards to reportProgress. A negative current shows as 0, and total passes through
     * unchanged.
     */
    fun setProgressCount(cacheEntry: CacheEntry, current: Int, total: Int) = reportProgress(cacheEntry, current, total)

    /**
     * Lists every entry below the folder [root] of this endpoint, folders before their contents,
     * calling [onItem] for each. A sub-folder that cannot be listed goes to [onError] and the scan
     * goes on; when the root itself cannot be listed the error is thrown. [isActive] and
     * [pauseCheck] are asked before each folder is read. Symbolic links are not followed.
     */
    suspend fun scanRemoteTree(
        root: FileSimpleInfo,
        isActive: suspend () -> Boolean,
        pauseCheck: suspend () -> Any?,
        onItem: suspend (FileSimpleInfo) -> Unit,
        onError: suspend (FileSimpleInfo, Throwable) -> Unit,
    ): List<FileSimpleInfo> {
        // Collects entries in the order they are found. The root itself is never added, only what
        // lies below it.
        val result = ArrayList<FileSimpleInfo>()
        // A FIFO queue gives breadth-first order: all children of one folder, sorted by name, come
        // before any entry of the next level.
        val pending = ArrayDeque<FileSimpleInfo>()
        pending.addLast(root)
        while (pending.isNotEmpty()) {
            val folder = pending.removeFirst()
            // pauseCheck runs before isActive, so a paused task waits here before its next folder.
            // In copy this is throwIfCancelled, which may itself throw the copy's cancellation.
            pauseCheck()
            if (!isActive()) {
                throw CancellationException()
            }
            // An empty query lists everything. A cancellation or a failure on the root propagates
            // to the caller; a failure on any deeper folder goes to onError, and that folder's
            // subtree is skipped while the scan goes on.
            val children = listVisibleFiles(folder, "").getOrElse { error ->
                if (error is CancellationException || folder === root) {
                    throw error
                }
                onError(folder, error)
                null
            } ?: continue
            // Sorting by name makes the order, and the progress counts built from it, independent
            // of the order in which the server lists entries.
            for (child in children.sortedBy { it.name }) {
                result.add(child)
                onItem(child)
                // A symbolic link to a folder is reported as an entry but never queued, so links
                // cannot make the scan revisit a folder or loop.
                if (child.isDirectory && !child.isSymbolicLink) {
                    pending.addLast(child)
                }
            }
        }
        return result
    }

    /** Writes [size] bytes that [content] supplies to the new file at [location]. */
    suspend fun writeContent(size: Long, content: SuspendBiFunction, location: ItemPath, path: String): Result<Unit> {
        // The store's upload calls a transformer during the transfer. This one returns Unit and so
        // neither reports progress nor stops anything.
        val ignoreProgress = object : Transformer {
            override fun transform(value: Any?): Any? = Unit
        }
        // map {} drops the store's value, so the caller only sees success or failure.
        return getStore().uploadFileSized(location, size, content, ignoreProgress).map { }
    }

    /** Why [entry] may not be copied; the same checks as [checkPassword]. */
    suspend fun prepareTarget(entry: FileSimpleInfo): Exception? = checkPassword(entry)

    /** Why the local [source] may not be sent; the same checks as [checkPassword]. */
    suspend fun checkUploadSource(source: FileSimpleInfo): Exception? = checkPassword(source)

    /**
     * A third name for checkPassword, used by processDirectory on each local folder before its
     * remote folder is made.
     */
    suspend fun checkSource(source: FileSimpleInfo): Exception? = checkPassword(source)

    /** Whether [reference] may be written: refused paths fail, otherwise the store's write capability. */
    fun checkWriteAccess(reference: ItemPath): Result<Boolean> {
        // checkParent is true, so the parent of the reference is guarded too. A path error fails
        // the Result rather than returning false.
        findError(reference, true)?.let { return Result.failure(it) }
        // A success carries the capability flag, so callers must check both isSuccess and the
        // value, as both branches of copy do.
        return Result.success(getStore().capabilities().canWrite)
    }

    /** The task manager under the name the progress listeners read it by. */
    fun getX(): TaskManager = taskManager()

    /** The ids of the tasks cancelled so far; a transfer of one of them stops at its next report. */
    fun cancellations(): Set<Long> = taskManager().cancelledIds()

    /** Sends the local file [source] to [target] on this endpoint. */
    suspend fun uploadFile(
        cacheEntry: CacheEntry, source: FileSimpleInfo, target: FileSimpleInfo, guard: Transformer, listener: SuspendBiFunction,
    ): Result<Boolean> = uploadSync(cacheEntry, source, target, guard, listener).map { true }

    /**
     * Fetches [source] of this endpoint into the local file [targetPath]; the transfer goes on from the
     * local file's size, so a new target starts as an empty file.
     */
    suspend fun downloadFile(id: Long, source: FileSimpleInfo, targetPath: String, listener: SuspendBiFunction): Result<Boolean> {
        // parentFile is null for a bare name, hence the ?. call. createNewFile leaves an existing
        // file untouched, so data from an earlier partial download stays in place for the ranged
        // read.
        File(targetPath).run { parentFile?.mkdirs(); createNewFile() }
        // map { true } turns the store's Unit into the Boolean the copy code expects.
        return downloadSync(id, listener, source.toReference(), targetPath).map { true }
    }

    /** Shows [current] of [total] steps for [cacheEntry]; the same as [reportProgress]. */
    fun updateProgress(cacheEntry: CacheEntry, current: Int, total: Int) = reportProgress(cacheEntry, current, total)

    /** Why [path] may not be written as a target here, or null. */
    fun checkTargetPath(path: String): Exception? = findError(ItemPath(path, null), true)

    /** Why [location] may not be used here; [checkParent] also guards its parent. */
    fun checkLocation(location: ItemPath, checkParent: Boolean): Exception? = checkTarget(location, checkParent)

    /** Why [itemPath] may not be reached through ordinary operations, or null. */
    fun accessError(itemPath: ItemPath): Exception? = checkError(itemPath)

    /** An entry without protocol settings of its own. */
    constructor(
        name: String, basePath: String, fileName: String, endpoint: String, displayName: String, mimeType: String,
        forceRefresh: Boolean,
    ) : this(name, basePath, fileName, endpoint, displayName, mimeType, forceRefresh, RequestParams())

    /** Bit n of [mask] set: value n takes its default (root "/", not pinned, no protocol settings). */
    constructor(
        name: String, basePath: String?, fileName: String, endpoint: String, displayName: String, mimeType: String,
        forceRefresh: Boolean, config: RequestParams?, mask: Int,
    ) : this(
        name,
        if (mask and 2 != 0 || basePath == null) "/" else basePath,
        fileName, endpoint, displayName, mimeType,
        if (mask and 64 != 0) false else forceRefresh,
        if (mask and 128 != 0 || config == null) RequestParams() else config,
    )

    /**
     * Built from toInfo() on first use. release() looks at isInitialized on this value before
     * touching the store.
     */
    private val cache = lazy { RemoteStorage(toInfo()) }

    /** The second constructor value is the separator the endpoint's paths use. */
    override val pathSeparator: String get() = basePath

    /** The third constructor value names the endpoint's protocol ("SMB", "S3", "LinkShare"). */
    val protocolLabel: String get() = fileName

    /**
     * options, client and extras all return config. fetchContent reads options.proxy, downloadPage
     * reads options.destination and copyContent reads client.verifier.
     */
    val options: RequestParams get() = config

    val client: RequestParams get() = config

    /** The protocol, the protocol settings and the pinned flag under the names the edit form reads. */
    val type: String get() = fileName

    val extras: RequestParams get() = config

    /**
     * Mirrors forceRefresh, the same value the mask constructor forces to false when bit 64 is
     * set.
     */
    val enabled: Boolean get() = forceRefresh

    /**
     * Computed once under a lock. A blank name falls back to the endpoint value.
     */
    val remoteDisplayName = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { name.ifBlank { endpoint } }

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

    private val policy = lazy { TransferPolicy(getStore()) }

    /**
     * Every store call of the class goes through here, so all operations of one instance share the
     * same RemoteStorage.
     */
    fun getStore(): RemoteStorage = cache.value

    /** The same store as [getStore]. */
    val store: RemoteStorage
        @JvmName("currentStore") get() = getStore()

    /**
     * Answers without asking the server. A private-content path fails at once; otherwise the entry
     * is built from the normalized path alone.
     */
    open fun getEntryInfo(path: String): Result<FileSimpleInfo> {
        checkPrivatePath(path)?.let { return Result.failure(it) }
        // It is a directory, carrying the store's root reference, only when the path equals
        // basePath. Example: with basePath "/", the path "/" gives the root folder, and "/a" gives
        // an entry with no reference and no directory flag.
        return Result.success(
            fileInfoFromPath(PathNormalizer.normalizePath(path, separator), SourceType.Network, getTag(), path == basePath)
                .copyWith(storageReference = if (path == basePath) getStore().getRootItem().storageReference else null)
        )
    }

    /**
     * Goes through the companion's getEntry, which calls the instance getEntry on this endpoint.
     */
    open suspend fun fetchWith(source: FileSimpleInfo): Any? = getEntry(this, source)

    /**
     * Derived only from the store's permissions. The eleven NodeAccess slots are positional:
     * canWrite alone fills four, canRead two, canWrite && canDelete one, canDelete and canRename
     * one each, and two are always false.
     */
    override fun getCapabilities(): NodeAccess {
        val permissions = getStore().permissions()
        val canWrite = permissions.canWrite
        val canRead = permissions.canRead
        return NodeAccess(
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

    /**
     * A null query becomes empty, which lists everything.
     */
    open suspend fun readEntry(source: FileSimpleInfo, query: String?): Result<Any?> =
        listVisibleFiles(this, source, query ?: "")

    /**
     * extra is not used; the path is resolved without a remote lookup and then listed.
     */
    open suspend fun readFile(path: String, extra: String?): Result<Any?> = resolveAndOpen(this, path)

    /**
     * Files get an extension from the last dot on, lowercased with Locale.ROOT so the result does
     * not change with the device language. Example: "Photo.JPG" gives ".jpg"; ".bashrc" (dot
     * first) and "a." (dot last) give none. Folders always get an empty extension.
     */
    fun toFileInfo(entry: NetworkFileEntry): FileSimpleInfo {
        var extension = ""
        if (!entry.isDirectory) {
            val entryName = entry.name
            val dot = entryName.lastIndexOf('.')
            if (dot > 0 && dot != entryName.length - 1) {
                extension = entryName.substring(dot).lowercase(Locale.ROOT)
            }
        }
        // The extension lands in mineType. The entry is tagged with this endpoint's tag as
        // protocolId and keeps the entry's reference as storageReference.
        return FileSimpleInfo(
            name = entry.name, isDirectory = entry.isDirectory, isHidden = entry.isHidden, path = entry.path,
            mineType = extension, size = entry.size, createdDate = entry.createdDate, updatedDate = entry.updatedDate,
            protocol = SourceType.Network, protocolId = getTag(), isSymbolicLink = entry.isSymbolicLink,
            isSymbolicLinkKnown = entry.isSymbolicLinkKnown, storageReference = entry.reference,
        )
    }

    /**
     * Final, and it compares all eight primary values, so two instances built from the same
     * settings are equal. The lazy store, task manager and policy play no part.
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

    /**
     * Always 0 here; an override may count.
     */
    open suspend fun countEntries(path: String, query: String): Int = 0

    /**
     * Releases the store inside the caller's coroutine, unlike release(), which launches it. It
     * also creates the store first if it had not been opened yet.
     */
    open suspend fun awaitCoroutine() {
        getStore().release()
    }

    open fun getTag(): String = "$fileName://$displayName@$endpoint"

    /**
     * A new config is built on each call from the constructor values. The store, content key
     * store, transfer registry and upload guard all receive it.
     */
    fun toInfo() = NetworkConnectionConfig(fileName, endpoint, displayName, mimeType, basePath, config, "")

    /**
     * One volume at basePath with both numbers 0. statEntry matches paths against it by prefix.
     */
    open fun getHosts(): List<PathInfo> = listOf(PathInfo(basePath, 0L, 0L))

    /**
     * The usual 31-multiplier combination over the same eight values that equals compares, so
     * equal instances hash alike.
     */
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
     * Usable when the store is enabled and can at least read or write.
     */
    fun isUsable(): Boolean {
        val permissions = getStore().permissions()
        return permissions.isEnabled && (permissions.canWrite || permissions.canRead)
    }

    /**
     * The TransferPolicy is built on first use from the store. copy reads allowsUpload from it,
     * and moveFile reads enabled.
     */
    fun getPolicy(): TransferPolicy = policy.value

    /**
     * The content key store's status for this endpoint; a failed status throws. copyContent
     * refuses without a verifier when this is true, and fetchContent then takes the retrying path.
     */
    suspend fun fetchInfo() = DefaultContentKeyStore.status(toInfo()).getOrThrow().encrypted

    /**
     * An invalid name throws instead of returning. When the base already ends with basePath,
     * path is appended with no separator added.
     */
    fun joinPath(parent: String, path: String): String {
        // basePath acts as the separator here, as in childPath. Example with "/": parent "/docs"
        // and path "a" give "/docs/a", and a blank parent gives "/a". An invalid name throws
        // instead of returning.
        if (!EndpointPaths.isInvalidName(path)) {
            var base = parent
            // A blank parent means the location's root
            if (base.isBlank()) {
                base = basePath
            }
            if (base.endsWith(basePath)) {
                return base + path
            }
            return listOf(base, path).joinToString(basePath)
        }
        throw IllegalArgumentException(AppStrings.invalidFileName())
    }

    /**
     * Goes through the companion's copyContent to the instance copyContent, with the task moved to
     * the first argument.
     */
    suspend fun callWith(cacheEntry: CacheEntry, source: FileSimpleInfo, target: FileSimpleInfo): Result<Boolean> =
        copyContent(source, target, this, cacheEntry)

    /**
     * A private path fails first. Then the result is null when the path is not password-protected
     * and either there is no resolved file or the path lies outside that file's item path (or its
     * own path). A password-protected path, or one inside the resolved file, gets the
     * ConfigException.
     */
    fun checkError(itemPath: ItemPath): Exception? {
        checkPrivatePath(itemPath.path)?.let { return it }

        if (!FileUploadGuard.isPasswordProtected(toInfo(), itemPath)) {
            val resolvedFile = config.resolvedFile
            if (resolvedFile == null ||
                !EndpointPaths.isWithin(itemPath.path, resolvedFile.item?.path ?: resolvedFile.path, basePath)
            ) {
                return null
            }
        }

        return ConfigException("This operation is unavailable for password location content", 0)
    }

    /**
     * Goes through copyTree to copy, the storage-kind router below.
     */
    open suspend fun write(cacheEntry: CacheEntry, source: FileSimpleInfo, target: FileSimpleInfo): Any? =
        copyTree(source, target, this, cacheEntry)

    /**
     * A private-path error wins over a reserved-path error. Only when both pass is the
     * parent-conflict check made, and a conflict there becomes its own error.
     */
    fun resolveLocation(path: String): PathAccessException? {
        val error = checkPrivatePath(path) ?: EndpointPaths.checkReservedPath(path)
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

    /**
     * The upload guard's location check comes first in both modes. checkParent then chooses
     * between the fuller resolveLocation (reserved paths, parent conflicts) and the bare
     * private-path check.
     */
    fun checkTarget(itemPath: ItemPath, checkParent: Boolean): Exception? {
        FileUploadGuard.validateLocation(toInfo(), itemPath)?.let { return it }

        val path = itemPath.path
        if (checkParent) {
            return resolveLocation(path)
        }
        return checkPrivatePath(path)
    }

    suspend fun checkPassword(source: FileSimpleInfo): Exception? {
        // The ContentRouter element of the calling coroutine's context, or null when none is
        // present.
        val contentRouter = coroutineContext[ContentRouter]

        // The path the current router already serves skips the special path check
        if (contentRouter?.path != source.path) {
            LocalPathValidator.check(source.path)?.let { return it }
        }

        // Passes only for a non-link entry whose path needs no permission under
        // AccessPolicy.Allowed; every symbolic link is refused.
        if (!source.isSymbolicLink && !AccessPolicy.requiresPermission(AccessPolicy.Allowed, source.path)) {
            return null
        }

        return IllegalStateException(AppStrings.restrictedAccess())
    }

    open suspend fun readTriple(path: String, name: String, value: String): Any? =
        resolveLinks(this, path, name, value)

    /**
     * Shows only the name, protocol and pinned flag; the endpoint and protocol settings stay out
     * of the text.
     */
    final override fun toString(): String =
        "Network(name=$name, protocol=$fileName, pinned=$forceRefresh)"

    /**
     * Unlike move and rename, a blocked delete yields a successful Result carrying
     * StorageAdvancedCapabilities(). Callers must inspect the value, not just isSuccess.
     */
    suspend fun delete(itemPath: ItemPath): Result<Any?> {
        if (checkError(itemPath) != null) {
            return Result.success(StorageAdvancedCapabilities())
        }
        return getStore().delete(itemPath)
    }

    suspend fun move(itemPath: ItemPath, destination: String): Result<Any?> {
        // Unlike delete, a blocked move fails the Result with the check's error.
        checkError(itemPath)?.let { return Result.failure(it) }
        return getStore().move(itemPath, destination)
    }

    suspend fun rename(itemPath: ItemPath, newName: String): Result<Any?> {
        checkError(itemPath)?.let { return Result.failure(it) }
        return getStore().rename(itemPath, newName)
    }

    /**
     * Always true for this class.
     */
    override val supportsResume: Boolean
        get() = true

    override suspend fun statusType(): Result<StorageCapabilities> {
        return Result.success(store.capabilities())
    }

    // First: the store can sync and read; second: the store can sync and write.
    override suspend fun status(): Result<Pair<Boolean, Boolean>> {
        // First is canSync && canRead, second canSync && canWrite. Example: a store that can sync
        // and read but not write gives (true, false).
        val capabilities = store.capabilities()
        return Result.success(
            Pair(
                capabilities.canSync && capabilities.canRead,
                capabilities.canSync && capabilities.canWrite,
            )
        )
    }

    /**
     * The parameter named callback carries the source path. Blank endpoint, source and target
     * values are left out, so the task manager only sees fields with text.
     */
    override fun reportErrors(cacheEntry: CacheEntry, callback: String, targetPath: String) {
        val mutableFields = buildMap<String, String> {
            put("protocolLabel", protocolLabel)
            // Shadows the property inside the builder, so the changes below stay local.
            var endpoint = endpoint.trim()
            // SMB appends the share to the trimmed endpoint. Example: endpoint " host " with share
            // "docs" gives "host/docs".
            if (protocolLabel == "SMB") {
                val share = config.smb.share.trim()
                if (share.isNotBlank()) {
                    endpoint = "$endpoint/$share"
                }
            } else if (protocolLabel == "S3") {
                val bucket = config.s3.bucket.trim()
                if (bucket.isNotBlank()) {
                    endpoint = if (endpoint.isBlank()) bucket else "$bucket@$endpoint"
                }
            }
            if (endpoint.isNotBlank()) {
                put("endpoint", endpoint)
            }
            if (callback.isNotBlank()) {
                put("sourcePath", callback)
            }
            if (targetPath.isNotBlank()) {
                put("targetPath", targetPath)
            }
        }
        task.putMetrics(cacheEntry, mutableFields)
    }

    override suspend fun stat(name: String, target: String): Any? = statEntry(this, name, target)

    override fun reportRuntimeMetrics(cacheEntry: CacheEntry, path: String) {
        // A blank path is ignored, so the last shown path stays in place.
        if (path.isBlank()) return
        task.putRuntimeField(cacheEntry, "path", path)
    }

    override fun reportProgress(cacheEntry: CacheEntry, current: Int, total: Int) {
        // Both numbers go in as strings. A negative current shows as 0, while total is passed as
        // it is.
        task.putMetrics(
            cacheEntry,
            mapOf("progressMax" to total.toString(), "progressCur" to maxOf(0, current).toString())
        )
    }

    /**
     * Goes to moveFile, which checks the policy and both paths before the retried ranged transfer.
     */
    override suspend fun move(source: String, end: String, download_id: Long, fragment_id: DispatchFunction): Any? = moveFile(source, end, download_id, fragment_id)

    /**
     * Goes through the companion's writeFile to the instance writeFile.
     */
    override suspend fun download(name: String, file: String): Any? = writeFile(name, file)

    /**
     * fileName is the local file here. Its current metadata size is the offset the transfer starts
     * from.
     */
    override suspend fun downloadSync(downloadId: Long, fileId: SuspendBiFunction, source: ItemPath, fileName: String): Result<Unit> {
        try {
            // The metadata must be readable; getOrThrow lands in the catch below, which turns it
            // into a failed Result.
            val target = ContentAccess.getMetadata(fileName).getOrThrow()
            val secureDownloader = DownloadState()
            val api = store
            val connection = toInfo()
            val onProgress = source
            val size = target.size
            val onFragment =
                ResourceFetchContinuation(secureDownloader, target, fileName, null)
            // The upload guard may take the transfer over for content it manages and return its
            // own Result. Null means it left the work to the plain ranged read.
            val resumeResult = FileUploadGuard.upload(
                api,
                connection,
                onProgress,
                size,
                target,
                fileId,
                onFragment,
            )
            if (resumeResult != null) return resumeResult
            // Reads from the local file's current size on, so a file that already holds part of
            // the data goes on where it stopped. Example: a 4 MiB local file starts the read at
            // byte 4194304.
            return store.readRangeSized(target.size, fileId, source, fileName).map { }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            return Result.failure(exception)
        }
    }

    /**
     * Goes to deleteFile, which asks the content store first and otherwise calls the store's
     * createEntry.
     */
    override suspend fun upload(item: ItemPath): Any? = deleteFile(item)

    override suspend fun uploadSync(
        cacheEntry: CacheEntry,
        entry: FileSimpleInfo,
        target: FileSimpleInfo,
        item: Transformer,
        task: SuspendBiFunction,
    ): Result<Unit> {
        // The local file's current metadata. A failure to read it ends the upload before any
        // remote call.
        val metadata = ContentAccess.getMetadata(entry.path)
        metadata.exceptionOrNull()?.let { return Result.failure(it) }
        // The local metadata is relabelled with the source entry's protocol, id and reference, so
        // the staged upload sees the entry as the caller described it.
        val localFileInfo = metadata.getOrThrow()
            .copy(protocol = entry.protocol, protocolId = entry.protocolId, storageReference = entry.storageReference)
        val mutateFragment: ContentFunction2 =
            TransferLambda(item, entry, null)
        // uploadContent refuses without write capability or with a bad target. A null result means
        // the upload guard did not stage the upload, and the plain stream below runs instead.
        val resumeResult = uploadContent(
            cacheEntry,
            localFileInfo,
            target,
            item,
            mutateFragment,
            task,
        )
        if (resumeResult != null) return resumeResult
        val onProgress = store
        val resumePath = entry.path
        // Resolves the target to the store's item through the default ItemResolver with this
        // endpoint's config. A failure stops the upload.
        val resolved = ItemResolver.default.delegate.resolve(toInfo(), target.toReference())
        resolved.exceptionOrNull()?.let { return Result.failure(it) }
        // Streams localFileInfo.size bytes from the local path, with task as the progress
        // callback.
        return onProgress.streamUploadSized(
            localFileInfo.size,
            task,
            resolved.getOrThrow(),
            resumePath,
        ).map { }
    }

    /**
     * Write capability first, then the target path with its parent guard; only then may the upload
     * guard stage the upload. this.task is the task manager, while the parameter task is the
     * progress callback.
     */
    override suspend fun uploadContent(
        cacheEntry: CacheEntry,
        sourceEntry: FileSimpleInfo,
        targetEntry: FileSimpleInfo,
        item: Transformer,
        onFragment: ContentFunction2,
        task: SuspendBiFunction,
    ): Result<Unit>? {
        if (!store.capabilities().canWrite) {
            return accessDenied()
        }
        val cause = findError(targetEntry.toReference(), true)
        if (cause != null) return Result.failure(cause)
        return FileUploadGuard.stageUpload(
            cacheEntry,
            this.task,
            store,
            toInfo(),
            sourceEntry,
            targetEntry,
            getTag(),
            item,
            onFragment,
            task,
        )
    }

    override suspend fun uploadSync(uploadId: ItemPath, task: NodeRecord, resumePath: Boolean): Result<Unit> {
        // Password-location content and private paths are refused before the store completes the
        // upload.
        val item = checkError(uploadId)
        if (item != null) return Result.failure(item)
        return store.completeUpload(uploadId, task, resumePath)
    }

    /**
     * runCatching turns every check below into a failed Result carrying the same localized
     * message.
     */
    override suspend fun complete(packageId: Long, file: UploadPackage): Result<Unit> = runCatching {
        file.refresh()
        val pendingFile = file.pendingUpload ?: error(LocalizedStrings.finishScheduled30())
        // The pending upload must carry this endpoint's tag and belong to the current session
        // owner.
        check(pendingFile.tag == getTag() && pendingFile.ownerId == LazyHolder.sessions.value.ownerId()) { LocalizedStrings.finishScheduled30() }

        val session = LazyHolder.sessions.value.find(packageId, pendingFile) ?: error(LocalizedStrings.finishScheduled30())
        val completed = store.finalizeSession(session).getOrThrow()
        // Only a session that is completed or still uploading counts as a success.
        check(completed.status == UploadState.COMPLETED || completed.status == UploadState.UPLOADING) { LocalizedStrings.finishScheduled30() }
    }

    override suspend fun applyReadOnly(name: String, flag: Boolean): Any? = setReadOnly(name, flag)

    /**
     * Goes to the companion copyFile, which checks read access and streams the entry from offset 0
     * into onFragment.
     */
    override suspend fun copyEntry(cacheEntry: CacheEntry, entry: FileSimpleInfo, onFragment: ContentFunction2): Any? =
        copyFile(this, cacheEntry, entry, onFragment)

    /**
     * Goes to beginTransfer, which refuses locked entries and otherwise runs downloadPage with id
     * 0.
     */
    override suspend fun transfer(entry: FileSimpleInfo, name: String, dispatch: DispatchFunction): Any? =
        beginTransfer(entry, name, dispatch)

    /**
     * The order is rename capability, both names non-empty, a usable parent, both child paths, the
     * content store, and only then the remote store.
     */
    open suspend fun rename(parent: String, oldName: String, newName: String): Result<Boolean> {
        if (!operations().capabilities().canRename) {
            return unsupportedResult()
        }
        if (EndpointPaths.isEmptyName(oldName) || EndpointPaths.isEmptyName(newName)) {
            return Result.failure(ValidationException(LocalizedStrings.emptyName()))
        }
        val parentError = checkDirectoryPath(parent) ?: EndpointPaths.checkPath(parent)
        if (parentError != null) {
            return Result.failure(parentError)
        }
        // Both paths are built with childPath, so they share the parent and its separator.
        val from = childPath(parent, oldName)
        val to = childPath(parent, newName)
        validatePath(from)?.let { return Result.failure(it) }
        validatePath(to)?.let { return Result.failure(it) }
        // A non-null answer from the conflict check is returned as the result of the rename
        val conflict = DefaultContentKeyStore.move(toInfo(), PathRef(from, null), PathRef(to, null))
        conflict.exceptionOrNull()?.let { return Result.failure(it) }
        conflict.getOrNull()?.let { return Result.success(it) }
        // Before the store renames, the content store's entries for both the old and the new path
        // are dropped. A failure to drop either one stops the rename.
        DefaultContentKeyStore.deleteEntry(toInfo(), PathRef(from, null)).exceptionOrNull()?.let { return Result.failure(it) }
        DefaultContentKeyStore.deleteEntry(toInfo(), PathRef(to, null)).exceptionOrNull()?.let { return Result.failure(it) }
        return operations().rename(from, to)
    }

    /**
     * Capability, path validity, access, then the content store's entry for the path is dropped
     * before the store sets the time.
     */
    open suspend fun setModifiedTime(path: String, time: Long): Result<Any?> {
        if (!operations().capabilities().canSetModifiedTime) {
            return unsupportedResult()
        }
        validatePath(path)?.let { return Result.failure(it) }
        accessError(PathRef(path, null))?.let { return Result.failure(it) }
        DefaultContentKeyStore.deleteEntry(toInfo(), PathRef(path, null)).exceptionOrNull()?.let { return Result.failure(it) }
        return operations().setModifiedTime(time, path)
    }

    suspend fun copy(source: FileEntry3, target: FileEntry3, entry: CacheEntry): Result<Boolean> {
        // Network sides are checked before any work: the source for read access without its
        // parent, the target for writing.
        if (source.storageKind == StorageKind.Network) {
            val error = validateReference(this, source.toReference())
            if (error != null) {
                return Result.failure(error)
            }
        }
        if (target.storageKind == StorageKind.Network) {
            val error = checkTargetPath(target.path)
            if (error != null) {
                return Result.failure(error)
            }
        }
        // An upload from local storage also needs the transfer policy to allow uploads.
        if (source.storageKind == StorageKind.Local && target.storageKind == StorageKind.Network &&
            !getPolicy().allowsUpload
        ) {
            return Result.failure(ConfigException(LocalizedStrings.uploadNotAllowedMessage()))
        }
        // A network-to-network pair is only handled when both name the same non-blank endpoint id.
        // Any other pair is refused here, before a task is touched.
        if (source.storageKind == StorageKind.Network && target.storageKind == StorageKind.Network &&
            (source.endpointId.isBlank() || source.endpointId != target.endpointId)
        ) {
            return Result.failure(
                ConfigException("Cross-endpoint copies require the common verified transfer coordinator")
            )
        }

        // One exception object is thrown by every cancellation point of this copy, and the outer
        // catch turns it into a failed Result.
        val cancellation = CancellationException(LocalizedStrings.cancelledMessage())
        try {
            // Both sides on the same endpoint.
            if (source.storageKind == StorageKind.Network && target.storageKind == StorageKind.Network &&
                !source.endpointId.isBlank() && source.endpointId == target.endpointId
            ) {
                return callWith(entry, source, target)
            }

            // Local storage to a network endpoint.
            if (source.storageKind == StorageKind.Local && target.storageKind == StorageKind.Network) {
                // Records the protocol, endpoint, source and target fields before any transfer.
                beginCopy(entry, source.path, target.path)
                val sourceError = checkUploadSource(source)
                if (sourceError != null) {
                    reportStatus(
                        this, entry, source, target, sourceError.message ?: "", sourceError.message ?: ""
                    )
                    return Result.failure(sourceError)
                }
                if (!source.isDirectory) {
                    throwIfCancelled(this, entry, cancellation)
                    // Negative sizes count as 0. Example: 3,500,000 bytes give ceil(3.34) = 4
                    // progress steps, and 0 bytes give 1.
                    val size = source.size.coerceAtLeast(0L)
                    val chunks = chunkCount(size)
                    markTarget(entry, target.path)
                    updateProgress(entry, 0, chunks)
                    taskManager().setStatusText(
                        entry, target.path, LocalizedStrings.statusFormat().format(LocalizedStrings.uploadingText())
                    )
                    val tracker = ProgressTracker(entry, target.path, size, chunks, taskManager())
                    // The guard throws the cancellation once the task is cancelled; the listener
                    // reports progress in the chunk steps with kind 0.
                    val result = uploadFile(
                        entry, source, target,
                        TransferGuard(this, entry, cancellation, null, 4),
                        TransferListener(this, entry, cancellation, size, chunks, tracker, 0)
                    )
                    // Success is recorded before the cancellation check, so a task cancelled just
                    // as its upload finished still ends by throwing the cancellation.
                    if (result.isSuccess) {
                        updateProgress(entry, chunks, chunks)
                        tracker.complete(size, LocalizedStrings.uploadCompleteText())
                        notifyCompleted(this, entry, target)
                    }
                    if (taskManager().isCancelled(entry.id)) {
                        throw cancellation
                    }
                    if (result.isFailure) {
                        reportStatus(
                            this, entry, source, target, result.exceptionOrNull()?.message ?: "",
                            LocalizedStrings.uploadFailedText()
                        )
                    }
                    return result
                }

                // Local paths use the platform separator, and sourceDir gets a trailing one so the
                // relative parts cut cleanly.
                val separator = File.separator
                var sourceDir = source.path
                if (!sourceDir.endsWith(separator)) {
                    sourceDir += separator
                }
                throwIfCancelled(this, entry, cancellation)

                taskManager().resetProgress(entry)
                val failures = ArrayList<Pair<FileEntry3, Throwable>>()
                // Lists the local tree. A failure on the root fails the whole copy with a reported
                // message, while cancellation propagates.
                val scanned = try {
                    val counter = Counter()
                    // Every listed entry and every folder that could not be listed counts as a step.
                    scanTree(
                        source,
                        { !taskManager().isCancelled(entry.id) },
                        { throwIfCancelled(this, entry, cancellation) },
                        { counter.value++ },
                        { file, error ->
                            failures.add(Pair(file, error))
                            counter.value++
                        },
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    val message = e.message?.takeUnless { it.isBlank() } ?: LocalizedStrings.copyFailedMessage()
                    reportStatus(this, entry, source, target, message, LocalizedStrings.copyFailedMessage())
                    return Result.failure(e)
                }

                // Every listed entry plus every folder that could not be listed. Example: 10
                // entries and 2 unreadable folders give 12 steps.
                val total = scanned.size + failures.size
                taskManager().setCurrentTarget(entry, target.path)
                val access = checkWriteAccess(target.toReference())
                // A failed check and a false answer both stop the copy before anything is written.
                if (!access.isSuccess || !access.getOrDefault(false)) {
                    taskManager().setCurrentPath(entry, "")
                    val message = access.exceptionOrNull()?.message?.takeUnless { it.isBlank() }
                        ?: LocalizedStrings.accessDeniedMessage()
                    reportStatus(this, entry, source, target, message, LocalizedStrings.accessDeniedMessage())
                    return Result.failure(access.exceptionOrNull() ?: Exception(message))
                }

                markTarget(entry, target.path)
                val done = Counter()
                val failed = Counter()
                val failedPath = Holder()
                val failureReason = Holder()
                // Guards done and the progress calls, because files upload concurrently.
                val lock = Mutex()
                // At least 1, so the progress maximum is never zero when nothing was found.
                val totalSteps = total.coerceAtLeast(1)
                updateProgress(entry, done.value, totalSteps)
                // Entries that could not be listed count as failed steps.
                for ((file, error) in failures) {
                    // An unlisted folder still gets a target path, so its failure can be reported
                    // as a source and target pair.
                    val targetPath = targetPathFor(sourceDir, separator, this, target, file)
                    reportProgress(
                        target, this, source, sourceDir, separator, failed, failedPath, failureReason, entry,
                        targetPath, error.message ?: "", file.isDirectory
                    )
                    // succeeded=false advances the count without marking the path as done.
                    advanceUpload(lock, done, this, entry, totalSteps, false, targetPath)
                }

                // With nothing listed, the progress is filled and the copy succeeds without
                // sending anything.
                if (total == 0) {
                    taskManager().setCurrentPath(entry, "")
                    updateProgress(entry, totalSteps, totalSteps)
                    taskManager().setCurrentPath(entry, target.path)
                    return Result.success(true)
                }
                try {
                    // Folders are made one by one, then files run in parallel; a throw here fails
                    // the copy as a whole.
                    uploadEntries(
                        this, entry, sourceDir, target, source, cancellation, separator, failed, failedPath,
                        failureReason, lock, done, totalSteps, scanned
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    val message = e.message?.takeUnless { it.isBlank() } ?: LocalizedStrings.copyFailedMessage()
                    reportStatus(this, entry, source, target, message, LocalizedStrings.copyFailedMessage())
                    return Result.failure(e)
                }

                taskManager().setCurrentPath(entry, "")
                // Per-entry failures do not throw. They are counted, and the first path and reason
                // make the summary, which fails the whole copy.
                if (failed.value > 0) {
                    val summary = formatFailureSummary(
                        LocalizedStrings.uploadingText(), failedPath.value as String?, failed.value,
                        failureReason.value as String?
                    )
                    taskManager().setStatusText(entry, target.path, summary)
                    return Result.failure(Exception(summary))
                }
                taskManager().setCurrentPath(entry, target.path)
                return Result.success(true)
            }

            // Network endpoint to local storage.
            if (source.storageKind == StorageKind.Network && target.storageKind == StorageKind.Local) {
                // Same header record as the upload branch, before the size and kind are looked at.
                beginCopy(entry, source.path, target.path)
                if (!source.isDirectory) {
                    throwIfCancelled(this, entry, cancellation)
                    val size = source.size.coerceAtLeast(0L)
                    val chunks = chunkCount(size)
                    markTarget(entry, target.path)
                    updateProgress(entry, 0, chunks)
                    taskManager().setStatusText(
                        entry, target.path,
                        LocalizedStrings.statusFormat().format(LocalizedStrings.downloadingText())
                    )
                    val tracker = ProgressTracker(entry, target.path, size, chunks, taskManager())
                    // A plain file goes straight to downloadFile with a listener of kind 1 and no
                    // guard.
                    val result = downloadFile(
                        entry.id, source, target.path,
                        TransferListener(this, entry, cancellation, size, chunks, tracker, 1)
                    )
                    if (result.isSuccess) {
                        updateProgress(entry, chunks, chunks)
                        tracker.complete(size, LocalizedStrings.downloadCompleteText())
                        notifyCompleted(this, entry, target)
                    }
                    if (taskManager().isCancelled(entry.id)) {
                        throw cancellation
                    }
                    if (result.isFailure) {
                        reportStatus(
                            this, entry, source, target, result.exceptionOrNull()?.message ?: "",
                            LocalizedStrings.downloadFailedText()
                        )
                    }
                    return result
                }

                // The local side uses the platform separator, the remote side getHost().
                val separator = File.separator
                var sourceDir = source.path
                // The remote sourceDir gets a trailing remote separator, so removing it leaves a
                // relative path without a leading one.
                if (!sourceDir.endsWith(getHost())) {
                    sourceDir += getHost()
                }
                val targetDir = target.path
                throwIfCancelled(this, entry, cancellation)

                taskManager().resetProgress(entry)
                val counter = Counter()
                val failures = ArrayList<Pair<FileEntry3, Throwable>>()
                val files = try {
                    // Breadth-first remote listing. The counter counts every listed entry and
                    // every folder that could not be listed.
                    val scanned = scanRemoteTree(
                        source,
                        { !taskManager().isCancelled(entry.id) },
                        { throwIfCancelled(this, entry, cancellation) },
                        { counter.value++ },
                        { file, error ->
                            failures.add(Pair(file, error))
                            counter.value++
                        },
                    )
                    // Two remote entries must not land on the same local path.
                    val seen = LinkedHashSet<String>()
                    for (file in scanned) {
                        val relativePath = file.path.removePrefix(sourceDir)
                            .replace('\\', '/')
                            .replace(getHost(), "/")
                        if (seen.add(normalizePath(relativePath))) {
                            continue
                        }
                        // The message in the current language, with a built-in default when that
                        // language has none.
                        val translations = LocalizedStrings.translations[currentLanguage()] as Translations?
                        val text = translations?.duplicatePathMessage() ?: Translations.DEFAULT_DUPLICATE_PATH
                        throw IllegalStateException(text)
                    }
                    scanned
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    val message = e.message?.takeUnless { it.isBlank() } ?: LocalizedStrings.copyFailedMessage()
                    reportStatus(this, entry, source, target, message, LocalizedStrings.copyFailedMessage())
                    return Result.failure(e)
                }

                taskManager().setCurrentTarget(entry, targetDir)
                val accessState = AccessPolicy.Allowed
                val access: Result<Boolean> = if (!hasStorageAccess(accessState)) {
                    storageAccessDenied()
                } else if (targetDir.startsWith("content://")) {
                    unsupportedContentUri()
                } else if (isRestrictedPath(accessState, targetDir)) {
                    restrictedPathError()
                } else {
                    runFileAction({ makeDirectory(targetDir) }, { directoryExists(targetDir) })
                }
                // A failed check and a false answer both stop the copy before any folder below it
                // is made.
                if (!access.isSuccess || !access.getOrDefault(false)) {
                    taskManager().setCurrentPath(entry, "")
                    val message = access.exceptionOrNull()?.message?.takeUnless { it.isBlank() }
                        ?: LocalizedStrings.accessDeniedMessage()
                    reportStatus(this, entry, source, target, message, LocalizedStrings.accessDeniedMessage())
                    return Result.failure(access.exceptionOrNull() ?: Exception(message))
                }

                markTarget(entry, targetDir)
                val done = Counter()
                val failed = Counter()
                val failedPath = Holder()
                val failureReason = Holder()
                // The scan count (entries plus unlisted folders), at least 1.
                val totalSteps = counter.value.coerceAtLeast(1)
                val lock = Mutex()
                // Entries that could not be listed count as failed steps.
                for ((file, error) in failures) {
                    // Unlisted folders are mapped to their local path and recorded as failed
                    // steps, like the upload branch does.
                    val targetPath = localPathFor(sourceDir, this, targetDir, separator, file.path)
                    reportDownloadProgress(
                        targetDir, separator, source, sourceDir, this, files, target, failed, failedPath,
                        failureReason, entry, targetPath, error.message ?: "", file.isDirectory
                    )
                    advanceDownload(lock, done, this, entry, totalSteps, false, targetPath)
                }
                updateProgress(entry, done.value, totalSteps)

                // An empty remote folder leaves an empty local folder and succeeds.
                if (counter.value == 0) {
                    taskManager().setCurrentPath(entry, "")
                    updateProgress(entry, totalSteps, totalSteps)
                    taskManager().setCurrentPath(entry, targetDir)
                    return Result.success(true)
                }
                try {
                    // Sorting by path puts each folder before its contents, so a parent is always
                    // made before its children.
                    val ordered = files.sortedBy { it.path }
                    // Directories one by one, then the files concurrently.
                    for (directory in ordered.filter { it.isDirectory }) {
                        downloadDirectory(
                            sourceDir, this, entry, source, target, cancellation, targetDir, separator, files,
                            failed, failedPath, failureReason, lock, done, totalSteps, directory
                        )
                    }
                    val regularFiles = ordered.filter { !it.isDirectory }
                    // coroutineScope waits for every file. The semaphore lets at most
                    // NETWORK_TRANSFERS (3) run at once, and a throw in one cancels the rest and
                    // reaches the catch below.
                    coroutineScope {
                        val permits = Semaphore(NETWORK_TRANSFERS)
                        regularFiles.map { file ->
                            async {
                                permits.withPermit {
                                    copyFile(
                                        sourceDir, this@CrossEndpointCopy, entry, source, target, cancellation, targetDir,
                                        separator, files, failed, failedPath, failureReason, lock, done, totalSteps, file
                                    )
                                }
                            }
                        }.awaitAll()
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    val message = e.message?.takeUnless { it.isBlank() } ?: LocalizedStrings.copyFailedMessage()
                    reportStatus(this, entry, source, target, message, LocalizedStrings.copyFailedMessage())
                    return Result.failure(e)
                }

                taskManager().setCurrentPath(entry, "")
                // As in the upload branch, counted failures become one summary that fails the
                // copy.
                if (failed.value > 0) {
                    val summary = formatFailureSummary(
                        LocalizedStrings.downloadingText(), failedPath.value as String?, failed.value,
                        failureReason.value as String?
                    )
                    taskManager().setStatusText(entry, targetDir, summary)
                    return Result.failure(Exception(summary))
                }
                taskManager().setCurrentPath(entry, targetDir)
                return Result.success(true)
            }

            // Any other pair of storage kinds, for example local to local, is unsupported.
            return Result.failure(Exception(LocalizedStrings.unsupportedCopyMessage()))
        } catch (e: CancellationException) {
            // Cancellation ends as a failed Result here instead of propagating, so callers see it
            // in the value.
            return Result.failure(e)
        }
    }

    // Suspending operations that open, look up, list, move and copy entries of an endpoint.
    // Managed content is consulted first; the remote store is used when it has no answer.

    override suspend fun beginTransfer(entry: FileEntry3, path: String, handler: DispatchFunction): Result<Any?> {
        // A locked entry is refused with the lock message in the current language, or the fallback
        // one.
        if (entry.isLocked) {
            return Result.failure(ConfigException(
                LocalizedStrings.byLanguage[AppUtil.getLanguageCode()]?.lockedMessage()
                    ?: LocalizedStrings.fallback.lockedMessage()))
        }
        return downloadPage(0L, entry, path, handler)
    }

    override suspend fun getEntry(entry: FileEntry3): Result<FileEntry3> {
        // Read access is checked without the parent guard.
        findError(entry.toReference(), false)?.let { return Result.failure(it) }
        // The content store's logical entry wins and is relabelled as this endpoint's network
        // entry. No entry for a private location is an error, not a store lookup.
        val cached = DefaultContentKeyStore.resolveLogicalEntry(toInfo(), entry)
            .getOrElse { return Result.failure(it) }
        if (cached == null && PrivateContent.isPrivate(toInfo(), entry.toReference())) {
            return Result.failure(PrivateContentMissing())
        }
        if (cached != null) {
            return Result.success(cached.copyWith(protocol = EntryOrigin.Network, protocolId = accountId()))
        }
        // Otherwise the store's info for the reference is converted with toEntry.
        return getStore().getInfo(entry.toReference()).map { toEntry(it) }
    }

    override suspend fun listVisibleFiles(folder: FileEntry3, query: String): Result<List<FileEntry3>> {
        findError(folder.toReference(), false)?.let { return Result.failure(it) }
        val cached = DefaultContentKeyStore.listEntries(toInfo(), folder.toReference())
            .getOrElse { return Result.failure(it) }
        if (cached == null && PrivateContent.isPrivate(toInfo(), folder.toReference())) {
            return Result.failure(PrivateContentMissing())
        }
        // The content store's listing wins when it has one; only otherwise is the store asked,
        // with the query.
        val files = if (cached != null) Result.success(cached)
        else getStore().list(folder.toReference(), null, query)
        // Private-content entries are dropped from every listing, whichever side answered.
        return files.map { list ->
            list.filterNot { checkPrivatePath(it.path) != null }
                .map { toEntry(it) }
        }
    }

    override suspend fun resolveAndOpen(path: String): Result<Any?> {
        // The entry comes from the path alone, with no remote lookup, then its folder is listed
        // with no query.
        val entry = resolve(path).getOrElse { return Result.failure(it) }
        return readEntry(entry, null)
    }

    override suspend fun transferBetween(entry: FileEntry3, destination: ItemPath): Result<Boolean> {
        // Both the moved entry and the destination are checked with their parents.
        findError(entry.toReference(), true)?.let { return Result.failure(it) }
        findError(destination, true)?.let { return Result.failure(it) }

        // A non-null answer from the content store is the move's result. Otherwise both of its
        // entries are dropped before the store moves.
        DefaultContentKeyStore.move(toInfo(), entry.toReference(), destination)
            .getOrElse { return Result.failure(it) }
            ?.let { return Result.success(it) }

        DefaultContentKeyStore.deleteEntry(toInfo(), entry.toReference())
            .exceptionOrNull()?.let { return Result.failure(it) }
        DefaultContentKeyStore.deleteEntry(toInfo(), destination)
            .exceptionOrNull()?.let { return Result.failure(it) }

        return getStore().move(entry.toReference(), destination)
    }

    fun checkPrivatePath(path: String): PrivateContentException? {
        // Both separators are accepted. Any segment that equals the reserved folder name, ignoring
        // case, makes the whole path private.
        val segments = path.replace('\\', '/').split('/')
        if (segments.any { it.equals(".teldalor-vault", ignoreCase = true) }) {
            return PrivateContentException(
                "Private content metadata is unavailable through ordinary file operations")
        }
        return null
    }

    // Whole mebibytes, rounded up, at least 1.
    fun megabytesRoundedUp(size: Long): Int {
        // Example: 0 or a negative size gives 1, 1 byte gives 1, 1048576 gives 1 and 1048577 gives
        // 2.
        if (size <= 0L) return 1
        return ceil(size / 1048576.0).toLong().coerceIn(1L, 2147483647L).toInt()
    }

    override suspend fun copyContent(task: CacheEntry, source: FileEntry3, target: FileEntry3): Result<Boolean> {
        val sourceItem = source.remoteItem
        val account = source.accountId
        // The source is checked for reading, the target for writing with its parent.
        findError(source.toReference(), false)?.let { return Result.failure(it) }
        val targetItem = target.remoteItem
        findError(target.toReference(), true)?.let { return Result.failure(it) }
        // The store's copy capability is needed before locks and accounts are looked at.
        if (!getStore().capabilities.canCopy) return accessDenied()
        if (source.isLocked || target.isLocked) {
            return Result.failure(ConfigException(
                LocalizedStrings.byLanguage[AppUtil.getLanguageCode()]?.lockedCopyMessage()
                    ?: LocalizedStrings.fallback.lockedCopyMessage()))
        }
        // Both entries must be network entries of this endpoint's account.
        if (source.origin != EntryOrigin.Network || target.origin != EntryOrigin.Network ||
            account.isBlank() || account != target.accountId || account != accountId()
        ) {
            return Result.failure(IllegalArgumentException(
                LocalizedStrings.byLanguage[AppUtil.getLanguageCode()]?.crossAccountMessage()
                    ?: LocalizedStrings.fallback.crossAccountMessage()))
        }
        // Copying an item onto itself is refused.
        val sourceId = sourceItem?.id ?: ""
        val targetId = targetItem?.id ?: ""
        // && binds before ||. The items are the same when both ids are non-empty and equal, or
        // when neither side has a remote item and the paths match.
        if (sourceId.isNotEmpty() && sourceId == targetId ||
            sourceItem == null && targetItem == null && source.path == target.path
        ) {
            return Result.failure(IllegalArgumentException(
                LocalizedStrings.byLanguage[AppUtil.getLanguageCode()]?.sameItemMessage()
                    ?: LocalizedStrings.fallback.sameItemMessage()))
        }
        // start must succeed and the task must not be cancelled; otherwise the copy ends as a
        // cancellation.
        if (!getTaskManager().start(task.id) || getTaskManager().isCancelled(task.id)) {
            return Result.failure(CancellationException(LocalizedStrings.cancelledMessage()))
        }
        validatePaths(task, source.path, target.path)
        reportPath(task, target.path)
        // A same-endpoint copy is reported as a single step, 0 of 1 now and 1 of 1 on success.
        reportProgress(task, 0, 1)
        getTaskManager().setStatus(task, target.path,
            LocalizedStrings.inProgressMessage())

        // Password-location content on either side fails here, after the task has been started and
        // its header shown.
        checkError(source.toReference())?.let { return Result.failure(it) }
        checkError(target.toReference())?.let { return Result.failure(it) }
        // Without a verifier, content that the content store reports as encrypted is refused.
        if (client.verifier == null && fetchInfo()) {
            return Result.failure(ConfigException("Managed content copy requires verified transfer", 0))
        }

        val result = getStore().copy(source.toReference(), target.toReference())
        // Only a success holding true counts. A success holding false gets the generic failure
        // status and is returned as it is.
        if (result.getOrDefault(false)) {
            reportProgress(task, 1, 1)
            getTaskManager().markDone(task, target.path)
            return result
        }
        val message = result.exceptionOrNull()?.message?.takeUnless { it.isBlank() }
            ?: LocalizedStrings.byLanguage[AppUtil.getLanguageCode()]?.copyFailedMessage
            ?: LocalizedStrings.fallback.copyFailedMessage
        getTaskManager().setStatus(task, target.path, message)
        return result
    }

    override suspend fun moveFile(src: String, dst: String, mode: Long, handler: DispatchFunction): Result<Any?> {
        // The transfer policy must be enabled before any path is looked at.
        if (!getPolicy().enabled) {
            return Result.failure(ConfigException(LocalizedStrings.getAccessDenied()))
        }
        val srcInfo = FileSimpleInfo.create(src)
        // The source path is checked as a local source would be, through checkPassword.
        val passwordIssue = checkPassword(srcInfo)
        if (passwordIssue != null) {
            return Result.failure(passwordIssue)
        }
        val violation = resolveLocation(dst)
        if (violation != null) {
            return Result.failure(violation)
        }
        // mode is passed as the offset of the retried ranged transfer, dst as the store item, and
        // src as the local file.
        return runWithRetry(mode, handler, ItemPath(dst, null), src)
    }

    override suspend fun resolveFile(remoteInfo: FileSimpleInfo, attribs: String): Result<Boolean> {
        if (!getStore().capabilities().canWrite) {
            return accessDenied()
        }
        if (StringChecks.isBlank(attribs)) {
            return Result.failure(ValidationException(LocalizedStrings.getIllegalFile()))
        }
        findError(remoteInfo.toReference(), false)?.let { return Result.failure(it) }

        // joinPath throws on an invalid name, so the name is checked before the join. The joined
        // path then goes to deleteFile.
        val parentRemote = remoteInfo.copyWith(path = joinPath(remoteInfo.path, attribs)).toReference()
        return deleteFile(parentRemote)
    }

    override suspend fun writeFile(parentPath: String, fileName: String): Result<Boolean> {
        if (!getStore().capabilities().canWrite) {
            return accessDenied()
        }
        if (StringChecks.isBlank(fileName)) {
            return Result.failure(ValidationException(LocalizedStrings.getIllegalFile()))
        }

        // Only the private-path check guards the parent; deleteFile checks the joined path fully.
        checkPrivatePath(parentPath)?.let { return Result.failure(it) }

        val parent = joinPath(parentPath, fileName)
        return deleteFile(ItemPath(parent, null))
    }

    override suspend fun transferData(parent: ItemPath, items: Long, content: SuspendBiFunction, overwrite: Transformer): Result<Any?> {
        if (!getStore().capabilities().canWrite) {
            return accessDenied()
        }
        findError(parent, true)?.let { return Result.failure(it) }

        val remote = getStore()
        val events = toInfo()

        // The upload guard's block upload goes first. Null means it left the data to the store's
        // chunked transfer.
        return FileUploadGuard.uploadBlocks(remote, events, parent, items, content = content, overwrite = overwrite)
            ?: getStore().transferChunks(parent, items, content, overwrite)
    }

    override suspend fun deleteFile(reference: ItemPath): Result<Boolean> {
        // Write capability and the guarded path come before the content store is asked.
        if (!getStore().capabilities().canWrite) {
            return accessDenied()
        }
        findError(reference, true)?.let { return Result.failure(it) }

        // The backend may handle the entry itself; null means it left it to the store
        val handled = DefaultContentKeyStore.removeEntry(toInfo(), reference).getOrElse { return Result.failure(it) }
        if (handled != null) {
            return Result.success(handled)
        }
        return getStore().createEntry(reference)
    }

    fun accessDenied(): Result<Nothing> {
        return Result.failure(ConfigException(LocalizedStrings.getAccessDenied()))
    }

    override suspend fun setReadOnly(target: String, prohibit: Boolean): Result<Boolean> {
        // Needs delete capability, even though it sets a flag.
        if (!getStore().capabilities().canDelete) {
            return accessDenied()
        }

        resolveLocation(target)?.let { return Result.failure(it) }

        // The content store may set the flag itself. Otherwise its entry is dropped and the
        // store's removePath gets the flag.
        val handled = DefaultContentKeyStore.setFlag(toInfo(), ItemPath(target, null), prohibit)
            .getOrElse { return Result.failure(it) }
        if (handled != null) {
            return Result.success(handled)
        }
        DefaultContentKeyStore.deleteEntry(toInfo(), ItemPath(target, null))
            .exceptionOrNull()?.let { return Result.failure(it) }

        return getStore().removePath(target, prohibit)
    }

    override suspend fun removeEntry(remoteInfo: FileSimpleInfo): Result<Boolean> {
        if (!getStore().capabilities().canDelete) {
            return accessDenied()
        }
        findError(remoteInfo.toReference(), true)?.let { return Result.failure(it) }

        // The content store is asked with isDirectory as its flag. A non-null answer is final;
        // otherwise its entry is dropped before the store removes the entry.
        val handled = DefaultContentKeyStore.setFlag(toInfo(), remoteInfo.toReference(), remoteInfo.isDirectory)
            .getOrElse { return Result.failure(it) }
        if (handled != null) {
            return Result.success(handled)
        }
        DefaultContentKeyStore.deleteEntry(toInfo(), remoteInfo.toReference())
            .exceptionOrNull()?.let { return Result.failure(it) }

        return getStore().removeEntry(remoteInfo.toReference(), remoteInfo.isDirectory)
    }

    override suspend fun deleteDirectory(remoteInfo: FileSimpleInfo): Result<Boolean> {
        // Only a real folder qualifies; a symbolic link to one is refused.
        if (!remoteInfo.isDirectory || remoteInfo.isSymbolicLink) {
            return Result.failure(IllegalArgumentException("Not a directory"))
        }

        // The capabilities come as a Result here, so a failure to get them fails the delete.
        val capabilities = getStore().loadCapabilities().getOrElse { return Result.failure(it) }
        if (!capabilities.canDelete) {
            return accessDenied()
        }

        findError(remoteInfo.toReference(), true)?.let { return Result.failure(it) }

        // A null listing means the backend does not track this directory; the store removes it
        val children = DefaultContentKeyStore.listEntries(toInfo(), remoteInfo.toReference())
            .getOrElse { return Result.failure(it) }
        if (children == null) {
            DefaultContentKeyStore.deleteEntry(toInfo(), remoteInfo.toReference())
                .exceptionOrNull()?.let { return Result.failure(it) }
            return getStore().removeDirectory(remoteInfo.toReference())
        }

        // A logical folder with children is refused. An empty one is removed by flagging it in the
        // content store, which must handle the flag.
        if (children.isNotEmpty()) {
            return Result.failure(IllegalStateException("Directory is not empty"))
        }

        val reference = remoteInfo.toReference()
        val handled = DefaultContentKeyStore.setFlag(toInfo(), reference, true)
            .getOrElse { return Result.failure(it) }
        return if (handled != null) {
            Result.success(handled)
        } else {
            Result.failure(IllegalStateException("Logical directory deletion was not handled"))
        }
    }

    override suspend fun fetchContent(client: ProtocolClient, targetInfo: FileSimpleInfo, content: ContentFunction2): Result<Any?> {
        // Folders cannot be streamed; the message comes in the current language or English.
        if (targetInfo.isDirectory) {
            return Result.failure(
                ConfigException(
                    LocalizedStrings.entries[AppUtil.getLanguageCode()]?.message
                        ?: ErrorMessages.ENGLISH.message
                )
            )
        }

        findError(targetInfo.toReference(), false)?.let { return Result.failure(it) }

        // Protected entries always go through the retrying transfer; otherwise only without a proxy and when fetchInfo asks for it
        val useRetry = FileUploadGuard.isPasswordProtected(toInfo(), targetInfo.toReference()) ||
            (options.proxy == null && fetchInfo())

        if (!useRetry) {
            val remote = getStore()
            // A direct fetch needs a store that is a PageSource. Otherwise the error text depends
            // on the language table's kind.
            val fetchable = (remote as? PageSource) ?: return Result.failure(
                ConfigException(
                    LocalizedStrings.entries[AppUtil.getLanguageCode()]?.let { msgs ->
                        if (msgs.kind == 0) ErrorMessages.NOT_FOUND else ErrorMessages.NOT_SUPPORTED
                    } ?: ErrorMessages.NOT_FOUND
                )
            )
            val reference = targetInfo.toReference()
            return fetchable.fetchSequence(reference, targetInfo.size, content)
        }

        // The retrying path reconnects with the client's timeout on each attempt and reads the
        // item the content store resolves.
        return withRetry(
            getStore(),
            toInfo(),
            client.timeout,
            targetInfo,
            { connect(client) },
            content,
            DefaultContentKeyStore
        )
    }

    suspend fun downloadPage(
        id: Long,
        entry: FileEntry,
        fileName: String,
        onProgress: ProgressCallback,
    ): Result<Any?> {
        // Password-location and private paths are refused before the registry is asked.
        accessError(this, entry.location())?.let { return Result.failure(it) }

        var key: String? = null
        try {
            // A password-location entry must be known to the registry. Anything else may be
            // fetched directly when the registry has no entry.
            val resolved = TransferRegistry.resolve(endpoint(), entry)
            if (resolved == null && isSameEndpoint(endpoint(), entry.location())) {
                throw MissingEntryException()
            }
            val target = resolved?.file ?: entry
            // Queued only when no explicit destination is configured and the content store is
            // ready.
            val queued = options.destination == null && isQueueAvailable()

            // Nothing to hand over to the registry: fetch the file directly.
            if (resolved == null && !queued) {
                // An empty file without a checksum is created locally without a transfer.
                if (entry.size == 0L && entry.checksum == null) {
                    return createEmptyFile(fileName)
                }
                return downloader().download(entry.size, onProgress, entry.location(), fileName)
            }

            // The acquired key names the staging target and is released in the outer finally.
            key = TransferRegistry.acquire(id, "download:$fileName")
            val session = TransferRegistry.createSession(id, key)
            var error: Throwable? = null
            val result: Result<Boolean>
            // finish always runs and receives the failure, whether it was returned or thrown.
            try {
                result = withContext(TransferContext(target, key, session, taskHandle(id), TransferRegistry, true)) {
                    copyEntry(resolved, entry, key, onProgress)
                }
                error = result.exceptionOrNull()
            } catch (t: Throwable) {
                error = t
                throw t
            } finally {
                TransferRegistry.finish(id, key, session, error)
            }

            // getOrThrow sends a failed copy to the outer catch as a failed Result. True commits
            // the staged file; false is returned as it is.
            if (result.getOrThrow()) {
                return TransferRegistry.commit(id, target, endpoint(), key, fileName)
            }
            return result
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            return Result.failure(t)
        } finally {
            // Release the acquired registry key even when the caller was cancelled.
            key?.let { withContext(NonCancellable) { TransferRegistry.release(it) } }
        }
    }

    /** Whether [item] lies in the endpoint's password location, where every entry is the content store's. */
    fun isSameEndpoint(config: NetworkConnectionConfig, item: ItemPath): Boolean =
        FileUploadGuard.isPasswordProtected(config, item)

    /** Whether the content store can stage downloads of this endpoint. */
    suspend fun isQueueAvailable(): Boolean = DefaultContentKeyStore.status(toInfo()).getOrNull()?.ready == true

    /** The store plain downloads of this endpoint go to. */
    fun downloader(): RemoteStorage = getStore()

    /** The content store's operation id of the transfer [id]. */
    fun taskHandle(id: Long): Long = id

    /**
     * Downloads [entry], or the content store's [resolved] entry for it, into the staging file
     * [key]; [onProgress] gets (bytes, total).
     */
    suspend fun copyEntry(resolved: RegisteredEntry?, entry: FileSimpleInfo, key: String, onProgress: ProgressCallback): Result<Boolean> =
        getStore().readRangeSized(0L, onProgress, (resolved?.file ?: entry).toReference(), key)

    /** The connection this endpoint stands for, as the transfer registry and content store know it. */
    fun endpoint(): NetworkConnectionConfig = toInfo()

    /** Opens the endpoint's store, waiting at most the client's timeout for it to answer. */
    suspend fun connect(client: ProtocolClient): StorageCapabilities =
        withTimeout(client.timeout) { getStore().loadCapabilities().getOrThrow() }

    /**
     * The transfer between the store's [target] and the local file [name] from [offset] on, with
     * [handler] told the progress; a failure of the connection is tried again.
     */
    suspend fun runWithRetry(offset: Long, handler: SuspendBiFunction, target: ItemPath, name: String): Result<Any?> =
        retrying { getStore().readRangeSized(offset, handler, target, name) }

    /**
     * Shared helpers: retry, path mapping, progress counting, and the per-entry steps of both tree
     * copies. Each helper takes the endpoint as an explicit argument.
     */
    companion object {
        /** How many files of one copy move over the network at the same time. */
        const val NETWORK_TRANSFERS = 3

        /** How often a transfer is tried before its last failure is the result. */
        const val TRANSFER_ATTEMPTS = 3

        /**
         * Runs [block] until it succeeds, at most [TRANSFER_ATTEMPTS] times. Only failures of the
         * connection (input/output errors and timeouts) are tried again; any other result is final.
         */
        suspend fun retrying(block: suspend () -> Result<Any?>): Result<Any?> {
            // Only a seed value; the loop replaces it on the first attempt.
            var result: Result<Any?> = Result.failure(IOException())
            for (attempt in 1..TRANSFER_ATTEMPTS) {
                // TimeoutCancellationException is caught before CancellationException, its
                // supertype, so a timeout becomes a retryable failure while a real cancellation
                // still propagates.
                result = try {
                    block()
                } catch (e: TimeoutCancellationException) {
                    Result.failure(e)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Result.failure(e)
                }
                val failure = result.exceptionOrNull()
                // A success (null failure) or any non-connection error returns at once. Example:
                // IOException, IOException, success returns the success on the third attempt;
                // three IOExceptions return the third.
                if (failure !is IOException && failure !is TimeoutCancellationException) {
                    return result
                }
            }
            return result
        }

        /**
         * Streams [entry] into [content], where the content store says it is kept: each attempt
         * first [connect]s, and may take at most [timeout] milliseconds.
         */
        suspend fun withRetry(
            store: RemoteStorage,
            config: NetworkConnectionConfig,
            timeout: Long,
            entry: FileSimpleInfo,
            connect: suspend () -> Any?,
            content: ContentFunction2,
            keyStore: ContentKeyStore,
        ): Result<Any?> {
            // A retry goes on from the first byte not yet handed to [content].
            var next = 0L
            // Wraps content to remember where the next attempt starts. next becomes the third
            // argument plus the second; for example 0 and 65536 give 65536.
            val counted = object : ContentFunction2 {
                override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
                    next = (p3 as Number).toLong() + (p2 as Number).toLong()
                    return content.invoke(p1, p2, p3)
                }
            }
            return retrying {
                // Each attempt gets its own timeout and reconnects and resolves the item again
                // before reading from next.
                withTimeout(timeout) {
                    connect()
                    val item = keyStore.resolveTarget(config, entry.toReference()).getOrThrow()
                    store.fetchSequence(item, next, counted)
                }
            }
        }

        /** The volume among [owner]'s hosts that holds [path], with its space, or null. */
        @JvmStatic
        suspend fun statEntry(owner: CrossEndpointCopy, path: String, name: String): Result<PathInfo?> =
            Result.success(owner.getHosts().firstOrNull { path.startsWith(it.path) })

        /**
         * The same failure as the instance accessDenied, for the static helpers.
         */
        fun accessDenied(): Result<Nothing> = Result.failure(ConfigException(LocalizedStrings.getAccessDenied()))

        /** Why [copy] may not read [reference], or null. */
        fun validateReference(copy: CrossEndpointCopy, reference: ItemPath): Exception? = copy.findError(reference, false)

        /** Why [reference] may not be reached through [copy]'s ordinary operations, or null. */
        fun accessError(copy: CrossEndpointCopy, reference: ItemPath): Exception? = copy.checkError(reference)

        /** The lookup every endpoint shares unless it has its own: [CrossEndpointCopy.getEntry]. */
        @JvmStatic
        @JvmName("getEntry")
        suspend fun getEntry(owner: CrossEndpointCopy, source: FileSimpleInfo): Result<FileSimpleInfo> =
            owner.getEntry(source)

        /** [CrossEndpointCopy.writeFile] on [owner]. */
        @JvmStatic
        @JvmName("writeFile")
        suspend fun writeFile(owner: CrossEndpointCopy, parentPath: String, fileName: String): Result<Boolean> = owner.writeFile(parentPath, fileName)

        /** [CrossEndpointCopy.moveFile] on [owner]. */
        @JvmStatic
        @JvmName("moveFile")
        suspend fun moveFile(owner: CrossEndpointCopy, src: String, dst: String, mode: Long, handler: DispatchFunction): Result<Any?> =
            owner.moveFile(src, dst, mode, handler)

        /**
         * Static form of listVisibleFiles on owner.
         */
        @JvmStatic
        suspend fun listVisibleFiles(owner: CrossEndpointCopy, source: FileSimpleInfo, query: String): Result<List<FileSimpleInfo>> =
            owner.listVisibleFiles(source, query)

        /**
         * Static form of resolveAndOpen on owner.
         */
        @JvmStatic
        suspend fun resolveAndOpen(owner: CrossEndpointCopy, path: String): Result<Any?> = owner.resolveAndOpen(path)

        /** Copies inside one endpoint. */
        @JvmStatic
        suspend fun copyContent(source: FileSimpleInfo, target: FileSimpleInfo, owner: CrossEndpointCopy, cacheEntry: CacheEntry): Result<Boolean> =
            owner.copyContent(cacheEntry, source, target)

        /** Copies a file or a folder tree between this endpoint and the device storage. */
        @JvmStatic
        suspend fun copyTree(source: FileSimpleInfo, target: FileSimpleInfo, owner: CrossEndpointCopy, cacheEntry: CacheEntry): Result<Boolean> =
            owner.copy(source, target, cacheEntry)

        /** Renames [name] to [value] inside the folder [path]. */
        @JvmStatic
        suspend fun resolveLinks(owner: CrossEndpointCopy, path: String, name: String, value: String): Result<Boolean> =
            owner.rename(path, name, value)

        /** Hands the content of [entry] on to [onFragment], block by block. */
        @JvmStatic
        suspend fun copyFile(owner: CrossEndpointCopy, cacheEntry: CacheEntry, entry: FileSimpleInfo, onFragment: ContentFunction2): Result<Boolean> {
            // Read access without the parent guard, then the whole content from offset 0.
            owner.findError(entry.toReference(), false)?.let { return Result.failure(it) }
            return owner.getStore().fetchSequence(entry.toReference(), 0L, onFragment)
        }

        /**
         * Where [entry], found below the local folder [sourceDir] (paths with [sourceSeparator]),
         * lands below [target] on [copy]: its relative path written with the endpoint's separator.
         */
        @JvmStatic
        fun targetPathFor(sourceDir: String, sourceSeparator: String, copy: CrossEndpointCopy, target: FileSimpleInfo, entry: FileSimpleInfo): String {
            // Example: sourceDir "/sd/Music/", sourceSeparator "/", entry "/sd/Music/a/b.mp3",
            // target "\dst" and endpoint separator "\" give "\dst\a\b.mp3". The root itself maps
            // to the target path.
            val relative = entry.path.removePrefix(sourceDir).removePrefix(sourceSeparator)
            if (relative.isBlank()) {
                return target.path
            }
            val separator = copy.separator
            return target.path.removeSuffix(separator) + separator + relative.replace(sourceSeparator, separator)
        }

        /**
         * Where the remote [path], found below [sourceDir] on [copy], lands below the local folder
         * [targetDir]: its relative path written with the local [separator].
         */
        @JvmStatic
        fun localPathFor(sourceDir: String, copy: CrossEndpointCopy, targetDir: String, separator: String, path: String): String {
            // Example: sourceDir "/r/x/", endpoint separator "/", path "/r/x/a/b", targetDir
            // "C:\t\" and separator "\" give "C:\t\a\b".
            val relative = path.removePrefix(sourceDir).removePrefix(copy.separator)
            if (relative.isBlank()) {
                return targetDir
            }
            return targetDir.removeSuffix(separator) + separator + relative.replace(copy.separator, separator)
        }

        /** [path] with "/" separators and no trailing separator, for comparing relative paths. */
        @JvmStatic
        fun normalizePath(path: String): String = PathNormalizer.normalizePath(path, "/")

        /**
         * Records a failed upload of the entry that lands at [targetPath] below [target]: reports the
         * source and target pair, counts it in [failed] and keeps the first path and reason.
         */
        @JvmStatic
        fun reportProgress(
            target: FileSimpleInfo, copy: CrossEndpointCopy, source: FileSimpleInfo, sourceDir: String, separator: String,
            failed: Counter, failedPath: Holder, failureReason: Holder, entry: CacheEntry, targetPath: String,
            message: String, isDirectory: Boolean,
        ) {
            // A blank message becomes the default. The source path is rebuilt from the relative
            // part of targetPath, turned back to the local separator and appended to sourceDir.
            val statusMessage = if (message.isBlank()) LocalizedStrings.defaultMessage() else message
            val relative = targetPath.removePrefix(target.path).removePrefix(copy.separator)
            val sourcePath = if (relative.isBlank()) source.path else sourceDir + relative.replace(copy.separator, separator)
            val sourceInfo = fileInfoFromPath(sourcePath, source.protocol, source.protocolId, isDirectory)
            val targetInfo = fileInfoFromPath(targetPath, target.protocol, target.protocolId, isDirectory)
            notifyFailure(copy, entry, sourceInfo, targetInfo, statusMessage, LocalizedStrings.defaultMessage())
            // The first failure wins for both the path and the reason; later ones only raise the
            // count.
            failed.value++
            if (failedPath.value == null) {
                failedPath.value = targetPath
            }
            if (failureReason.value == null) {
                failureReason.value = statusMessage
            }
        }

        /**
         * Records a failed download of the entry that lands at the local [targetPath] below
         * [targetDir]; the remote source path is rebuilt from [sourceDir].
         */
        @JvmStatic
        fun reportDownloadProgress(
            targetDir: String, separator: String, source: FileSimpleInfo, sourceDir: String, copy: CrossEndpointCopy,
            files: List<*>, target: FileSimpleInfo, failed: Counter, failedPath: Holder, failureReason: Holder,
            entry: CacheEntry, targetPath: String, message: String, isDirectory: Boolean,
        ) {
            // The reverse mapping of localPathFor: local separators become the endpoint's again.
            val statusMessage = if (message.isBlank()) LocalizedStrings.defaultMessage() else message
            val relative = targetPath.removePrefix(targetDir).removePrefix(separator)
            val sourcePath = if (relative.isBlank()) source.path else sourceDir + relative.replace(separator, copy.separator)
            // A listed remote entry keeps its storage reference in the report.
            val listed = files.filterIsInstance<FileSimpleInfo>().firstOrNull { it.path == sourcePath }
            val sourceInfo = listed ?: fileInfoFromPath(sourcePath, source.protocol, source.protocolId, isDirectory)
            val targetInfo = fileInfoFromPath(targetPath, target.protocol, target.protocolId, isDirectory)
            notifyFailure(copy, entry, sourceInfo, targetInfo, statusMessage, LocalizedStrings.defaultMessage())
            // As in the upload record, the first path and reason win.
            failed.value++
            if (failedPath.value == null) {
                failedPath.value = targetPath
            }
            if (failureReason.value == null) {
                failureReason.value = statusMessage
            }
        }

        /** Describes [path] of the given source, carrying [reference] as its storage reference. */
        @JvmStatic
        fun buildFileInfo(path: String, protocol: SourceType, protocolId: String, isDirectory: Boolean, reference: StorageReference?): FileSimpleInfo =
            fileInfoFromPath(path, protocol, protocolId, isDirectory).copyWith(storageReference = reference)

        /** Why the folder [path] cannot be used as a path, or null. */
        @JvmStatic
        fun validateDirectory(path: String): Exception? = EndpointPaths.checkPath(path)

        /** Makes the folder [reference] on [copy]. */
        @JvmStatic
        suspend fun createTarget(copy: CrossEndpointCopy, reference: ItemPath): Result<Boolean> = copy.deleteFile(reference)

        /** The same record as [reportProgress]. */
        @JvmStatic
        fun reportFailure(
            target: FileSimpleInfo, copy: CrossEndpointCopy, source: FileSimpleInfo, sourceDir: String, separator: String,
            failed: Counter, failedPath: Holder, failureReason: Holder, entry: CacheEntry, targetPath: String,
            message: String, isDirectory: Boolean,
        ) = reportProgress(target, copy, source, sourceDir, separator, failed, failedPath, failureReason, entry, targetPath, message, isDirectory)

        /** Sends the files of an upload: folders one by one first, then the files in parallel; the same as [copyEntries]. */
        @JvmStatic
        suspend fun uploadEntries(
            copy: CrossEndpointCopy, task: CacheEntry, sourceDir: String, target: FileSimpleInfo, source: FileSimpleInfo,
            cancellation: CancellationException, separator: String, failed: Counter, failedPath: Holder,
            failureReason: Holder, lock: Mutex, done: Counter, total: Int, entries: List<FileSimpleInfo>,
        ) = copyEntries(copy, task, sourceDir, target, source, cancellation, separator, failed, failedPath, failureReason, lock, done, total, entries)

        /** Makes the remote folder for a local folder of an upload; the same work as [processDirectory]. */
        @JvmStatic
        suspend fun fetchAndNotify(
            sourceDir: String, copy: CrossEndpointCopy, task: CacheEntry, target: FileSimpleInfo, source: FileSimpleInfo,
            cancellation: CancellationException, separator: String, failed: Counter, failedPath: Holder,
            failureReason: Holder, lock: Mutex, done: Counter, total: Int, folder: FileSimpleInfo,
        ) = processDirectory(sourceDir, copy, task, target, source, cancellation, separator, failed, failedPath, failureReason, lock, done, total, folder)

        /** Counts one finished upload step under [lock] and marks it done when it succeeded. */
        @JvmStatic
        suspend fun advanceUpload(lock: Mutex, done: Counter, self: CrossEndpointCopy, task: CacheEntry, total: Int, succeeded: Boolean, path: String) =
            completeEntry(lock, done, self, task, total, succeeded, path)

        /** Counts one finished download step under [lock] and marks it done when it succeeded. */
        @JvmStatic
        suspend fun advanceDownload(lock: Mutex, done: Counter, self: CrossEndpointCopy, task: CacheEntry, total: Int, succeeded: Boolean, path: String) =
            finishEntry(lock, done, self, task, total, succeeded, path)

        /** The local folder for a remote folder of a download; the same work as [processFile]. */
        @JvmStatic
        suspend fun downloadDirectory(
            sourceDir: String, copy: CrossEndpointCopy, task: CacheEntry, source: FileSimpleInfo, target: FileSimpleInfo,
            cancellation: CancellationException, targetDir: String, separator: String, files: List<Any?>, failed: Counter,
            failedPath: Holder, failureReason: Holder, lock: Mutex, done: Counter, total: Int, directory: FileSimpleInfo,
        ) = processFile(
            sourceDir, copy, task, source, target, cancellation, targetDir, separator, files, failed, failedPath,
            failureReason, lock, done, total, directory,
        )

        /**
         * Same count as finishEntry, under the name processFile calls.
         */
        @JvmStatic
        suspend fun onFileDone(lock: Mutex, done: Counter, self: CrossEndpointCopy, task: CacheEntry, total: Int, succeeded: Boolean, path: String) =
            finishEntry(lock, done, self, task, total, succeeded, path)

        /**
         * Same count as completeEntry, under the name processDirectory calls.
         */
        @JvmStatic
        suspend fun onEntryDone(lock: Mutex, done: Counter, self: CrossEndpointCopy, task: CacheEntry, total: Int, succeeded: Boolean, path: String) =
            completeEntry(lock, done, self, task, total, succeeded, path)

        /** The same record as [reportDownloadProgress]. */
        @JvmStatic
        fun recordFileError(
            targetDir: String, separator: String, source: FileSimpleInfo, sourceDir: String, copy: CrossEndpointCopy,
            files: List<*>, target: FileSimpleInfo, failed: Counter, failedPath: Holder, failureReason: Holder,
            entry: CacheEntry, targetPath: String, message: String, isDirectory: Boolean,
        ) = reportDownloadProgress(
            targetDir, separator, source, sourceDir, copy, files, target, failed, failedPath, failureReason, entry,
            targetPath, message, isDirectory,
        )

        /**
         * Same record as reportDownloadProgress, under the name copyFile calls.
         */
        @JvmStatic
        fun addEntry(
            targetDir: String, separator: String, source: FileSimpleInfo, sourceDir: String, copy: CrossEndpointCopy,
            files: List<*>, target: FileSimpleInfo, failed: Counter, failedPath: Holder, failureReason: Holder,
            entry: CacheEntry, targetPath: String, message: String, isDirectory: Boolean,
        ) = reportDownloadProgress(
            targetDir, separator, source, sourceDir, copy, files, target, failed, failedPath, failureReason, entry,
            targetPath, message, isDirectory,
        )

        /** The local path of the remote [path] of a download; the same as [localPathFor]. */
        @JvmStatic
        fun resolveTargetPath(sourceDir: String, copy: CrossEndpointCopy, targetDir: String, separator: String, path: String): String =
            localPathFor(sourceDir, copy, targetDir, separator, path)

        /** The same count as [chunkCount]. */
        @JvmStatic
        fun progressSteps(size: Long): Int = chunkCount(size)

        /** Number of 1 MiB steps a transfer of [size] bytes is reported in, at least 1. */
        @JvmStatic
        fun chunkCount(size: Long): Int {
            // Example: 0 gives 1, 1048576 gives 1, 1048577 gives 2. Very large sizes are capped at
            // Int.MAX_VALUE.
            if (size <= 0L) return 1
            return ceil(size / 1048576.0).toLong().coerceIn(1L, Int.MAX_VALUE.toLong()).toInt()
        }

        // The first commit types the task of completeEntry, finishEntry and copyEntry TransferTask,
        // but the copy pieces pass and check it as their CacheEntry; the TransferTask file is an
        // object of another meaning (see README).
        /** Counts one finished entry under [lock] and marks it done when it succeeded. */
        @JvmStatic
        suspend fun completeEntry(
            lock: Mutex,
            doneCount: Counter,
            self: CrossEndpointCopy,
            task: CacheEntry,
            total: Int,
            succeeded: Boolean,
            path: String,
        ) {
            // The lock makes the increment and its report a single step, so concurrent files never
            // report the same count or go backwards. The first finished entry reports 1.
            lock.withLock {
                self.setProgressCount(task, ++doneCount.element, total)
                if (succeeded) {
                    self.notifier.markDone(task, path)
                }
            }
        }

        /** Counts one finished entry under [lock] and marks it done when it succeeded. */
        @JvmStatic
        suspend fun finishEntry(
            lock: Mutex,
            doneCount: Counter,
            self: CrossEndpointCopy,
            task: CacheEntry,
            total: Int,
            succeeded: Boolean,
            path: String,
        ) {
            // The same counting as completeEntry, kept separately for the download branch.
            lock.withLock {
                self.setProgressCount(task, ++doneCount.element, total)
                if (succeeded) {
                    self.notifier.markDone(task, path)
                }
            }
        }

        @JvmStatic
        suspend fun copyEntry(
            rootPath: String,
            self: CrossEndpointCopy,
            task: CacheEntry,
            sourceRoot: FileEntry,
            targetRoot: FileEntry,
            cancellation: CancellationException,
            targetPath: String,
            failedCount: Counter,
            lastError: Holder,
            errorSummary: Holder,
            lock: Mutex,
            doneCount: Counter,
            total: Int,
            entry: FileEntry,
        ) {
            // Checked before work starts, so a paused task waits and a cancelled one stops before
            // the next file.
            checkpoint(self, task, cancellation)
            // Nothing left once the entry's parent is stripped: skip it.
            if (rootPath.removePrefix(entry.parentPath).isBlank()) {
                return
            }
            val destPath = targetPathFor(rootPath, targetPath, self, sourceRoot, entry)
            // A refused local source counts as a failed step and is not sent.
            val prepareError = self.prepareTarget(entry) as Throwable?
            if (prepareError != null) {
                reportFailure(
                    sourceRoot, self, targetRoot, rootPath, targetPath, failedCount, lastError, errorSummary,
                    task, destPath, prepareError.message ?: "", false,
                )
                completeEntry(lock, doneCount, self, task, total, false, destPath)
                return
            }
            self.setCurrentFile(task, destPath)
            val size = entry.size.coerceAtLeast(0L)
            // The same step count as chunkCount, e.g. 2,000,000 bytes give 2.
            val steps = progressSteps(size)
            self.notifier.updateStatus(task, destPath, LocalizedStrings.statusFormat().format(LocalizedStrings.copying()))
            val tracker = ProgressTracker(task, destPath, size, steps, self.notifier)
            val target = sourceRoot.updated(path = destPath)
            // The guard is of kind 5 and the listener of kind 0; the target keeps sourceRoot's
            // other values and takes the mapped path.
            val result = self.uploadFile(
                task,
                entry,
                target,
                TransferGuard(self, task, cancellation, null, 5),
                TransferListener(self, task, cancellation, tracker, 0),
            )
            val succeeded = result.isSuccess
            if (succeeded) {
                tracker.complete(size, LocalizedStrings.done())
                // The uploaded file keeps the local file's modification time where the store can set it.
                self.setModifiedTime(destPath, entry.updatedDate)
            } else {
                // A cancelled transfer rethrows the caller's cancellation.
                if (result.exceptionOrNull() is CancellationException) {
                    // A cancelled transfer throws the copy's shared cancellation, so the parallel
                    // scope stops the remaining files.
                    throw cancellation
                }
                val message = result.exceptionOrNull()?.message?.takeIf { !it.isBlank() }
                    ?: LocalizedStrings.genericError()
                reportFailure(
                    sourceRoot, self, targetRoot, rootPath, targetPath, failedCount, lastError, errorSummary,
                    task, destPath, message, false,
                )
            }
            // Counted after the outcome is known; the result of setModifiedTime does not change
            // succeeded.
            completeEntry(lock, doneCount, self, task, total, succeeded, destPath)
            // Checked again, so a cancellation during the upload stops here rather than at the
            // next file.
            checkpoint(self, task, cancellation)
        }

        @JvmStatic
        suspend fun createFromEntry(self: CrossEndpointCopy, entry: FileEntry, name: String): Result<Unit> {
            // Every create helper needs the store's available status first.
            if (!self.store.status().available) {
                return accessDenied()
            }
            if (FileNames.isInvalid(name)) {
                return Result.failure(FileOperationException(LocalizedStrings.emptyName()))
            }
            // The given entry's own location is checked without its parent guard; createAt checks
            // the new path fully.
            val error = self.checkLocation(entry.toLocation(), false)
            if (error != null) {
                return Result.failure(error)
            }
            val path = self.childPath(entry.parentPath, name)
            return createAt(self, entry.updated(isDirectory = false, path = path).toLocation())
        }

        @JvmStatic
        suspend fun createInDirectory(self: CrossEndpointCopy, dirPath: String, name: String): Result<Unit> {
            // The same gate as createFromEntry, but the folder comes as a path and only the path
            // check guards it.
            if (!self.store.status().available) {
                return accessDenied()
            }
            if (FileNames.isInvalid(name)) {
                return Result.failure(FileOperationException(LocalizedStrings.emptyName()))
            }
            val dirError = validateDirectory(dirPath)
            if (dirError != null) {
                return Result.failure(dirError)
            }
            val path = self.childPath(dirPath, name)
            return createAt(self, Location(path, null))
        }

        @JvmStatic
        suspend fun createAt(self: CrossEndpointCopy, location: Location): Result<Unit> {
            if (!self.store.status().available) {
                return accessDenied()
            }
            // The location and its parent are checked before the store is asked.
            val error = self.checkLocation(location, true)
            if (error != null) {
                return Result.failure(error)
            }
            // An entry already at the location is a conflict.
            val conflict = if (self.store.getInfo(location).isSuccess) {
                Result.failure<Unit>(java.nio.file.FileAlreadyExistsException(location.path))
            } else {
                null
            }
            if (conflict != null) {
                return conflict
            }
            return self.store.create(location)
        }

        @JvmStatic
        suspend fun createWithContent(
            self: CrossEndpointCopy,
            path: String,
            location: Location,
            size: Long,
            content: ContentSource,
        ): Result<Unit> {
            if (!self.store.status().available) {
                return accessDenied()
            }
            // The location and its parent are checked, then an empty entry at path goes through
            // checkPassword before any data moves.
            val error = self.checkLocation(location, true)
            if (error != null) {
                return Result.failure(error)
            }
            val entry = FileEntry.empty().updated(path = path)
            val prepareError = self.prepareTarget(entry) as Throwable?
            if (prepareError != null) {
                return Result.failure(prepareError)
            }
            return self.writeContent(size, content, location, path)
        }

        // Maps one copied source entry onto its target path, reports the pair and keeps the count,
        // the first source path and the first status message.
        fun recordCopiedEntry(
            sourceRoot: String,
            sourceSeparator: String,
            targetDir: FileSimpleInfo,
            targetBase: String,
            copy: CrossEndpointCopy,
            targetEntries: List<FileSimpleInfo>,
            sourceDir: FileSimpleInfo,
            copiedCount: Counter,
            firstSourcePath: Holder,
            firstMessage: Holder,
            cacheEntry: CacheEntry,
            sourcePath: String,
            message: String,
            isDirectory: Boolean,
        ) {
            // A blank message becomes the default. The target path joins targetBase with the
            // relative source path converted to the endpoint's separator.
            val statusMessage = if (message.isBlank()) LocalizedStrings.defaultMessage() else message
            val relativePath = sourcePath.removePrefix(sourceRoot).removePrefix(sourceSeparator)
            val targetPath = if (relativePath.isBlank()) {
                targetDir.path
            } else {
                val separator = copy.separator
                targetBase.removeSuffix(separator) + separator + relativePath.replace(sourceSeparator, separator)
            }
            // A listed target entry at that path lends its extra as the reference.
            val existing = targetEntries.firstOrNull { it.path == targetPath }
            val targetInfo =
                buildFileInfo(targetPath, targetDir.protocol, targetDir.protocolId, isDirectory, existing?.extra)
            val sourceInfo = buildFileInfo(
                sourcePath,
                sourceDir.protocol,
                sourceDir.protocolId,
                isDirectory,
                sourceDir.copy(path = sourcePath).extra,
            )
            reportStatus(copy, cacheEntry, targetInfo, sourceInfo, statusMessage, LocalizedStrings.defaultMessage())
            // The first source path and message win; later ones only raise the count.
            copiedCount.element++
            if (firstSourcePath.element == null) {
                firstSourcePath.element = sourcePath
            }
            if (firstMessage.element == null) {
                firstMessage.element = statusMessage
            }
        }

        @JvmStatic
        fun notifyFailure(
            copy: CrossEndpointCopy,
            task: CacheEntry,
            source: FileEntry3,
            target: FileEntry3,
            message: String,
            title: String
        ) {
            // The error is recorded on the task manager against the task's entry with both sides
            // of the transfer.
            copy.notifier().recordError(task, failedTransfer(task.entry, source, target), message, title)
        }

        /** The same report as [notifyFailure]. */
        @JvmStatic
        fun reportStatus(copy: CrossEndpointCopy, task: CacheEntry, source: FileEntry3, target: FileEntry3, message: String, title: String) =
            notifyFailure(copy, task, source, target, message, title)

        /** The same report as [notifyDone]. */
        @JvmStatic
        fun notifyCompleted(copy: CrossEndpointCopy, task: CacheEntry, entry: FileEntry3) = notifyDone(copy, task, entry)

        @JvmStatic
        fun notifyDone(copy: CrossEndpointCopy, task: CacheEntry, entry: FileEntry3) {
            // Marks the entry's path done on the task manager.
            copy.notifier().markDone(task, entry.path)
        }

        @JvmStatic
        suspend fun processDirectory(
            peerRoot: String,
            copy: CrossEndpointCopy,
            task: CacheEntry,
            directory: FileEntry3,
            peerDirectory: FileEntry3,
            cancellation: CancellationException,
            peerSeparator: String,
            errorCount: Counter,
            firstFailedPath: Holder,
            firstErrorMessage: Holder,
            lock: Mutex,
            doneCount: Counter,
            total: Int,
            entry: FileEntry3
        ) {
            // Waits while the task is paused and throws once it is cancelled.
            handleCancellation(copy, task, cancellation)
            if (tab.C0(peerRoot, entry.path).isBlank()) {
                return
            }
            // Maps the local folder to its remote path below directory.
            val targetPath = targetPathFor(peerRoot, peerSeparator, copy, directory, entry)
            // A refused local folder counts as a failed step, and no remote folder is made for it.
            val error = copy.checkSource(entry)
            if (error != null) {
                val message = error.message
                recordDirectoryError(
                    directory, copy, peerDirectory, peerRoot, peerSeparator, errorCount, firstFailedPath,
                    firstErrorMessage, task, targetPath, message ?: "", true
                )
                onEntryDone(lock, doneCount, copy, task, total, false, targetPath)
                return
            }
            copy.notifier().setCurrentPath(task, targetPath)
            // createTarget goes through deleteFile, which asks the content store first and
            // otherwise has the store create the entry.
            val result = createTarget(copy, directory.copy(path = targetPath).toPathRef())
            // A failed Result and a false answer both count as failure.
            val success = result.getOrDefault(false)
            if (success) {
                notifyDone(copy, task, EntryFactory.entry(targetPath, directory.storageId, directory.storageRoot, true))
            } else {
                val message = result.exceptionOrNull()?.message?.takeUnless { it.isBlank() }
                    ?: LocalizedStrings.copyFailed()
                recordDirectoryError(
                    directory, copy, peerDirectory, peerRoot, peerSeparator, errorCount, firstFailedPath,
                    firstErrorMessage, task, targetPath, message, true
                )
            }
            // Counted in both outcomes, so done always reaches the total.
            onEntryDone(lock, doneCount, copy, task, total, success, targetPath)
        }

        @JvmStatic
        suspend fun processFile(
            peerRoot: String,
            copy: CrossEndpointCopy,
            task: CacheEntry,
            directory: FileEntry3,
            peerDirectory: FileEntry3,
            cancellation: CancellationException,
            peerSeparator: String,
            targetFolder: String,
            entries: List<Any?>,
            errorCount: Counter,
            firstFailedPath: Holder,
            firstErrorMessage: Holder,
            lock: Mutex,
            doneCount: Counter,
            total: Int,
            entry: FileEntry3
        ) {
            // Waits while paused and throws once cancelled, before any local folder is made.
            handleCancellation(copy, task, cancellation)
            if (tab.C0(peerRoot, entry.path).isBlank()) {
                return
            }
            val targetPath = resolveTargetPath(peerRoot, copy, peerSeparator, targetFolder, entry.path)
            copy.rememberTarget(task, targetPath)
            copy.notifier().setCurrentPath(task, targetPath)
            val level = AccessLevel.Allowed
            // The same checks as copy's target-folder check, applied to each local folder.
            val result: Result<Boolean> = if (!hasStorageAccess(level)) {
                storageAccessDenied()
            } else if (targetPath.startsWith("content://")) {
                unsupportedContentUri()
            } else if (isRestrictedPath(level, targetPath)) {
                restrictedPathError()
            } else {
                runFileAction({ makeDirectory(targetPath) }, { directoryExists(targetPath) })
            }
            val success = result.getOrDefault(false)
            if (success) {
                EntryFactory.entry(entry.path, directory.storageId, directory.storageRoot, true, entry.kind)
                notifyDone(copy, task, EntryFactory.entry(targetPath, peerDirectory.storageId, peerDirectory.storageRoot, true))
            } else {
                val message = result.exceptionOrNull()?.message?.takeUnless { it.isBlank() }
                    ?: LocalizedStrings.copyFailed()
                recordFileError(
                    peerSeparator, targetFolder, directory, peerRoot, copy, entries, peerDirectory, errorCount,
                    firstFailedPath, firstErrorMessage, task, targetPath, message, true
                )
            }
            // Counted in both outcomes, so done always reaches the total.
            onFileDone(lock, doneCount, copy, task, total, success, targetPath)
        }

        @JvmStatic
        fun recordDirectoryError(
            directory: FileEntry3,
            copy: CrossEndpointCopy,
            peerDirectory: FileEntry3,
            peerRoot: String,
            peerSeparator: String,
            errorCount: Counter,
            firstFailedPath: Holder,
            firstErrorMessage: Holder,
            task: CacheEntry,
            path: String,
            message: String,
            resolved: Boolean
        ) {
            // A blank message becomes the generic error.
            val shownMessage = if (message.isBlank()) LocalizedStrings.genericError() else message
            val relative = tab.C0(directory.path, path)
            val trimmed = tab.C0(copy.basePath, relative)
            // Rebuild the failed path in the peer's form, falling back to the peer directory itself
            val failedSource = EntryFactory.entry(
                if (trimmed.isBlank()) peerDirectory.path
                else PathText.concat(tab.D0(peerSeparator, peerRoot), peerSeparator, abb.U(trimmed, copy.basePath, peerSeparator)),
                peerDirectory.storageId,
                peerDirectory.storageRoot,
                resolved
            )
            val failedTarget = EntryFactory.entry(
                path, directory.storageId, directory.storageRoot, resolved,
                directory.copy(path = path).kind
            )
            notifyFailure(copy, task, failedSource, failedTarget, shownMessage, LocalizedStrings.genericError())
            // As in the other records, the first path and message win.
            errorCount.count++
            if (firstFailedPath.value == null) {
                firstFailedPath.value = path
            }
            if (firstErrorMessage.value == null) {
                firstErrorMessage.value = shownMessage
            }
        }

        /**
         * Maps [sourcePath] below [sourceRoot] onto the destination and checks that the result
         * may be written; throws when it may not.
         */
        @JvmStatic
        suspend fun resolveDestination(
            sourcePath: String,
            copy: CrossEndpointCopy,
            destinationRoot: String,
            destinationSuffix: String,
            sourceRoot: String
        ): String {
            val relative = tab.C0(sourcePath, sourceRoot).replace('\\', '/')
            val normalized = abb.U(relative, copy.separator, "/")
            // The destination root without its trailing suffix, the suffix, then the relative path
            // with "/" turned into the suffix. Example: root "/sd/dl/", suffix "/" and normalized
            // "a/b.txt" give "/sd/dl/a/b.txt".
            val destination = destinationRoot.removeSuffix(destinationSuffix) + destinationSuffix +
                normalized.trim('/').replace("/", destinationSuffix)
            // The access check runs before the path check, and either one failing throws instead of
            // returning a path. The destination must stay inside the destination root.
            if (!EndpointPaths.isWithin(destination, destinationRoot, "") || isRestrictedPath(AccessPolicy.Allowed, destination)) {
                throw AccessException(LocalizedStrings.pathNotAllowed())
            }
            // A path the endpoint rules reject throws its own error.
            val error = EndpointPaths.checkPath(destination)
            if (error != null) {
                throw error
            }
            return destination
        }

        @JvmStatic
        fun findPathError(copy: CrossEndpointCopy, path: ItemPath): Exception? {
            return copy.findError(path, false)
        }

        /**
         * Builds the path under [target] that corresponds to [sourcePath] below [sourceRoot],
         * switching from [sourceSeparator] to this endpoint's separator.
         */
        @JvmStatic
        fun resolveTargetPath(
            sourcePath: String,
            sourceSeparator: String,
            copy: CrossEndpointCopy,
            target: FileEntry3,
            sourceRoot: FileEntry3
        ): String {
            val relative = abb.U(tab.C0(sourcePath, sourceRoot.path), sourceSeparator, copy.separator)
            if (tab.u0(relative)) {
                return target.path
            }
            val targetPath = target.path
            val sep = copy.separator
            // Only a valid relative path is joined; an invalid one throws the invalid-path
            // message.
            if (EndpointPaths.checkPath(relative) == null) {
                // A blank target path stands for the root, written as the separator.
                val base = if (tab.u0(targetPath)) sep else targetPath
                val joined = if (abb.N(base, sep, false)) base + relative else base + sep + relative
                // The joined path must not escape the target folder.
                if (EndpointPaths.isWithin(joined.replace(sep, "/"), base.replace(sep, "/"), "")) {
                    return joined
                }
                // A joined path outside the target folder throws rather than returning.
                throw IllegalArgumentException(LocalizedStrings.pathNotAllowed())
            }
            throw IllegalArgumentException(LocalizedStrings.invalidPath())
        }

        /** Copies a single file [entry] and records its success or failure. */
        @JvmStatic
        suspend fun copyFile(
            sourcePath: String,
            copy: CrossEndpointCopy,
            task: CacheEntry,
            sourceRoot: FileEntry3,
            targetRoot: FileEntry3,
            cancellation: CancellationException,
            destinationRoot: String,
            destinationSuffix: String,
            entries: List<FileEntry3>,
            failures: IntCounter,
            bytesDone: ByteRef,
            bytesTotal: ByteRef,
            lock: Mutex,
            completed: IntCounter,
            totalCount: Int,
            entry: FileEntry3
        ) {
            // Waits while paused and throws once cancelled, before the destination is worked out.
            checkActive(copy, task, cancellation)
            if (tab.u0(tab.C0(sourcePath, entry.path))) {
                return
            }
            // Throws on a disallowed destination, and the throw ends the whole copy through the
            // parallel scope.
            val destination = resolveDestination(sourcePath, copy, destinationRoot, destinationSuffix, entry.path)
            copy.reportPath(task, destination)
            copy.progress().setDetail(task, "")
            // Negative sizes count as 0, which still gives one progress step.
            var size = entry.size
            if (size < 0L) {
                size = 0L
            }
            val chunks = chunkCount(size)
            copy.progress().setStatus(task, destination, LocalizedStrings.statusFormat().format(LocalizedStrings.startingLabel()))
            val progress = TransferProgress(task, destination, size, chunks, copy.progress())
            // The listener has kind 1 and reports through the TransferProgress log.
            val result = copy.downloadFile(task.id, entry, destination, TransferListener(copy, task, cancellation, progress, 1))
            val succeeded = result.isSuccess
            if (succeeded) {
                progress.complete(size, LocalizedStrings.doneLabel())
                notifyDone(copy, task, fileInfoFromPath(destination, targetRoot.protocol, targetRoot.protocolId, false))
            } else {
                // A cancelled download throws the copy's shared cancellation.
                if (result.exceptionOrNull() is CancellationException) {
                    throw cancellation
                }
                val message = result.exceptionOrNull()?.message?.takeUnless { tab.u0(it) }
                    ?: LocalizedStrings.unknownError()
                addEntry(
                    destinationRoot, destinationSuffix, sourceRoot, sourcePath, copy, entries, targetRoot,
                    failures, bytesDone, bytesTotal, task, destination, message, false
                )
            }
            // Counted in both outcomes, so done always reaches the total.
            finishEntry(lock, completed, copy, task, totalCount, succeeded, destination)
            // Checked again, so a cancellation during the transfer stops here.
            checkActive(copy, task, cancellation)
        }

        @JvmStatic
        suspend fun copyEntries(
            copy: CrossEndpointCopy,
            task: CacheEntry,
            sourcePath: String,
            sourceRoot: FileEntry3,
            targetRoot: FileEntry3,
            cancellation: CancellationException,
            destinationRoot: String,
            failures: IntCounter,
            bytesDone: ByteRef,
            bytesTotal: ByteRef,
            lock: Mutex,
            completed: IntCounter,
            totalCount: Int,
            entries: List<FileEntry3>
        ) {
            // No entries: nothing to count or report.
            if (entries.isEmpty()) {
                return
            }
            // Sorting by path puts each folder before its contents, so parents are made before
            // their files.
            val sorted = entries.sortedBy { it.path }
            // Folders are handled one after another, plain files afterwards in parallel.
            val folders = sorted.filter { it.isDirectory }
            // Folders run one after another on the calling coroutine.
            for (folder in folders) {
                fetchAndNotify(
                    sourcePath, copy, task, sourceRoot, targetRoot, cancellation, destinationRoot,
                    failures, bytesDone, bytesTotal, lock, completed, totalCount, folder
                )
            }
            copy.progress().setDetail(task, "")
            val files = sorted.filter { !it.isDirectory }
            // coroutineScope waits for every file. The semaphore lets at most NETWORK_TRANSFERS
            // (3) upload at once, and a throw in one cancels the rest.
            coroutineScope {
                val permits = Semaphore(NETWORK_TRANSFERS)
                files.map { file ->
                    async {
                        permits.withPermit {
                            copyEntry(
                                sourcePath, copy, task, sourceRoot, targetRoot, cancellation, destinationRoot,
                                failures, bytesDone, bytesTotal, lock, completed, totalCount, file
                            )
                        }
                    }
                }.awaitAll()
            }
        }

        /** The same check as [checkActive]: waits while the task is paused, throws once it is cancelled. */
        @JvmStatic
        suspend fun throwIfCancelled(copy: CrossEndpointCopy, task: CacheEntry, cancellation: CancellationException) =
            checkActive(copy, task, cancellation)

        /**
         * Same check as checkActive, under the name processDirectory and processFile call.
         */
        @JvmStatic
        suspend fun handleCancellation(copy: CrossEndpointCopy, task: CacheEntry, cancellation: CancellationException) =
            checkActive(copy, task, cancellation)

        /**
         * Same check as checkActive, under the name copyEntry calls.
         */
        @JvmStatic
        suspend fun checkpoint(copy: CrossEndpointCopy, task: CacheEntry, cancellation: CancellationException) =
            checkActive(copy, task, cancellation)

        /**
         * Same check as checkActive.
         */
        @JvmStatic
        suspend fun awaitCancellation(copy: CrossEndpointCopy, task: CacheEntry, cancellation: CancellationException) =
            checkActive(copy, task, cancellation)

        /** Throws [cancellation] when the task is no longer running or has been cancelled. */
        @JvmStatic
        suspend fun checkActive(copy: CrossEndpointCopy, task: CacheEntry, cancellation: CancellationException) {
            // Either signal stops the task: awaitRunning answering false, or the cancelled check,
            // which runs even when awaitRunning answered true.
            if (!copy.progress().awaitRunning(task.id)) {
                throw cancellation
            }
            if (copy.progress().isCancelled(task.id)) {
                throw cancellation
            }
        }
    }

    /** Why [itemPath] may not be used here, or null; [checkParent] also guards its parent. */
    fun findError(itemPath: ItemPath, checkParent: Boolean): Exception? = checkTarget(itemPath, checkParent)

    /** The path the endpoint's tree starts at. */
    val rootPath: String get() = basePath

    /** Makes sure the entry at [item] is there on the endpoint. */
    suspend fun statItem(item: ItemPath): Result<Boolean> = deleteFile(item)

    /** The entries inside the folder [item]. */
    suspend fun listDirectory(item: FileSimpleInfo): Result<List<FileSimpleInfo>> = listVisibleFiles(item, "")

    /** The entries inside the folder at [parent], narrowed by [query] when one is given. */
    suspend fun listChildren(parent: String, query: String?): Result<List<FileSimpleInfo>> =
        listVisibleFiles(FileSimpleInfo.create(parent).copyWith(isDirectory = true), query ?: "")

    /** The entry at [path] as this endpoint describes it without a remote lookup. */
    fun cachedItem(path: String): Result<FileSimpleInfo> = getEntryInfo(path)

    /** [item] as the endpoint reports it now. */
    suspend fun refreshItem(item: FileSimpleInfo): Result<FileSimpleInfo> = getEntry(item)

    /** Moves [entry] to [target]. */
    suspend fun moveItem(entry: FileSimpleInfo, target: ItemPath): Result<Boolean> = transferBetween(entry, target)

    /** Removes the empty folder [entry]. */
    suspend fun removeDirectory(entry: FileSimpleInfo): Result<Boolean> = deleteDirectory(entry)
}

/** Stops a transfer of [task] with [cancellation] once the task has been cancelled. */
private fun TransferGuard(owner: CrossEndpointCopy, task: CacheEntry, cancellation: CancellationException, unused: Any?, kind: Int): Transformer =
    object : Transformer {
        // Called by the store during the transfer; it checks the task manager every time, so a
        // cancellation stops the transfer at the next call.
        override fun transform(value: Any?): Any? {
            if (owner.taskManager().isCancelled(task.id)) {
                throw cancellation
            }
            return Unit
        }
    }

/** The progress listener of one transfer of [size] bytes in [chunks] steps. */
private fun TransferListener(
    owner: CrossEndpointCopy, task: CacheEntry, cancellation: CancellationException, size: Long, chunks: Int,
    tracker: ProgressLogger, kind: Int,
): SuspendBiFunction {
    // The size and chunk count go to RetryAwaitFunction, and the store's callback is forwarded to
    // it.
    val listener = RetryAwaitFunction(owner, task, cancellation, size, chunks, tracker, kind)
    return object : SuspendBiFunction {
        override fun invoke(p1: Any?, p2: Any?): Any? = listener.q(p1, p2)
    }
}

/** The progress listener of one copied entry. */
private fun TransferListener(
    owner: CrossEndpointCopy, task: CacheEntry, cancellation: CancellationException, tracker: ProgressLogger, kind: Int,
): SuspendBiFunction {
    // The per-entry variant takes no size or chunks; CopyProgressLambda is called with the store's
    // two arguments.
    val listener = CopyProgressLambda(owner, task, cancellation, tracker, kind)
    return object : SuspendBiFunction {
        override fun invoke(p1: Any?, p2: Any?): Any? = listener.invoke(p1, p2)
    }
}

/** The byte and rate log of one transfer. */
private fun ProgressTracker(task: CacheEntry, path: String, size: Long, chunks: Int, manager: TaskManager): ProgressLogger =
    ProgressLogger(task, path, size, chunks, manager)

/**
 * The same ProgressLogger as ProgressTracker, under the name copyFile uses.
 */
private fun TransferProgress(task: CacheEntry, path: String, size: Long, chunks: Int, manager: TaskManager): ProgressLogger =
    ProgressLogger(task, path, size, chunks, manager)

/** Logs the transfer as finished at [bytes] with [text]. */
private fun ProgressLogger.complete(bytes: Long, text: String) = report(bytes, text)

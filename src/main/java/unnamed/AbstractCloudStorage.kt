/*
 * Maps path-based remote storage operations onto an id-based cloud item model whose primitive
 * calls the subclasses supply. Most public operations fetch the root with getRoot. They then turn
 * their ItemPath into a StorageItem through resolveAncestor, which uses a reference id, a recorded
 * ancestor plus the remaining names, or a name-by-name walk from the root. Id-based lookups are
 * confirmed to stay under that root by isAncestorItem's walk over parent ids. Write operations get
 * their target directory and final name from resolveParent or prepareUpload, and refuse ambiguous
 * or mismatched same-named children before calling a primitive. Failures come back as Result
 * values, while CancellationException is rethrown so coroutine cancellation still propagates.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Subclasses implement only the abstract StorageItem primitives. The public operations here do the
 * path parsing, root containment and kind checks before those primitives are reached.
 */
abstract class AbstractCloudStorage(
    val context: NetworkConnectionConfig,
    val client: StorageConnection
) : RemoteStorage, PageSource {
    /**
     * getRoot passes this value to fetchItemByPath, and getRootItem uses it as a referenceId.
     * resolveAncestor treats a referenceId equal to it as the root itself and fetches nothing
     * more.
     */
    abstract fun getRootPath(): String
    /**
     * Besides the root path, this is called with bare item ids taken from parents lists and from
     * referenceId, ancestorId and parentId metadata, so implementations must accept both forms.
     */
    abstract suspend fun fetchItemByPath(path: String): StorageItem
    /**
     * Callers filter the result by exact, case-sensitive name equality. Several children sharing
     * one name are treated as ambiguous by findChild, prepareUpload and createDirectoryAsync, and
     * listDirectoryAsync rejects repeated ids.
     */
    abstract suspend fun listChildren(item: StorageItem): List<StorageItem>
    /**
     * Only fetchSequence calls this, and only after the item is confirmed to be a regular file
     * that is not a symbolic link. Its Boolean result is ignored: returning without an exception
     * counts as success.
     */
    abstract suspend fun writeContent(
        item: StorageItem,
        offset: Long,
        writer: ContentFunction2
    ): Boolean
    /**
     * Only createDirectoryAsync calls this, and only when no child of parent has that name. The
     * returned item is discarded.
     */
    abstract suspend fun createDirectory(parent: StorageItem, name: String): StorageItem
    /**
     * Serves both same-directory renames and moves into another parent. moveItemOverride always
     * checks for an existing target name first, but renameItem does so only when the parent
     * changes. The returned item is discarded.
     */
    abstract suspend fun renameChild(
        source: StorageItem,
        parent: StorageItem,
        name: String
    ): StorageItem
    /**
     * deleteFileAsync never passes the root. It passes a directory only when its caller asked for
     * directory = true.
     */
    abstract suspend fun deleteItem(item: StorageItem)
    /**
     * existing is the single same-named regular file found by prepareUpload, or null when there is
     * none. size has already been checked to be zero or more.
     */
    abstract suspend fun uploadContent(
        parent: StorageItem,
        name: String,
        existing: StorageItem?,
        size: Long,
        content: SuspendBiFunction,
        callback: Transformer
    ): StorageItem

    /**
     * Converts a raw item into a listing entry. A name starting with a dot, such as ".env", is
     * marked hidden.
     */
    fun toStorageItem(
        item: StorageItem,
        path: String,
        parentId: String?
    ): NetworkFileEntry {
        // An id of 0 or 4097 characters, or one holding a control character, throws here. The
        // Result-returning callers turn that into a failure, so one bad child fails a whole
        // listing.
        if (item.id.length !in 1..4096 || item.id.any { it.isISOControl() }) {
            throw IllegalArgumentException("Invalid storage item ID")
        }
        // When parentId is null the item's first recorded parent is used, or an empty string if it
        // has none. listDirectoryAsync passes the listed directory's id, while getItemAsync passes
        // null.
        return NetworkFileEntry(
            name = item.name,
            path = path,
            isDirectory = item.directory,
            size = item.size,
            updatedDate = item.modified,
            isHidden = item.name.startsWith('.'),
            isSymbolicLink = item.symbolicLink,
            isSymbolicLinkKnown = true,
            reference = ItemMetadata(
                referenceId = item.id,
                parentId = parentId ?: item.parents.firstOrNull().orEmpty()
            )
        )
    }

    /**
     * Because the referenceId equals getRootPath, resolveAncestor maps this entry straight to the
     * root.
     */
    override fun getRootItem() = ItemPath("/", ItemMetadata(referenceId = getRootPath()))

    /**
     * The root is fetched again on every call rather than cached. A root that is a file or a
     * symbolic link throws IllegalStateException.
     */
    suspend fun getRoot(): StorageItem {
        val root = fetchItemByPath(getRootPath())
        if (root.directory && !root.symbolicLink) return root
        error("Storage root is not a directory")
    }

    // Splits an absolute path into validated components; the root yields an empty list.
    fun parsePath(path: String): List<String> {
        // An empty path is allowed and yields no segments, the same as "/".
        if (path.isNotEmpty() && !path.startsWith('/')) {
            throw IllegalArgumentException("Storage path must be absolute within its root")
        }
        // The length cap is applied before any splitting, so an oversized path is rejected as a
        // whole.
        if (path.length > 16384) {
            throw IllegalArgumentException("Invalid storage path")
        }
        if (path.any { it.isISOControl() }) {
            throw IllegalArgumentException("Invalid storage path")
        }
        // All leading and trailing slashes are removed, so "/a/b/" gives ["a", "b"] and "///"
        // gives an empty list. Inner double slashes leave an empty segment in the split result.
        val trimmed = path.trim('/').takeIf { it.isNotEmpty() }
        val parts = if (trimmed != null) trimmed.split('/') else emptyList()
        // Every segment, including empty ones, goes through ChannelMessage.isForbiddenSegment. One
        // hit rejects the whole path.
        if (parts.any { ChannelMessage.isForbiddenSegment(it) }) {
            throw IllegalArgumentException("Invalid storage path component")
        }
        return parts
    }

    /**
     * Returns true when item is root itself or root's id turns up among the transitive parent ids.
     * Each dequeued id costs one fetchItemByPath call. Because seen is seeded with item's own id
     * and never cleared, an id reached a second time by a different route also raises the cycle
     * error. Running out of steps throws rather than returning false.
     */
    open suspend fun isAncestorItem(item: StorageItem, root: StorageItem): Boolean {
        // Walks the recorded parent ids breadth-first, with a step limit and a cycle check.
        if (item.id == root.id) return true
        val queue = ArrayDeque(item.parents)
        val seen = mutableSetOf(item.id)
        // Each step dequeues one id, for at most 256 parent ids in total. An empty queue means
        // every chain ended without meeting root.
        repeat(256) {
            if (queue.isEmpty()) {
                return false
            }
            val parent = queue.removeFirst()
            if (parent == root.id) return true
            if (!seen.add(parent)) {
                error("Cloud storage parent cycle")
            }
            queue.addAll(fetchItemByPath(parent).parents)
        }
        error("Cloud storage parent chain exceeds its limit")
    }

    /**
     * Only the two id-based modes check containment with isAncestorItem. A plain name walk starts
     * at root, so its result is under root by construction. Each walked name costs one
     * listChildren call.
     */
    suspend fun resolveAncestor(path: ItemPath, root: StorageItem): StorageItem {
        // A reference id jumps straight to the item; an ancestor id jumps to a recorded
        // ancestor and the rest of the path is walked by name.
        val metadata = path.metadata
        // A null metadata and a null referenceId both select path resolution.
        val referencedId = metadata?.referenceId.orEmpty()
        val currentPath = path.path
        val start: StorageItem
        var parts: List<String>
        if (referencedId.isEmpty()) {
            // The whole path is validated even when the ancestor shortcut later replaces these
            // parts.
            parts = parsePath(currentPath)
            val ancestorId = metadata?.ancestorId
            if (!ancestorId.isNullOrEmpty()) {
                // The trailing slash keeps a sibling with the same prefix out.
                val ancestorPath = metadata.ancestorPath!!.trimEnd('/')
                // With ancestorPath "/docs", both "/docs" and "/docs/x" pass, while "/docsx"
                // throws.
                if (currentPath != ancestorPath && !currentPath.startsWith("$ancestorPath/")) {
                    throw IllegalArgumentException("Storage path leaves its selected ancestor")
                }
                val ancestor = fetchItemByPath(ancestorId)
                if (!isAncestorItem(ancestor, root)) {
                    error("Storage ancestor leaves the configured root")
                }
                start = ancestor
                // Example: path "/docs/a/b.txt" with ancestorPath "/docs/" trims to "/docs" and
                // leaves "a/b.txt". That becomes ["a", "b.txt"], walked from the fetched ancestor.
                parts = if (currentPath == ancestorPath) {
                    emptyList()
                } else {
                    parsePath("/" + currentPath.removePrefix("$ancestorPath/"))
                }
            } else {
                start = root
            }
        } else {
            // Comparing against both the configured root path and the fetched root id lets either
            // form skip a fetch.
            start = if (referencedId == getRootPath() || referencedId == root.id) {
                root
            } else {
                fetchItemByPath(referencedId)
            }
            if (!isAncestorItem(start, root)) {
                error("Storage item leaves the configured root")
            }
            // In reference mode ItemPath.path is not used at all, so a stale path string with a
            // valid id still resolves to the id's item.
            parts = emptyList()
        }
        var current = start
        for (name in parts) {
            // Stops a cancelled coroutine between listChildren calls by throwing
            // CancellationException, which every calling operation rethrows.
            coroutineContext.ensureActive()
            current = findChild(current, name)
        }
        return current
    }

    /**
     * Returns the parent directory and the last path segment, and never accepts the root itself.
     * When metadata carries a parentId, the parent is fetched by that id, and only the last
     * segment of the path is used.
     */
    suspend fun resolveParent(
        path: ItemPath,
        root: StorageItem
    ): Pair<StorageItem, String> {
        val parts = parsePath(path.path)
        if (parts.isEmpty()) {
            throw IllegalArgumentException("Storage root cannot be modified")
        }
        // "/a/b/c.txt" gives parent path "/a/b" and name "c.txt". "/a" gives an empty list, which
        // joins to "/" through the prefix.
        val parentPath = parts.dropLast(1).joinToString("/", prefix = "/")
        val metadata = path.metadata
        val parentReference = metadata?.parentId
        // The copied metadata keeps ancestorId and ancestorPath, so the parent path must still lie
        // within that ancestor.
        val parent = if (parentReference.isNullOrEmpty()) {
            // The parent is resolved by its path, so the item's own ids are cleared.
            resolveAncestor(
                ItemPath(
                    parentPath,
                    metadata?.copy(referenceId = "", parentId = "")
                ),
                root
            )
        } else fetchItemByPath(parentReference)
        // Both routes go through this check, so a parent supplied by id is rejected if it is a
        // file, a link or outside root.
        if (!parent.directory || parent.symbolicLink || !isAncestorItem(parent, root)) {
            error("Invalid storage parent")
        }
        return parent to parts.last()
    }

    /**
     * Zero matches throws StorageEntryNotFoundException, so a caller can tell "missing" apart from
     * the IllegalStateException raised for an ambiguous name.
     */
    suspend fun findChild(parent: StorageItem, name: String): StorageItem {
        if (!parent.directory || parent.symbolicLink) {
            error("Storage parent is not a directory")
        }
        val matches = listChildren(parent).filter { it.name == name }
        if (matches.isEmpty()) throw StorageEntryNotFoundException()
        if (matches.size == 1) {
            return matches.single()
        }
        error("Storage path is ambiguous; select the item from the file list")
    }

    /**
     * Always fails. The message is looked up by the current language code and falls back to the
     * default entry when the language is absent or its text is null.
     */
    override suspend fun copyItemAsync(source: ItemPath, target: ItemPath): Result<Boolean> {
        val message = Localization.byLanguage[LocaleUtil.getLanguageCode()]?.copyUnsupported
            ?: Localization.default.copyUnsupported
        return Result.failure(ConfigException(message))
    }

    /**
     * Returns the target directory, the file name and the existing regular file to replace, or
     * null for a new file. The capability check reads client.capabilitySource afresh on each call.
     */
    suspend fun prepareUpload(target: ItemPath): Triple<StorageItem, String, StorageItem?> {
        if (!capabilities.canWrite) {
            error("Storage account is read-only")
        }
        val root = getRoot()
        val metadata = target.metadata
        val targetReference = metadata?.referenceId
        // metadata is non-null here because targetReference is non-empty, and the referenced item
        // must be a regular file.
        if (!targetReference.isNullOrEmpty()) {
            val item = resolveAncestor(target, root)
            if (item.directory || item.symbolicLink) {
                error("Storage destination is not a regular file")
            }
            // The parent comes from the item's first recorded parent, else from metadata.parentId.
            // If both are missing this throws NullPointerException. An empty parentId falls back
            // to resolving the parent from the path.
            val parentId = item.parents.firstOrNull() ?: metadata.parentId!!
            val parent = if (parentId.isNotEmpty()) fetchItemByPath(parentId)
            else resolveParent(ItemPath(target.path, metadata), root).first
            if (!parent.directory || !isAncestorItem(parent, root)) {
                error("Storage upload parent leaves the configured root")
            }
            // The name is taken from the referenced item, so the upload keeps the existing name
            // whatever the path's last segment says.
            return Triple(parent, item.name, item)
        }
        val (parent, name) = resolveParent(target, root)
        // Path mode allows at most one same-named child, and it must be a regular file. When none
        // exists, the upload creates a new file.
        val matches = listChildren(parent).filter { it.name == name }
        if (matches.size > 1) {
            error("Storage destination is ambiguous; select the item to replace")
        }
        if (matches.any { it.directory || it.symbolicLink }) {
            error("Storage destination is not a regular file")
        }
        return Triple(parent, name, matches.firstOrNull())
    }

    /**
     * These String-path overloads wrap the path with null metadata, so they always resolve by
     * walking names from the root.
     */
    override suspend fun requestData(
        offset: Long,
        writer: ContentFunction2,
        path: String
    ): Result<Boolean> = fetchSequence(ItemPath(path, null), offset, writer)

    /**
     * The argument order differs from streamUploadSized: name and path swap places around the
     * ItemPath.
     */
    override suspend fun streamUploadAsync(size: Long, provider: SuspendBiFunction, name: String, path: String): Result<Boolean> =
        streamUploadSized(size, provider, ItemPath(path, null), name)

    override suspend fun uploadFileAsync(
        path: String,
        uploadSize: Long,
        toSend: SuspendBiFunction,
        callback: Transformer
    ): Result<Boolean> = uploadFileSized(ItemPath(path, null), uploadSize, toSend, callback)

    /**
     * Unlike the other operations, this reads capabilities through loadCapabilities and needs
     * write, delete and rename together. The target must not already exist, so a move never
     * overwrites.
     */
    override suspend fun moveItemOverride(source: ItemPath, target: ItemPath): Result<Boolean> =
        try {
            val capabilities = loadCapabilities().getOrThrow()
            if (!capabilities.run { canWrite && canDelete && canRename })
                throw IllegalStateException("Storage move is unsupported")
            val sourceParts = parsePath(source.path)
            val targetParts = parsePath(target.path)
            // Segment lists are compared, so "/a/b" and "/a/b/" count as the same path and fail.
            if (sourceParts.isEmpty() || targetParts.isEmpty() || sourceParts == targetParts)
                throw IllegalArgumentException("Invalid move path")
            val root = getRoot()
            val sourceItem = resolveAncestor(source, root)
            // The root check is needed because a referenceId equal to the root's id resolves to
            // the root whatever the path says.
            if (sourceItem.id == root.id || sourceItem.symbolicLink) throw IllegalStateException("Invalid move source")
            val (parent, name) = resolveParent(target, root)
            // True when the target parent is the source itself or lies below it. For example,
            // moving /a into /a/b throws here.
            if (sourceItem.directory && isAncestorItem(parent, sourceItem))
                throw IllegalStateException("Cannot move a directory into itself")
            if (listChildren(parent).any { it.name == name })
                throw IllegalStateException("Move target already exists")
            renameChild(sourceItem, parent, name)
            Result.success(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * The offset is passed to writeContent unchecked, and directories and symbolic links are
     * refused.
     */
    override suspend fun fetchSequence(toSend: ItemPath, offset: Long, into: ContentFunction2): Result<Boolean> =
        try {
            val root = getRoot()
            val item = resolveAncestor(toSend, root)
            if (item.directory || item.symbolicLink)
                throw IllegalStateException("Storage source is not a regular file")
            writeContent(item, offset, into)
            Result.success(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * The directory flag must match the item, so directory = false on a folder fails without
     * deleting anything. The root is refused by id, as in moveItemOverride.
     */
    override suspend fun deleteFileAsync(p: ItemPath, directory: Boolean): Result<Boolean> =
        try {
            if (!capabilities.canDelete) throw IllegalStateException("Storage account is read-only")
            val root = getRoot()
            val item = resolveAncestor(p, root)
            if (item.id == root.id || item.directory != directory)
                throw IllegalStateException("Invalid storage deletion target")
            deleteItem(item)
            Result.success(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    suspend fun createDirectoryAsync(destination: ItemPath): Result<Boolean> {
        try {
            // This checks or creates a directory. A selected id is only checked
            // to be a directory. A path creates the directory when no child has that name, and an
            // existing single directory also succeeds.
            if (!capabilities.canWrite) throw IllegalStateException("Storage account is read-only")
            val root = getRoot()
            val selectedId = destination.metadata?.referenceId.orEmpty()
            if (selectedId.isNotEmpty()) {
                val item = resolveAncestor(destination, root)
                if (!item.directory || item.symbolicLink)
                    throw IllegalStateException("Storage destination is not a directory")
                return Result.success(true)
            }
            val (parent, name) = resolveParent(destination, root)
            val matches = listChildren(parent).filter { it.name == name }
            // A same-named file or link fails rather than being replaced, and so do two same-named
            // directories.
            if (matches.size > 1 || matches.any { !it.directory || it.symbolicLink })
                throw IllegalStateException("Storage directory destination is ambiguous or not a directory")
            if (matches.isEmpty()) createDirectory(parent, name)
            return Result.success(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Each entry path is the requested path without trailing slashes plus "/" and the child name.
     * "/docs/" with "a.txt" gives "/docs/a.txt", and "/" gives "/a.txt". A repeated child id fails
     * the whole listing.
     */
    override suspend fun listDirectoryAsync(p: ItemPath, filter: String, sort: String): Result<List<NetworkFileEntry>> =
        try {
            val root = getRoot()
            val item = resolveAncestor(p, root)
            if (!item.directory || item.symbolicLink)
                throw IllegalStateException("Storage item is not a directory")
            val seen = mutableSetOf<String>()
            val entries = listChildren(item).map { entry ->
                if (!seen.add(entry.id)) {
                    throw IllegalStateException("Cloud storage returned a duplicate item ID")
                }
                toStorageItem(entry, p.path.trimEnd('/') + "/" + entry.name, item.id)
            }
            Result.success(entries)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * name is the complete new path, not a bare name, and parsePath inside resolveParent rejects
     * one that isn't absolute.
     */
    override suspend fun renameItem(source: ItemPath, name: String): Result<Boolean> =
        try {
            if (!capabilities.canRename) throw IllegalStateException("Storage account is read-only")
            val root = getRoot()
            val sourceItem = resolveAncestor(source, root)
            if (sourceItem.id == root.id) throw IllegalStateException("Storage root cannot be renamed")
            // This metadata is built only when the source carries metadata. It is used when the
            // directory changes or the item has no recorded parent.
            val fallbackMetadata = source.metadata?.let {
                ErrorFactory.renamedMetadata(it, source.path, name, sourceItem.directory)
            }
            // Within the same directory the target is resolved through the item's recorded parent.
            val sameParent = source.path.substringBeforeLast('/', source.path) ==
                name.substringBeforeLast('/', name)
            // Within the same directory, the target metadata holds only the parent id, so
            // resolveParent fetches the parent by id without walking names. Example: "/a/x.txt" to
            // "/a/y.txt" both give "/a".
            val parentId = sourceItem.parents.firstOrNull()
                .takeIf { sameParent }
            val target = ItemPath(
                name,
                parentId?.let { ItemMetadata(parentId = it) } ?: fallbackMetadata
            )
            val (parent, targetName) = resolveParent(target, root)
            // A same-directory rename goes to renameChild without the existing-name check.
            if (!sameParent) {
                if (sourceItem.directory && isAncestorItem(parent, sourceItem))
                    throw IllegalStateException("Cannot move a directory into itself")
                if (listChildren(parent).any { it.name == targetName })
                    throw IllegalStateException("Rename target already exists")
            }
            renameChild(sourceItem, parent, targetName)
            Result.success(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    override suspend fun listDirectoryByPathAsync(path: String, filter: String, sort: String): Result<List<NetworkFileEntry>> =
        listDirectoryAsync(ItemPath(path, null), filter, sort)

    /**
     * Same wrapping as the other String overloads, with null metadata.
     */
    override suspend fun renameItemByNameAsync(path: String, name: String): Result<Boolean> = renameItem(ItemPath(path, null), name)
    override suspend fun deleteFileByPathAsync(path: String, directory: Boolean): Result<Boolean> = deleteFileAsync(ItemPath(path, null), directory)
    override suspend fun readRangeAsync(offset: Long, provider: SuspendBiFunction, path: String, name: String): Result<Boolean> = readRangeSized(offset, provider, ItemPath(path, null), name)
    /**
     * A size of 0 passes uploadFileSized's check. An existing same-named regular file reaches
     * uploadContent as existing rather than being rejected.
     */
    override suspend fun createEmptyFileAsync(path: ItemPath): Result<Boolean> = uploadFileSized(path, 0L, ZeroFillSource(), UploadCallbackOptions(1, 13))
    override suspend fun createEmptyFileByPathAsync(path: String): Result<Boolean> = createEmptyFileAsync(ItemPath(path, null))
    override suspend fun deleteDirectoryAsyncItem(path: String): Result<Boolean> = deleteDirectoryAsync(ItemPath(path, null))

    /**
     * LocalUploadSource.fetchWithDelay supplies the size, content and callback that the lambda
     * forwards to uploadFileSized. The Boolean it returns becomes the result, and any thrown
     * Exception becomes a failure.
     */
    override suspend fun streamUploadSized(size: Long, provider: SuspendBiFunction, toSend: ItemPath, name: String): Result<Boolean> =
        try {
            val uploaded = LocalUploadSource.fetchWithDelay(name, size, provider) { uploadSize, content, callback ->
                uploadFileSized(toSend, uploadSize, content, callback)
            }.getOrThrow()
            Result.success(uploaded)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * Not wrapped in try. The result is whatever StreamBridge.relay returns after running
     * fetchSequence with the writer it supplies.
     */
    override suspend fun readRangeSized(offset: Long, provider: SuspendBiFunction, source: ItemPath, name: String): Result<Boolean> =
        StreamBridge.relay(name, provider) { writer -> fetchSequence(source, offset, writer) }

    /**
     * Only a negative size is refused.
     */
    override suspend fun uploadFileSized(path: ItemPath, uploadSize: Long, toSend: SuspendBiFunction, callback: Transformer): Result<Boolean> =
        try {
            if (uploadSize < 0L) throw IllegalArgumentException("Storage upload requires a known size")
            val (parent, name, existing) = prepareUpload(path)
            uploadContent(parent, name, existing, uploadSize, toSend, callback)
            Result.success(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * The entry keeps the caller's path string as given. Its parentId falls back to the item's
     * first recorded parent.
     */
    override suspend fun getItemAsync(item: ItemPath): Result<NetworkFileEntry> =
        try {
            val root = getRoot()
            val resolved = resolveAncestor(item, root)
            Result.success(toStorageItem(resolved, item.path, null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    override suspend fun copyItem(sourcePath: String, targetPath: String): Result<Boolean> =
        copyItemAsync(ItemPath(sourcePath, null), ItemPath(targetPath, null))

    /**
     * Reads client.capabilitySource on every access and casts the result. A value of another type
     * throws ClassCastException, which the try-wrapped operations return as a failure.
     */
    override val capabilities: StorageCapabilities
        get() = client.capabilitySource.call() as StorageCapabilities

    /**
     * The client's resource is closed only when closeOnRelease is set and is otherwise left open.
     */
    override suspend fun close2() {
        if (client.closeOnRelease) client.resource.close()
    }

    /** Makes the folder [path], or finds it there (see [createDirectoryAsync]). */
    override suspend fun createDirectory(path: String): Result<Boolean> = createDirectoryAsync(ItemPath(path, null))

    /** Removes the folder [destination]. */
    override suspend fun deleteDirectoryAsync(destination: ItemPath): Result<Boolean> = deleteFileAsync(destination, true)

    /**
     * Keeps insertion order. LinkedHashSet is not synchronized, so coroutines on different threads
     * touching it need outside coordination.
     */
    val cancelledUploads = LinkedHashSet<String>()
}

package unnamed

/**
 * A network file store as the endpoints use it: lookups, listings, copies, moves, renames,
 * deletes and transfers of entries addressed by [ItemPath]. Each operation taking a plain path
 * hands on to the one taking an [ItemPath]; the shorter names the endpoint code calls hand on to
 * the full ones.
 */
interface RemoteStorage {
    /** What the account lets the app do. */
    val capabilities: StorageCapabilities

    /** The capabilities as the server reports them now. */
    suspend fun loadCapabilities(): Result<StorageCapabilities> = runCatching { capabilities }

    /** The root of the store, with the store's reference to it. */
    fun getRootItem(): ItemPath

    suspend fun getItemAsync(item: ItemPath): Result<NetworkFileEntry>

    /** The entries of the folder [p]; [filter] narrows them by name when not blank. */
    suspend fun listDirectoryAsync(p: ItemPath, filter: String, sort: String): Result<List<NetworkFileEntry>>

    suspend fun listDirectoryByPathAsync(path: String, filter: String, sort: String): Result<List<NetworkFileEntry>> =
        listDirectoryAsync(ItemPath(path, null), filter, sort)

    suspend fun copyItemAsync(source: ItemPath, target: ItemPath): Result<Boolean>

    suspend fun copyItem(sourcePath: String, targetPath: String): Result<Boolean> =
        copyItemAsync(ItemPath(sourcePath, null), ItemPath(targetPath, null))

    suspend fun moveItemOverride(source: ItemPath, target: ItemPath): Result<Boolean>

    /** Gives [source] the path [name]. */
    suspend fun renameItem(source: ItemPath, name: String): Result<Boolean>

    suspend fun renameItemByNameAsync(path: String, name: String): Result<Boolean> = renameItem(ItemPath(path, null), name)

    suspend fun deleteFileAsync(p: ItemPath, directory: Boolean): Result<Boolean>

    suspend fun deleteFileByPathAsync(path: String, directory: Boolean): Result<Boolean> =
        deleteFileAsync(ItemPath(path, null), directory)

    suspend fun deleteDirectoryAsync(destination: ItemPath): Result<Boolean>

    suspend fun deleteDirectoryAsyncItem(path: String): Result<Boolean> = deleteDirectoryAsync(ItemPath(path, null))

    suspend fun createDirectory(path: String): Result<Boolean>

    suspend fun createEmptyFileAsync(path: ItemPath): Result<Boolean>

    suspend fun createEmptyFileByPathAsync(path: String): Result<Boolean> = createEmptyFileAsync(ItemPath(path, null))

    /** Hands the content of [toSend] from [offset] on to [into]. */
    suspend fun fetchSequence(toSend: ItemPath, offset: Long, into: ContentFunction2): Result<Boolean>

    /** Writes [uploadSize] bytes read from [toSend] to [path]. */
    suspend fun uploadFileSized(path: ItemPath, uploadSize: Long, toSend: SuspendBiFunction, callback: Transformer): Result<Boolean>

    suspend fun uploadFileAsync(path: String, uploadSize: Long, toSend: SuspendBiFunction, callback: Transformer): Result<Boolean> =
        uploadFileSized(ItemPath(path, null), uploadSize, toSend, callback)

    /** Uploads the local file [name] of [size] bytes to [toSend], reporting progress to [provider]. */
    suspend fun streamUploadSized(size: Long, provider: SuspendBiFunction, toSend: ItemPath, name: String): Result<Boolean>

    suspend fun streamUploadAsync(size: Long, provider: SuspendBiFunction, name: String, path: String): Result<Boolean> =
        streamUploadSized(size, provider, ItemPath(path, null), name)

    /** Downloads [source] from [offset] on into the local file [name], reporting progress to [provider]. */
    suspend fun readRangeSized(offset: Long, provider: SuspendBiFunction, source: ItemPath, name: String): Result<Boolean>

    suspend fun readRangeAsync(offset: Long, provider: SuspendBiFunction, path: String, name: String): Result<Boolean> =
        readRangeSized(offset, provider, ItemPath(path, null), name)

    /** Releases the connection. */
    suspend fun close2()

    fun capabilities(): StorageCapabilities = capabilities

    fun permissions(): StorageCapabilities = capabilities

    fun status(): StorageCapabilities = capabilities

    suspend fun release() = close2()

    suspend fun getInfo(item: ItemPath): Result<NetworkFileEntry> = getItemAsync(item)

    suspend fun fetchMetadata(item: ItemPath): Result<NetworkFileEntry> = getItemAsync(item)

    suspend fun stat(item: ItemPath): Result<NetworkFileEntry> = getItemAsync(item)

    /** The entry at [item], as the listing of its folder gives it. */
    suspend fun getEntry(item: ItemPath): Result<NetworkFileEntry> {
        val path = item.path.trimEnd('/')
        val name = path.substringAfterLast('/')
        val folder = path.substringBeforeLast('/', "").ifEmpty { "/" }
        return listDirectoryAsync(ItemPath(folder, null), "", "").mapCatching { entries ->
            entries.firstOrNull { it.name == name } ?: throw java.io.FileNotFoundException(item.path)
        }
    }

    suspend fun list(folder: ItemPath, cursor: String?, query: String): Result<List<NetworkFileEntry>> =
        listDirectoryAsync(folder, query, "")

    suspend fun copy(source: ItemPath, target: ItemPath): Result<Boolean> = copyItemAsync(source, target)

    suspend fun move(source: ItemPath, target: ItemPath): Result<Boolean> = moveItemOverride(source, target)

    suspend fun move(source: ItemPath, destination: String): Result<Boolean> =
        moveItemOverride(source, ItemPath(destination, null))

    suspend fun rename(source: ItemPath, newName: String): Result<Boolean> = renameItem(source, newName)

    suspend fun rename(from: String, to: String): Result<Boolean> = renameItemByNameAsync(from, to)

    /** Makes the folder [item]. */
    suspend fun createEntry(item: ItemPath): Result<Boolean> = createDirectory(item.path)

    /** Makes the empty file [item]. */
    suspend fun create(item: ItemPath): Result<Unit> = createEmptyFileAsync(item).map { }

    suspend fun removeEntry(item: ItemPath, isDirectory: Boolean): Result<Boolean> = deleteFileAsync(item, isDirectory)

    suspend fun removePath(path: String, isDirectory: Boolean): Result<Boolean> = deleteFileByPathAsync(path, isDirectory)

    suspend fun removeDirectory(item: ItemPath): Result<Boolean> = deleteDirectoryAsync(item)

    suspend fun delete(item: ItemPath): Result<Boolean> = deleteFileAsync(item, false)

    /** Sets the modification time of [path]; the stores here keep their own times. */
    suspend fun setModifiedTime(time: Long, path: String): Result<Any?> =
        Result.failure(UnsupportedOperationException("Setting modification times is not supported"))

    suspend fun transferChunks(parent: ItemPath, size: Long, content: SuspendBiFunction, overwrite: Transformer): Result<Boolean> =
        uploadFileSized(parent, size, content, overwrite)
}

/** Copies inside the store read one entry and write another. */
val StorageCapabilities.canCopy: Boolean get() = canRead && canWrite

/** None of the stores lets the app set modification times. */
val StorageCapabilities.canSetModifiedTime: Boolean get() = false

/** New entries can be made. */
val StorageCapabilities.available: Boolean get() = canWrite

/** The store answers for anything at all. */
val StorageCapabilities.isEnabled: Boolean get() = canRead || canWrite || canDelete || canRename

/** The store for a network entry, chosen by its protocol: what StorageClientFactory builds. */
fun RemoteStorage(config: NetworkConnectionConfig): RemoteStorage = StorageClientFactory.create(config)

package unnamed

/**
 * A network store whose operations take plain paths (a Seafile library): each operation of
 * [RemoteStorage] on an [ItemPath] hands on to the path operation of the same meaning, so the
 * endpoints and the copy engine reach the store as they reach every other one.
 */
interface PathRemoteStorage : RemoteStorage, PageSource {
    /** What the account lets the app do. */
    fun getAccount(): StorageCapabilities

    override val capabilities: StorageCapabilities get() = getAccount()

    override fun getRootItem(): ItemPath = ItemPath("/", null)

    override suspend fun getItemAsync(item: ItemPath): Result<NetworkFileEntry> = getEntry(item)

    /** The entries of the folder [path]; [cursor] and [query] are the store's own paging and search. */
    suspend fun listDirectory(path: String, cursor: String?, query: String?): Result<List<NetworkFileEntry>>

    override suspend fun listDirectoryAsync(p: ItemPath, filter: String, sort: String): Result<List<NetworkFileEntry>> =
        listDirectory(p.path, null, filter.ifBlank { null }).map { entries ->
            if (filter.isBlank()) entries else entries.filter { it.name.contains(filter, ignoreCase = true) }
        }

    /** Gives the entry at [path] the path [newPath]. */
    suspend fun renameItem(path: String, newPath: String): Result<Boolean>

    override suspend fun renameItem(source: ItemPath, name: String): Result<Boolean> = renameItem(source.path, name)

    /** A move is a rename of the entry; the store refuses one that leaves the entry's folder. */
    override suspend fun moveItemOverride(source: ItemPath, target: ItemPath): Result<Boolean> = renameItem(source.path, target.path)

    override suspend fun copyItemAsync(source: ItemPath, target: ItemPath): Result<Boolean> =
        Result.failure(UnsupportedOperationException("Use file tasks to copy items of this store"))

    suspend fun deleteItem(path: String, isDirectory: Boolean): Result<Boolean>

    override suspend fun deleteFileAsync(p: ItemPath, directory: Boolean): Result<Boolean> = deleteItem(p.path, directory)

    override suspend fun deleteDirectoryAsync(destination: ItemPath): Result<Boolean> = deleteItem(destination.path, true)

    suspend fun createEmptyFile(path: String): Result<Boolean>

    override suspend fun createEmptyFileAsync(path: ItemPath): Result<Boolean> = createEmptyFile(path.path)

    /** Hands the content of [name] from [offset] on to [handler] as (bytes, count, position). */
    override suspend fun requestData(offset: Long, handler: ContentFunction2, name: String): Result<Boolean>

    override suspend fun fetchSequence(toSend: ItemPath, offset: Long, into: ContentFunction2): Result<Boolean> =
        requestData(offset, into, toSend.path)

    /**
     * Writes [size] bytes to [path]: [source] answers the next bytes (at most the count it is
     * given), [progress] gets (bytes sent, size).
     */
    suspend fun uploadFile(path: String, size: Long, progress: SuspendBiFunction, source: Transformer): Result<Boolean>

    /** [toSend] fills a buffer with the bytes from an offset on; [callback] gets the bytes sent. */
    override suspend fun uploadFileSized(path: ItemPath, uploadSize: Long, toSend: SuspendBiFunction, callback: Transformer): Result<Boolean> {
        var offset = 0L
        val source = Transformer { wanted ->
            val buffer = ByteArray(wanted as Int)
            val count = (toSend.invoke(buffer, offset) as Number).toInt()
            offset += maxOf(count, 0)
            if (count <= 0) ByteArray(0) else buffer.copyOf(count)
        }
        return uploadFile(path.path, uploadSize, { sent, _ -> callback.transform(sent) }, source)
    }

    /** Uploads the local file [localPath] of [size] bytes to [remotePath]. */
    suspend fun streamToRemote(size: Long, progress: SuspendBiFunction, localPath: String, remotePath: String): Result<Boolean>

    override suspend fun streamUploadSized(size: Long, provider: SuspendBiFunction, toSend: ItemPath, name: String): Result<Boolean> =
        streamToRemote(size, provider, name, toSend.path)

    /** Downloads [remotePath] from [offset] on into the local file [localPath]. */
    suspend fun open(offset: Long, progress: SuspendBiFunction, remotePath: String, localPath: String): Result<Boolean>

    override suspend fun readRangeSized(offset: Long, provider: SuspendBiFunction, source: ItemPath, name: String): Result<Boolean> =
        open(offset, provider, source.path, name)

    suspend fun close()

    override suspend fun close2() = close()
}

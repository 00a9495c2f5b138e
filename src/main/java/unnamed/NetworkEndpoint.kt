package unnamed

import kotlin.Pair

/**
 * What a network place offers to the copy, download, upload and sync engines. Some operations are
 * known under two names; the second name hands on to the first.
 */
interface NetworkEndpoint {
    /** Whether an interrupted transfer can go on where it stopped. */
    val supportsResume: Boolean

    suspend fun statusType(): Result<StorageCapabilities>

    /** First: the place can be synced from; second: it can be synced to. */
    suspend fun status(): Result<Pair<Boolean, Boolean>>

    fun reportErrors(cacheEntry: CacheEntry, callback: String, targetPath: String)

    suspend fun stat(name: String, target: String): Any?

    fun reportRuntimeMetrics(cacheEntry: CacheEntry, path: String)

    fun reportProgress(cacheEntry: CacheEntry, current: Int, total: Int)

    suspend fun downloadSync(downloadId: Long, fileId: SuspendBiFunction, source: ItemPath, fileName: String): Result<Unit>

    suspend fun uploadSync(
        cacheEntry: CacheEntry,
        entry: FileSimpleInfo,
        target: FileSimpleInfo,
        item: Transformer,
        task: SuspendBiFunction,
    ): Result<Unit>

    suspend fun uploadContent(
        cacheEntry: CacheEntry,
        sourceEntry: FileSimpleInfo,
        targetEntry: FileSimpleInfo,
        item: Transformer,
        onFragment: ContentFunction2,
        task: SuspendBiFunction,
    ): Result<Unit>?

    suspend fun uploadSync(uploadId: ItemPath, task: NodeRecord, resumePath: Boolean): Result<Unit>

    suspend fun complete(packageId: Long, file: UploadPackage): Result<Unit>

    suspend fun copyEntry(cacheEntry: CacheEntry, entry: FileSimpleInfo, onFragment: ContentFunction2): Any?

    suspend fun beginTransfer(entry: FileSimpleInfo, path: String, handler: DispatchFunction): Result<Any?>

    suspend fun getEntry(entry: FileSimpleInfo): Result<FileSimpleInfo>

    suspend fun listVisibleFiles(folder: FileSimpleInfo, query: String): Result<List<FileSimpleInfo>>

    suspend fun resolveAndOpen(path: String): Result<Any?>

    suspend fun transferBetween(entry: FileSimpleInfo, destination: ItemPath): Result<Boolean>

    suspend fun copyContent(task: CacheEntry, source: FileSimpleInfo, target: FileSimpleInfo): Result<Boolean>

    suspend fun moveFile(src: String, dst: String, mode: Long, handler: DispatchFunction): Result<Any?>

    suspend fun resolveFile(remoteInfo: FileSimpleInfo, attribs: String): Result<Boolean>

    suspend fun writeFile(parentPath: String, fileName: String): Result<Boolean>

    suspend fun transferData(parent: ItemPath, items: Long, content: SuspendBiFunction, overwrite: Transformer): Result<Any?>

    suspend fun deleteFile(reference: ItemPath): Result<Boolean>

    suspend fun setReadOnly(target: String, prohibit: Boolean): Result<Boolean>

    suspend fun removeEntry(remoteInfo: FileSimpleInfo): Result<Boolean>

    suspend fun deleteDirectory(remoteInfo: FileSimpleInfo): Result<Boolean>

    suspend fun fetchContent(client: ProtocolClient, targetInfo: FileSimpleInfo, content: ContentFunction2): Result<Any?>

    suspend fun move(source: String, end: String, download_id: Long, fragment_id: DispatchFunction): Any? =
        moveFile(source, end, download_id, fragment_id)

    suspend fun download(name: String, file: String): Any? = writeFile(name, file)

    suspend fun upload(item: ItemPath): Any? = deleteFile(item)

    suspend fun applyReadOnly(name: String, flag: Boolean): Any? = setReadOnly(name, flag)

    suspend fun transfer(entry: FileSimpleInfo, name: String, dispatch: DispatchFunction): Any? =
        beginTransfer(entry, name, dispatch)
}

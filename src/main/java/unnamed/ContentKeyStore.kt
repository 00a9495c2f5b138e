package unnamed

/** A file or folder as the content store sees it. */
typealias RemoteFileEntry = FileSimpleInfo

/** A remote object's metadata as the storage reports it. */
typealias RemoteFileInfo = NetworkFileEntry

/** The status of a refused or failed password-location operation, as the store names it. */
typealias StorageError = StorageStatus

/** A refused or failed password-location operation, as the store names it. */
typealias StorageException = ContentException

/** What the store hands back for reading an entry's content; callers pass it on unread. */
typealias ContentReader = Any

/** What the store reports about a password location; callers pass it on unread. */
typealias LocationReport = Any

/**
 * Encrypted content and password locations of network entries. Every call returns its failure as
 * [Result.failure]; a null value means the entry is not the store's to handle and the caller goes on
 * with the ordinary storage.
 */
interface ContentKeyStore {

    /** The logical size and time of an encrypted entry, or null when they cannot be confirmed. */
    suspend fun resolveLogicalEntry(zt: NetworkConnectionConfig, wo: RemoteFileEntry): Result<RemoteFileEntry?>

    suspend fun mapPath(zt: NetworkConnectionConfig, d7b: ItemPath): Result<ItemPath?>

    suspend fun removeEntry(zt: NetworkConnectionConfig, d7b: ItemPath): Result<Boolean?>

    suspend fun prepareSpool(taskId: Long, path: String, name: String): Result<Unit>

    suspend fun status(zt: NetworkConnectionConfig): Result<ContentStatus>

    suspend fun prepareUpload(
        taskId: Long,
        wo: RemoteFileEntry,
        zt: NetworkConnectionConfig,
        path: String,
        name: String,
    ): Result<UploadPlan?>

    suspend fun unlock(zt: NetworkConnectionConfig, password: CharArray): Result<Unit>

    suspend fun commitUpload(zt: NetworkConnectionConfig, taskId: Long, path: String, fv: RemoteFileInfo): Result<Unit>

    suspend fun setFlag(zt: NetworkConnectionConfig, d7b: ItemPath, enabled: Boolean): Result<Boolean?>

    suspend fun listEntries(zt: NetworkConnectionConfig, d7b: ItemPath): Result<List<RemoteFileInfo>?>

    suspend fun move(zt: NetworkConnectionConfig, from: ItemPath, to: ItemPath): Result<Boolean?>

    suspend fun finishUpload(zt: NetworkConnectionConfig, taskId: Long, path: String, d7b: ItemPath): Result<Unit>

    suspend fun createPasswordLocation(zt: NetworkConnectionConfig, password: CharArray): Result<PasswordLocation?>

    suspend fun spoolPath(taskId: Long, path: String): Result<String?>

    suspend fun reset(zt: NetworkConnectionConfig, deep: Boolean): Result<Unit>

    suspend fun forget(zt: NetworkConnectionConfig): Result<Unit>

    suspend fun openReader(zt: NetworkConnectionConfig, wo: RemoteFileEntry): Result<ContentReader?>

    suspend fun taskDirectory(taskId: Long, path: String): Result<String>

    suspend fun inspect(zt: NetworkConnectionConfig): Result<LocationReport?>

    suspend fun clearTask(taskId: Long): Result<Unit>

    suspend fun deleteEntry(zt: NetworkConnectionConfig, d7b: ItemPath): Result<Unit>

    suspend fun isReady(zt: NetworkConnectionConfig, taskId: Long, path: String): Result<Boolean>

    suspend fun verifyUpload(
        taskId: Long,
        wo: RemoteFileEntry,
        zt: NetworkConnectionConfig,
        path: String,
        name: String,
    ): Result<Boolean>

    // The upload code calls the same operations under these names.

    suspend fun fetchStatus(config: NetworkConnectionConfig): Result<ContentStatus> = status(config)

    suspend fun uploadAs(config: NetworkConnectionConfig, taskId: Long, path: String, item: ItemPath): Result<Unit> =
        finishUpload(config, taskId, path, item)

    suspend fun prepareTarget(config: NetworkConnectionConfig, taskId: Long, path: String, item: ItemPath): Result<Unit> =
        finishUpload(config, taskId, path, item)

    suspend fun copyAllowed(config: NetworkConnectionConfig, taskId: Long, path: String): Result<Boolean> =
        isReady(config, taskId, path)

    /** Out-of-scope paths come back unchanged from [mapPath]. */
    suspend fun resolveTarget(config: NetworkConnectionConfig, item: ItemPath): Result<ItemPath> =
        mapPath(config, item).map { it ?: item }

    suspend fun beginStaging(taskId: Long, path: String): Result<String> = taskDirectory(taskId, path)

    suspend fun resolveUploadKey(taskId: Long, path: String): Result<String?> = spoolPath(taskId, path)

    suspend fun prepareEncryptedUpload(
        taskId: Long,
        entry: RemoteFileEntry,
        config: NetworkConnectionConfig,
        path: String,
        name: String,
    ): Result<UploadPlan?> = prepareUpload(taskId, entry, config, path, name)

    suspend fun releaseOperation(taskId: Long): Result<Unit> = clearTask(taskId)
}

package unnamed

import kotlinx.coroutines.CancellationException

/**
 * The store of a Nextcloud network entry: the files of its signed-in account over the server's
 * WebDAV files API (host/remote.php/dav/files/<user id>/), sent with the account's login name
 * and app password. The entry names its account in its cloud details and may start at a folder
 * of the account (its root id); each operation takes the account from the app's account store,
 * which fails the operation when the account is missing or belongs to another server.
 */
class NextcloudFileSystem(private val config: NetworkConnectionConfig) : RemoteStorage, PageSource {
    /** The files API of the account last used, kept while the account stays the same. */
    @Volatile
    private var current: Pair<AccountInfo, RemoteStorage>? = null

    private suspend fun files(): RemoteStorage {
        val account = StorageAccountManager.accounts.getValidAccount(config)
        current?.let { (known, files) -> if (known == account) return files }
        val root = "/remote.php/dav/files/" + account.userId + "/" + config.options.extras.rootId.trim('/')
        val files = WebDavStorage(
            NetworkConnectionConfig(config.protocol, config.host, account.username, account.accessToken, root, RequestParams(), ""),
        )
        current = account to files
        return files
    }

    /** Runs [block] on the account's files API; a missing account fails like the operation. */
    private suspend fun <T> withFiles(block: suspend RemoteStorage.() -> Result<T>): Result<T> = try {
        files().block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    override val capabilities: StorageCapabilities = StorageCapabilities.ALL_ENABLED

    override fun getRootItem(): ItemPath = ItemPath("/", null)

    override suspend fun getItemAsync(item: ItemPath): Result<NetworkFileEntry> = withFiles { getItemAsync(item) }

    override suspend fun listDirectoryAsync(p: ItemPath, filter: String, sort: String): Result<List<NetworkFileEntry>> =
        withFiles { listDirectoryAsync(p, filter, sort) }

    override suspend fun copyItemAsync(source: ItemPath, target: ItemPath): Result<Boolean> = withFiles { copyItemAsync(source, target) }

    override suspend fun moveItemOverride(source: ItemPath, target: ItemPath): Result<Boolean> = withFiles { moveItemOverride(source, target) }

    override suspend fun renameItem(source: ItemPath, name: String): Result<Boolean> = withFiles { renameItem(source, name) }

    override suspend fun deleteFileAsync(p: ItemPath, directory: Boolean): Result<Boolean> = withFiles { deleteFileAsync(p, directory) }

    override suspend fun deleteDirectoryAsync(destination: ItemPath): Result<Boolean> = withFiles { deleteDirectoryAsync(destination) }

    override suspend fun createDirectory(path: String): Result<Boolean> = withFiles { createDirectory(path) }

    override suspend fun createEmptyFileAsync(path: ItemPath): Result<Boolean> = withFiles { createEmptyFileAsync(path) }

    override suspend fun fetchSequence(toSend: ItemPath, offset: Long, into: ContentFunction2): Result<Boolean> =
        withFiles { fetchSequence(toSend, offset, into) }

    override suspend fun uploadFileSized(path: ItemPath, uploadSize: Long, toSend: SuspendBiFunction, callback: Transformer): Result<Boolean> =
        withFiles { uploadFileSized(path, uploadSize, toSend, callback) }

    override suspend fun streamUploadSized(size: Long, provider: SuspendBiFunction, toSend: ItemPath, name: String): Result<Boolean> =
        withFiles { streamUploadSized(size, provider, toSend, name) }

    override suspend fun readRangeSized(offset: Long, provider: SuspendBiFunction, source: ItemPath, name: String): Result<Boolean> =
        withFiles { readRangeSized(offset, provider, source, name) }

    override suspend fun close2() {
        current?.second?.close2()
    }

    override suspend fun requestData(offset: Long, handler: ContentFunction2, name: String): Result<Any?> =
        fetchSequence(ItemPath(name, null), offset, handler)
}

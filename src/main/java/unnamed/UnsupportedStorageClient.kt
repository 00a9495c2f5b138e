package unnamed

import java.io.IOException

/**
 * The store of a network entry whose protocol has no client: it allows nothing, and every
 * operation fails with [message], the localized text naming the protocol.
 */
class UnsupportedStorageClient(private val message: String) : RemoteStorage {
    private fun <T> unavailable(): Result<T> = Result.failure(IOException(message))

    override val capabilities: StorageCapabilities = StorageCapabilities(false, false, false, false, false)

    override fun getRootItem(): ItemPath = ItemPath("/", null)

    override suspend fun getItemAsync(item: ItemPath): Result<NetworkFileEntry> = unavailable()

    override suspend fun listDirectoryAsync(p: ItemPath, filter: String, sort: String): Result<List<NetworkFileEntry>> = unavailable()

    override suspend fun copyItemAsync(source: ItemPath, target: ItemPath): Result<Boolean> = unavailable()

    override suspend fun moveItemOverride(source: ItemPath, target: ItemPath): Result<Boolean> = unavailable()

    override suspend fun renameItem(source: ItemPath, name: String): Result<Boolean> = unavailable()

    override suspend fun deleteFileAsync(p: ItemPath, directory: Boolean): Result<Boolean> = unavailable()

    override suspend fun deleteDirectoryAsync(destination: ItemPath): Result<Boolean> = unavailable()

    override suspend fun createDirectory(path: String): Result<Boolean> = unavailable()

    override suspend fun createEmptyFileAsync(path: ItemPath): Result<Boolean> = unavailable()

    override suspend fun fetchSequence(toSend: ItemPath, offset: Long, into: ContentFunction2): Result<Boolean> = unavailable()

    override suspend fun uploadFileSized(path: ItemPath, uploadSize: Long, toSend: SuspendBiFunction, callback: Transformer): Result<Boolean> =
        unavailable()

    override suspend fun streamUploadSized(size: Long, provider: SuspendBiFunction, toSend: ItemPath, name: String): Result<Boolean> =
        unavailable()

    override suspend fun readRangeSized(offset: Long, provider: SuspendBiFunction, source: ItemPath, name: String): Result<Boolean> =
        unavailable()

    override suspend fun close2() {
    }
}

package unnamed

/**
 * The file channel of a connected device: directory listings, sent over the device's file system
 * client.
 */
class ChannelService(private val device: DeviceInfo) {

    /** The entries of the directory at [path] on the device. */
    suspend fun listDirectory(path: String): Result<List<FileSimpleInfo>> {
        val client = runCatching { device.requirePathClient() }.getOrElse { return Result.failure(it) }
        return client.listPath(ListPathRequest(path))
    }

    /** The same listing, under the name the device file system calls it by. */
    suspend fun listEntries(path: String): Result<List<FileSimpleInfo>> = listDirectory(path)

    /** The same listing, under the name the resource checks call it by. */
    suspend fun listFiles(path: String): Result<List<FileSimpleInfo>> = listDirectory(path)
}

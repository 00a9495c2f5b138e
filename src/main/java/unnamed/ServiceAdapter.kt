package unnamed

/**
 * Services adapted for an owner, chosen by [kind]. Kind 21: the per-entry calls of a connected
 * device, by path, sent over the device's file system client.
 */
class ServiceAdapter(val kind: Int, private val device: DeviceInfo) {

    /** The entry at [path] on the device. */
    suspend fun stat(path: String): Result<FileSimpleInfo> {
        val client = runCatching { device.requirePathClient() }.getOrElse { return Result.failure(it) }
        return client.getMetadata(path)
    }

    /** The entry at [path] on the device, under the name the device file system calls it by. */
    suspend fun statPath(path: String): Result<FileSimpleInfo> = stat(path)
}

/** The device's file system client; a device without one fails through throwInvalidState. */
internal fun DeviceInfo.requirePathClient(): RemoteFileSystem {
    pathClient?.let { return it }
    throwInvalidState()
    throw IllegalStateException()
}

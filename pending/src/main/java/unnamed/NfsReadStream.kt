/*
 * Reads one NFS file entry for a device: execute passes the size, the context and the chunk writer
 * to uploadWithBackup, together with the entry's path.
 */
package unnamed

class NfsReadStream(
    private val deviceInfo: DeviceInfo,
    private val fileEntry: FileEntry3,
) {
    suspend fun execute(
        size: Long,
        context: ReadContext,
        writer: suspend (ByteArray, Long) -> Result<Unit>,
    ): Result<Unit> {
        return uploadWithBackup(
            deviceInfo = deviceInfo,
            archivePath = fileEntry.path,
            size = size,
            context = context,
            writer = writer,
        )
    }
}

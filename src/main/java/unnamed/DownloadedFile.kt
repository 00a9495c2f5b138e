package unnamed

/**
 * A download assembled into one file: its name, size and type, the local path it lies at, and
 * [release], which removes what the download left behind once the file has been taken over.
 */
class DownloadedFile(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val size: Long,
    @JvmField val mimeType: String?,
    @JvmField val localPath: String?,
    @JvmField val contentUri: String?,
    @JvmField val release: () -> Unit,
)

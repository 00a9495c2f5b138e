package unnamed

/**
 * What the selection info sheet shows: how many entries are selected, the folder they are in, a
 * label for them, the file and folder counts, the space on the storage, the size counted so far,
 * whether counting still runs and why a folder could not be counted.
 */
class SelectionInfo(
    @JvmField val selectedCount: Int,
    @JvmField val folderPath: String,
    @JvmField val label: String,
    @JvmField val fileCount: Int,
    @JvmField val freeBytes: Long,
    @JvmField val storageBytes: Long,
    @JvmField val folderCount: Int,
    @JvmField val totalBytes: Long,
    @JvmField val calculating: Boolean,
    @JvmField val status: String,
    @JvmField val scannedCount: Int,
    @JvmField val scannedBytes: Long,
)

package unnamed

/** Free and total bytes of the storage the current folder lies on. */
data class StorageStats(
    @JvmField val freeBytes: Long = 0L,
    @JvmField val totalBytes: Long = 0L,
)

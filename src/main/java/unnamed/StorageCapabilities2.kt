package unnamed

/** What an endpoint lets the app do with its entries. */
data class StorageCapabilities2(
    val canRead: Boolean,
    val canWrite: Boolean,
    val canDelete: Boolean,
    val canRename: Boolean,
)

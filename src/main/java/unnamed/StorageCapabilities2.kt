package unnamed

/** What an endpoint lets the app do with its entries. */
data class StorageCapabilities2(
    val canRead: Boolean,
    val canWrite: Boolean,
    val canDelete: Boolean,
    val canRename: Boolean,
) {
    companion object {
        /** Everything but deleting and renaming. */
        val NO_DELETE_OR_RENAME = StorageCapabilities2(true, true, false, false)
    }
}

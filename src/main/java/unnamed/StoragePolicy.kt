package unnamed

/** Whether the app may work on the device storage. */
object StoragePolicy {
    @JvmStatic
    fun isAllowed(policy: AccessPolicy): Boolean = hasStorageAccess(policy)

    /** The failure given when storage access is missing. */
    @JvmStatic
    fun deny(): Result<Nothing> = storageAccessDenied()
}

package unnamed

/** Storage access check for local file work, and the failure it gives when access is missing. */
object Permissions {
    @JvmStatic
    fun isGranted(policy: AccessPolicy): Boolean = hasStorageAccess(policy)

    @JvmStatic
    fun deniedResult(): Result<Nothing> = storageAccessDenied()

    /** Throws the access failure unless storage access under [policy] is granted. */
    @JvmStatic
    fun require(policy: AccessPolicy) {
        if (!isGranted(policy)) {
            deniedResult().getOrThrow()
        }
    }

    // check: see RuntimePermissions
}

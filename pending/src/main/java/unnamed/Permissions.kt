package unnamed

/** Storage access check for local file work, and the failure it gives when access is missing. */
object Permissions {
    @JvmStatic
    fun isGranted(policy: AccessPolicy): Boolean = hasStorageAccess(policy)

    @JvmStatic
    fun deniedResult(): Result<Nothing> = storageAccessDenied()

    // check: see RuntimePermissions
}

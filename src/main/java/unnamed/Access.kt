package unnamed

/** Storage access check and the failure it gives when access is missing. */
object Access {
    @JvmStatic
    fun isGranted(policy: AccessPolicy): Boolean = hasStorageAccess(policy)

    @JvmStatic
    fun deniedResult(): Result<Nothing> = storageAccessDenied()
}

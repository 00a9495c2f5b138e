package unnamed

/** Storage access check for local file work, and the failure it gives when access is missing. */
object Permissions {
    @JvmStatic
    fun isGranted(policy: AccessPolicy): Boolean = hasStorageAccess(policy)

    @JvmStatic
    fun deniedResult(): Result<Nothing> = storageAccessDenied()

    /** The grant state of a runtime permission: 0 when granted. */
    @JvmStatic
    fun check(context: android.content.Context, permission: String): Int =
        androidx.core.content.ContextCompat.checkSelfPermission(context, permission)
}

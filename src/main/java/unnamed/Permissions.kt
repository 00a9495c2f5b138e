package unnamed

/** Storage access check for local file work, the failure it gives when access is missing, and runtime permission grants. */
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

    /** The grant state of a runtime permission: 0 when granted. */
    @JvmStatic
    fun check(context: android.content.Context, permission: String): Int =
        androidx.core.content.ContextCompat.checkSelfPermission(context, permission)
}

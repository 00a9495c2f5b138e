package unnamed

/** The grant state of runtime permissions. */
object RuntimePermissions {
    /** The grant state of a runtime permission: 0 when granted. */
    @JvmStatic
    fun check(context: android.content.Context, permission: String): Int =
        androidx.core.content.ContextCompat.checkSelfPermission(context, permission)
}

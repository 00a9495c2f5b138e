package unnamed

/** A waiter the permission store wakes after it changed the permissions. */
fun interface PendingRelease {
    fun release()
}

/** The waiter the permission store releases after each change; null while nothing waits. */
object AlignmentBase {
    @JvmField
    @Volatile
    var pendingRelease: PendingRelease? = null
}

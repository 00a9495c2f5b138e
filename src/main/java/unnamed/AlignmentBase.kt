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

    /**
     * Whether [path] is [parent] or lies below it. Both are read relative to [root] with "/" as
     * separator, so "/a/b" is within "/a" but "/ab" is not.
     */
    @JvmStatic
    fun matches(parent: String, path: String, root: String): Boolean {
        fun normalized(value: String): String {
            var text = value.replace('\\', '/')
            val base = root.replace('\\', '/').trimEnd('/')
            if (base.isNotEmpty() && (text == base || text.startsWith("$base/"))) {
                text = text.substring(base.length)
            }
            return "/" + text.trim('/')
        }
        val child = normalized(path)
        val folder = normalized(parent)
        return child == folder || folder == "/" || child.startsWith("$folder/")
    }
}

package unnamed

/** The small helpers a sync run uses for its clock, its messages and its path checks. */
object SyncUtils {

    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * The message as it may be shown and logged: blank for none, and with the user and password
     * of any URL in it (scheme://user:password@host) replaced by "***".
     */
    @JvmStatic
    fun sanitizeMessage(message: String?): String {
        if (message == null) return ""
        return CREDENTIALS.replace(message) { it.groupValues[1] + "***@" }
    }

    /**
     * Whether destination is source itself or lies inside it. A source that is the storage root
     * contains every destination.
     */
    @JvmStatic
    fun isNestedPath(source: String, destination: String, root: String): Boolean {
        val from = source.trimEnd('/', '\\')
        val to = destination.trimEnd('/', '\\')
        if (from.isEmpty() || from == root.trimEnd('/', '\\')) return true
        return to == from || to.startsWith("$from/") || to.startsWith("$from\\")
    }

    private val CREDENTIALS = Regex("([A-Za-z][A-Za-z0-9+.-]*://)[^/@\\s]+@")
}

/** The reasons given for stopping a sync run, as one text. */
object CancelReasons {
    @JvmStatic
    fun describe(reasons: Set<String>): String = reasons.joinToString(", ")
}

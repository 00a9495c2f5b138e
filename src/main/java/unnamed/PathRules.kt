package unnamed

/** Rules on paths that the sync checks and the file sources apply. */
object PathRules {
    /** Whether destination is source itself or lies inside it (see [SyncUtils.isNestedPath]). */
    @JvmStatic
    fun isNestedPath(source: String, destination: String, root: String): Boolean =
        SyncUtils.isNestedPath(source, destination, root)
}

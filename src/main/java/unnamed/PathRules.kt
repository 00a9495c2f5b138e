package unnamed

/** Rules on paths that the sync checks and the file sources apply. */
object PathRules {
    /** Whether destination is source itself or lies inside it (see [SyncUtils.isNestedPath]). */
    @JvmStatic
    fun isNestedPath(source: String, destination: String, root: String): Boolean =
        SyncUtils.isNestedPath(source, destination, root)

    /** A path that cannot be used: one holding a NUL character or a ".." segment. */
    @JvmStatic
    fun isInvalidPath(path: String): Boolean = EndpointPaths.checkPath(path) != null

    /** A name that cannot be one segment of a path: blank, "." or "..", or holding a separator or NUL. */
    @JvmStatic
    fun isInvalidSegment(segment: String): Boolean = EndpointPaths.isInvalidName(segment)
}

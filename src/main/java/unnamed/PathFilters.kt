package unnamed

/** Names and folder paths that a listing of a network store leaves out. */
object PathFilters {
    /** A folder path ("docs/img") one of whose segments cannot be a name: blank, "." or "..", or holding a NUL. */
    @JvmStatic
    fun isExcludedDirectory(path: String): Boolean = path.split('/').any { EndpointPaths.isInvalidName(it) }

    /** A name that cannot be one entry of a folder: blank, "." or "..", or holding a separator or NUL. */
    @JvmStatic
    fun isExcludedName(name: String): Boolean = EndpointPaths.isInvalidName(name)
}

package unnamed

/** Name and path checks of the network endpoints. */
object EndpointPaths {
    /** Names of the app's own bookkeeping folders, which no ordinary operation may change. */
    private val reservedNames = setOf(".teldalor-vault", ".teldalor-cleanup-pending")

    /** Blank names, "." and "..", and names holding a separator or a NUL character (FileNames.isInvalid). */
    fun isInvalidName(name: String): Boolean = FileNames.isInvalid(name)

    fun isEmptyName(name: String): Boolean = name.isBlank()

    /** Why [path] cannot be used as a path, or null. */
    fun checkPath(path: String): Exception? {
        if (path.any { it == '\u0000' }) {
            return IllegalArgumentException("Invalid path")
        }
        val segments = path.replace('\\', '/').split('/')
        if (segments.any { it == ".." }) {
            return IllegalArgumentException("Invalid path")
        }
        return null
    }

    /** Why an ordinary file operation may not use [path] (checkPath, then checkReservedPath), or null. */
    fun check(path: String): Exception? = checkPath(path) ?: checkReservedPath(path)

    /** A path inside one of the reserved folders, at any depth and in any letter case. */
    fun checkReservedPath(path: String): PathAccessException? {
        val segments = path.replace('\\', '/').split('/')
        if (segments.any { segment -> reservedNames.any { it.equals(segment, ignoreCase = true) } }) {
            return PathAccessException("This location is reserved by the app")
        }
        return null
    }

    /** Whether [path] is [parent] or lies below it (AlignmentBase.matches). */
    fun isWithin(path: String, parent: String, root: String): Boolean = AlignmentBase.matches(parent, path, root)
}

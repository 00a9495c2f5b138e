package unnamed

/** Name and path checks of the network endpoints. */
object EndpointPaths {
    /** Names of the app's own bookkeeping folders, which no ordinary operation may change. */
    private val reservedNames = setOf(".teldalor-vault", ".teldalor-cleanup-pending")

    /** Blank names, "." and "..", and names holding a separator or a NUL character. */
    fun isInvalidName(name: String): Boolean =
        name.isBlank() || name == "." || name == ".." || name.any { it == '/' || it == '\\' || it == '\u0000' }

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

    /** A path inside one of the reserved folders, at any depth and in any letter case. */
    fun checkReservedPath(path: String): PathAccessException? {
        val segments = path.replace('\\', '/').split('/')
        if (segments.any { segment -> reservedNames.any { it.equals(segment, ignoreCase = true) } }) {
            return PathAccessException("This location is reserved by the app")
        }
        return null
    }

    /**
     * Whether [path] is [parent] or lies below it. Both are read relative to [root] with "/" as
     * separator, so "/a/b" is within "/a" but "/ab" is not.
     */
    fun isWithin(path: String, parent: String, root: String): Boolean {
        fun normalized(value: String): String {
            var text = value.replace('\\', '/')
            val base = root.replace('\\', '/').trimEnd('/')
            if (base.isNotEmpty() && text.startsWith(base)) {
                text = text.substring(base.length)
            }
            return "/" + text.trim('/')
        }
        val child = normalized(path)
        val folder = normalized(parent)
        return child == folder || folder == "/" || child.startsWith("$folder/")
    }
}

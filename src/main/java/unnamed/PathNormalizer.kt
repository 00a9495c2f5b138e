package unnamed

object PathNormalizer {
    fun normalizePath(s: String, s2: String): String {
        val candidate = if (StringHelpers.isBlank(s2)) "/" else s2
        var path = StringHelpers.trim(s).toString()
        if (candidate == "/") {
            path = StringReplace.replaceChar(path, '\\', '/')
        } else {
            path = StringReplace.replaceText(path, "/", candidate)
        }
        // Trailing copies of root are stripped but root itself is kept, for example root "/" turns
        // "a/b//" into "a/b".
        while (path.length > candidate.length && StringReplace.endsWith(path, candidate, false)) {
            path = StringHelpers.dropLast(candidate.length, path)
        }
        if (StringHelpers.isBlank(path)) {
            return candidate
        }
        return path
    }

    /** Whether [path] names no path at all (empty or only whitespace). */
    fun isBlankPath(path: String): Boolean = path.isBlank()

    /**
     * [path] with "." and ".." segments resolved and no trailing separator, written with
     * [separator]; null when the path cannot be read as a path.
     */
    fun normalize(path: String, separator: String): String? {
        val resolved = try {
            java.io.File(path.trim()).toPath().normalize().toString()
        } catch (e: java.nio.file.InvalidPathException) {
            return null
        }
        return normalizePath(resolved, separator)
    }
}

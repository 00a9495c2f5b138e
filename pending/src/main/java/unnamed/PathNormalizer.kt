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
}

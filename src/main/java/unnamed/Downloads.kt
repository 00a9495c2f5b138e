package unnamed

/** The bases of the device permissions' paths. */
object Downloads {
    /**
     * The base of the permission path [base] that holds [path]: under the Windows root "\" the
     * path's drive ("c:\"), else [base] itself when [path] is it or lies below it; null when
     * [path] lies outside.
     */
    fun findBase(path: String, base: String): String? = when (base) {
        "/" -> if (path.startsWith("/")) base else null
        "\\" -> when {
            path.length >= 3 && path[1] == ':' && path[2] == '\\' -> path.substring(0, 3)
            path.startsWith("\\") -> base
            else -> null
        }
        else -> {
            val trimmed = base.trimEnd('/', '\\')
            if (path == trimmed || path.startsWith("$trimmed/") || path.startsWith("$trimmed\\")) base else null
        }
    }
}

package unnamed

/** Path helpers for names that come from outside, such as a server's file name for a download. */
object PathUtil {

    /**
     * The name as one safe file name in a folder: only its last path segment, without control
     * characters or the characters file systems refuse, and without leading or trailing blanks and
     * dots. Null when nothing usable is left (a blank name, "." or "..").
     */
    @JvmStatic
    fun sanitizeFileName(name: String): String? {
        val last = name.substringAfterLast('/').substringAfterLast('\\')
        val cleaned = last.filter { it >= ' ' && it != '\u007f' && it !in "<>:\"|?*" }.trim(' ', '.')
        return cleaned.ifEmpty { null }
    }
}

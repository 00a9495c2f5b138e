package unnamed

/**
 * One row of the FileFilter table: a named group of file types (for example pictures) given by
 * their extensions, with an optional icon and its place in the list.
 */
data class FileFilter(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val type: String,
    @JvmField val extensions: List<String>,
    @JvmField val icon: String?,
    @JvmField val sort: Long,
) {
    /** Whether the name of a file ends in one of this filter's extensions (case ignored). */
    fun matches(fileName: String): Boolean {
        val dot = fileName.lastIndexOf('.')
        if (dot < 0 || dot == fileName.length - 1) {
            return false
        }
        val extension = fileName.substring(dot + 1)
        return extensions.any { it.equals(extension, ignoreCase = true) }
    }

    companion object {
        /** The extensions column: names split at commas, semicolons or blanks, leading dots dropped. */
        @JvmStatic
        fun parseExtensions(text: String): List<String> =
            text.split(',', ';', ' ', '\n', '\t').map { it.trim().trimStart('.') }.filter { it.isNotEmpty() }
    }
}

package unnamed

/** The entry-type filter of the recent and favorite lists: every entry, only files, or only folders. */
enum class EntryTypeFilter {
    All,
    Files,
    Folders,
    ;

    /** Whether [favorite] passes: every entry, only files, or only folders. */
    fun matches(favorite: FileFavorite): Boolean = when (this) {
        All -> true
        Files -> !favorite.isDirectory
        Folders -> favorite.isDirectory
    }
}

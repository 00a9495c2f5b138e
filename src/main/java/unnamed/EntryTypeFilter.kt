package unnamed

/** The entry-type filter of the recent and favorite lists: every entry, only files, or only folders. */
enum class EntryTypeFilter {
    All,
    Files,
    Folders,
}

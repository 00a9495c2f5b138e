package unnamed

/** What an entry is shown as in the file list. */
enum class EntryType {
    Folder,
    File,
    Hidden,
}

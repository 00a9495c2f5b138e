package unnamed

/** Finds the filter a file belongs to. */
object EntryLookup {
    /** The first of [filters] whose extensions match [fileName]; null when none does. */
    @JvmStatic
    fun findEntryByName(fileName: String, filters: List<*>): FileFilter? =
        filters.firstOrNull { it is FileFilter && it.matches(fileName) } as FileFilter?
}

package unnamed

/** The orders a folder listing can be shown in; folders always come before files. */
enum class FileSortOrder {
    NameAsc,
    NameDesc,
    SizeAsc,
    SizeDesc,
    TypeAsc,
    TypeDesc,
    CreatedDateAsc,
    CreatedDateDesc,
    UpdatedDateAsc,
    UpdatedDateDesc;

    /** Compares two entries in this order. */
    fun comparator(): Comparator<FileSimpleInfo> {
        val byName = compareBy<FileSimpleInfo, String>(String.CASE_INSENSITIVE_ORDER) { it.name }
        val key: Comparator<FileSimpleInfo> = when (this) {
            NameAsc -> byName
            NameDesc -> byName.reversed()
            SizeAsc -> compareBy<FileSimpleInfo> { it.size }.then(byName)
            SizeDesc -> compareByDescending<FileSimpleInfo> { it.size }.then(byName)
            TypeAsc -> compareBy<FileSimpleInfo, String>(String.CASE_INSENSITIVE_ORDER) { extensionOf(it.name) }.then(byName)
            TypeDesc -> compareByDescending<FileSimpleInfo, String>(String.CASE_INSENSITIVE_ORDER) { extensionOf(it.name) }.then(byName)
            CreatedDateAsc -> compareBy<FileSimpleInfo> { it.createdDate }.then(byName)
            CreatedDateDesc -> compareByDescending<FileSimpleInfo> { it.createdDate }.then(byName)
            UpdatedDateAsc -> compareBy<FileSimpleInfo> { it.updatedDate }.then(byName)
            UpdatedDateDesc -> compareByDescending<FileSimpleInfo> { it.updatedDate }.then(byName)
        }
        return compareBy<FileSimpleInfo> { !it.isDirectory }.then(key)
    }

    private fun extensionOf(name: String): String {
        val dot = name.lastIndexOf('.')
        return if (dot < 0) "" else name.substring(dot + 1)
    }
}

package unnamed

/**
 * The storage reference of an entry that moves from [oldPath] to [newPath]. The entry keeps its
 * own id. Its parent id holds only while the parent stays the same, and its ancestor holds only
 * while the new path stays below it; a folder that is its own ancestor carries the ancestor path
 * along. Outside the ancestor no reference is known any more.
 */
fun moveStorageReference(reference: StorageReference, oldPath: String, newPath: String, isDirectory: Boolean): StorageReference? {
    if (oldPath == newPath) return reference
    val ancestorPath = if (isDirectory && reference.ancestorPath == oldPath) newPath else reference.ancestorPath
    val base = ancestorPath.trimEnd('/', '\\')
    if (ancestorPath.isNotEmpty() && newPath != ancestorPath && !newPath.startsWith("$base/") && !newPath.startsWith("$base\\")) {
        return null
    }
    val parentId = if (parentOf(oldPath) == parentOf(newPath)) reference.parentId else ""
    return StorageReference(reference.referenceId, parentId, reference.ancestorId, ancestorPath, reference.content)
}

private fun parentOf(path: String): String {
    val trimmed = path.trimEnd('/', '\\')
    val cut = maxOf(trimmed.lastIndexOf('/'), trimmed.lastIndexOf('\\'))
    return if (cut < 0) "" else trimmed.substring(0, cut)
}

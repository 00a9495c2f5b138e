package unnamed

/** The serializable description of a file or folder, under the name part of the code uses. */
typealias FileEntry3 = FileSimpleInfo

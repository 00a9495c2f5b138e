package unnamed

/** Lookup and delete on the device storage, with the failures the checks give. */
object StorageDeleteHelper {
    /** Describes the local entry at [path]. */
    @JvmStatic
    fun statLocal(path: String): Result<FileSimpleInfo> = statLocalFile(path)

    /** Deletes the local file or folder at [path]. */
    @JvmStatic
    fun deleteLocal(path: String): Result<Boolean> = deleteLocalPath(path)

    @JvmStatic
    fun pathNotAccessible(): Result<Nothing> = restrictedPathError()

    @JvmStatic
    fun contentUriUnsupported(): Result<Nothing> = unsupportedContentUri()
}

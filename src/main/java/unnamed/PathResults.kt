package unnamed

/** The failures a local path check gives. */
object PathResults {
    /** The path lies where the system keeps the app out. */
    @JvmStatic
    fun localPathResult(): Result<Nothing> = restrictedPathError()

    @JvmStatic
    fun contentUriResult(): Result<Nothing> = unsupportedContentUri()
}

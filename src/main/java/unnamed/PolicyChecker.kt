package unnamed

/**
 * The storage access check under the name the file stores call it by, as an object so that Java
 * code sees it too; it hands on to [StoragePolicy].
 */
object PolicyChecker {
    @JvmStatic
    fun isAllowed(policy: AccessPolicy): Boolean = StoragePolicy.isAllowed(policy)

    @JvmStatic
    fun permits(policy: AccessPolicy): Boolean = StoragePolicy.isAllowed(policy)

    /** The failure given when storage access is missing. */
    @JvmStatic
    fun deny(): Result<Nothing> = StoragePolicy.deny()

    /** A text field's default keyboard options. */
    @JvmStatic
    fun defaultOptions(): androidx.compose.foundation.text.KeyboardOptions = AppUtils.defaultOptions()
}

package unnamed

/**
 * The category filter of the share manage screen: every receive share, only those with a save
 * path of their own, or only those that save to the default place (blank path).
 */
enum class SharePathFilter {
    All,
    CustomPath,
    DefaultPath;

    fun matches(share: SelectAll): Boolean = when (this) {
        All -> true
        CustomPath -> share.path.isNotBlank()
        DefaultPath -> share.path.isBlank()
    }
}

package unnamed

/** Content kept in an entry's password location, which only the managed content store can serve. */
object PrivateContent {
    /** Whether [item] lies in the password location of [config]. */
    fun isPrivate(config: NetworkConnectionConfig, item: ItemPath): Boolean =
        FileUploadGuard.isPasswordProtected(config, item)
}

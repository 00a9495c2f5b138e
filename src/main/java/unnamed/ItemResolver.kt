package unnamed

/**
 * Finds where an item of a network entry really lives: inside a password location the content
 * store maps the path; any other item stays where it is.
 */
class ItemResolver(private val store: ContentKeyStore) {
    /** The resolver the calls go to. */
    val delegate: ItemResolver get() = this

    suspend fun resolve(config: NetworkConnectionConfig, item: ItemPath): Result<ItemPath> =
        store.resolveTarget(config, item)

    companion object {
        /** The resolver over the app's content store. */
        @JvmField
        val default = ItemResolver(DefaultContentKeyStore)
    }
}

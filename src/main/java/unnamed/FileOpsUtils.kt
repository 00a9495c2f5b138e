package unnamed

object FileOpsUtils {
    /**
     * The place [source]'s bookmarks are kept under: the device storage, a device by its id, a
     * network entry by its tag. Other kinds of place fail with their class name in the message.
     */
    @JvmStatic
    fun toBookmarkLocation(source: ContentPath): BookmarkLocation =
        when (source) {
            is LocalPathRoot -> BookmarkLocation.DEFAULT
            is DeviceInfo -> BookmarkLocation(SourceType.Device, source.id)
            is CrossEndpointCopy -> BookmarkLocation(SourceType.Network, source.getTag())
            else -> throw IllegalArgumentException("Unsupported bookmark source: " + source.javaClass.simpleName)
        }
}

package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

object FileOpsUtils {
    /** Runs [onEvent] each time the screen's lifecycle resumes, such as on coming back from a settings page. */
    @JvmStatic
    @Composable
    fun renderSectionHeader(onEvent: ActionCallback) {
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { onEvent.invoke() }
    }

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

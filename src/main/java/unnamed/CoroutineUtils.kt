package unnamed

import kotlinx.coroutines.channels.Channel

object CoroutineUtils {
    /** Channel(capacity) of the library; the other arguments are left at their defaults. */
    @JvmStatic
    fun createChannel(capacity: Int, mask: Int, marker: Any?): BoundedChannel = BoundedChannel(Channel(capacity))
}

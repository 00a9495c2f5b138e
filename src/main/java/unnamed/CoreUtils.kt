package unnamed

import kotlinx.coroutines.flow.asSharedFlow

object CoreUtils {
    /** The read-only view of a flow (the library's asSharedFlow). */
    @JvmStatic
    fun asReadOnly(channel: SignalChannel): ReadOnlyFlow = ReadOnlyFlow(channel.asSharedFlow())
}

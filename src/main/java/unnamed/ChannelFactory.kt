package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

object ChannelFactory {
    /**
     * MutableSharedFlow(replay, extraBufferCapacity) as the compiled call passes it: the lowest bit of mask
     * marks the replay as left at its default (0), and then size is the extra buffer; otherwise
     * size is the replay.
     */
    @JvmStatic
    fun create(size: Int, mask: Int, marker: Any?): SignalChannel =
        if (mask and 1 != 0) SignalChannel(MutableSharedFlow(0, size)) else SignalChannel(MutableSharedFlow(size))
}

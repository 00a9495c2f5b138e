package unnamed

import kotlinx.coroutines.flow.FlowCollector
import org.webrtc.IceCandidate

/** Sends each local candidate of one connection generation of a peer's session as an "ice" signal. */
class FlowActionLambda(
    private val index: Int,
    private val session: ChannelState,
    private val manager: ConnectionManager,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        manager.sendCandidate(session, index, value as IceCandidate)
    }
}

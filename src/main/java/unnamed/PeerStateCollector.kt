package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Hands each state of one connection generation of a peer's session to the controller. */
class PeerStateCollector(
    private val index: Int,
    private val session: ChannelState,
    private val manager: ConnectionManager,
) : FlowCollector<PeerConnectionState> {
    override suspend fun emit(value: PeerConnectionState) {
        manager.onConnectionState(session, index, value)
    }
}

/*
 * Collects a PeerConnectionHolder flow, handing each value to a collector built from the
 * arguments.
 */
package unnamed

/**
 * Suspends for as long as candidateFlow is being collected.
 */
public suspend fun PeerConnectionHolder.dispatchCandidates(userId: Int, deviceId: ChannelState, clientId: ConnectionManager) {
    candidateFlow.collect(FlowActionLambda(userId,deviceId,clientId))
}

public suspend fun PeerConnectionHolder.dispatchConnectionState(id: Int, a: ChannelState, b: ConnectionManager) {
    connectionStateFlow.collect(PeerStateCollector(id,a,b))
}

package unnamed

/**
 * Suspends until candidateFlow completes, passing each emitted candidate to one FlowActionLambda.
 */
public suspend fun PeerConnectionHolder.dispatchCandidates(userId: Int, deviceId: PeerSession, clientId: ConnectionManager) {
    candidateFlow.collect(CandidateSignalSender(userId,deviceId,clientId))
}

public suspend fun PeerConnectionHolder.dispatchConnectionState(id: Int, a: PeerSession, b: ConnectionManager) {
    connectionStateFlow.collect(PeerStateListener(id,a,b))
}

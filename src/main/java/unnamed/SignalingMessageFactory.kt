package unnamed

/**
 * A signalling message with the fields a negotiation step sets; the others stay unset. sessionId
 * is the room id, payload the SDP text, timestamp the send time and messageId the connection
 * attempt id.
 */
fun SignalingMessage(
    type: String,
    sessionId: String?,
    from: PeerInfo?,
    to: PeerInfo? = null,
    payload: String? = null,
    candidate: IceCredential? = null,
    timestamp: Long?,
    messageId: String? = null,
): SignalingMessage {
    var defaults = 256 or 1024 or 2048 or 4096 or 8192
    if (to == null) defaults = defaults or 8
    if (payload == null) defaults = defaults or 16
    if (candidate == null) defaults = defaults or 32
    if (messageId == null) defaults = defaults or 512
    return SignalingMessage(type, sessionId, from, to, payload, candidate, timestamp, messageId, null, null, null, null, defaults)
}

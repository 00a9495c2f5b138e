package unnamed

/** A remote ICE candidate as the holder adds it: media stream id, media line index, candidate line. */
class IceCandidateData(
    @JvmField val sdpMid: String,
    @JvmField val sdpMLineIndex: Int,
    @JvmField val candidate: String,
) {
    /** The candidate line, as the relay reads its ufrag from it. */
    val sdp: String get() = candidate
}

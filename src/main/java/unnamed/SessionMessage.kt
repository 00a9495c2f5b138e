package unnamed

/** Which side of the exchange a session description is. */
enum class MessageKind {
    Offer,
    Answer,
}

/**
 * A session description as the app hands it between the engine and the signalling messages: its
 * kind and its SDP text.
 */
class SessionMessage(
    @JvmField val kind: MessageKind,
    @JvmField val sdp: String,
) {
    /** The SDP text, under the name the description is applied by. */
    val payload: String get() = sdp
}

/** The description the peer connection holder applies. */
typealias DescriptionRequest = SessionMessage

/** A created answer is applied and signalled only when it carries SDP text. */
fun requireAnswer(sdp: String) {
    require(sdp.isNotBlank()) { "Invalid WebRTC answer" }
}

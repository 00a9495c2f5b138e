package unnamed

/** Why a frame read from the socket was refused. */
enum class FrameDecodeError {
    Truncated,
    UnknownType,
    InvalidStreamId,
    OversizedPayload,
}

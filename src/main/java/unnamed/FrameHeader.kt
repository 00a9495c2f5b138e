package unnamed

/** The 9-byte header of a frame: type, stream id and payload length. */
class FrameHeader(
    @JvmField val type: FrameType,
    @JvmField val streamId: Int,
    @JvmField val length: Int,
)

package unnamed

/** One frame of a device session: its type, the stream it belongs to and its payload. */
class Frame(
    @JvmField val type: FrameType,
    @JvmField val streamId: Int,
    @JvmField val payload: ByteArray,
)

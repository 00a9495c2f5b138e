package unnamed

/** One frame of a device session: its type, the stream it belongs to and its payload. */
class Frame(
    @JvmField val type: FrameType,
    @JvmField val streamId: Int,
    @JvmField val payload: ByteArray,
) {
    /** When the frame was read, in epoch milliseconds; a request that arrives in it is stamped with this time. */
    @JvmField
    val offset: Long = Environment2.now().toEpochMillis()
}

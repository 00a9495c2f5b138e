package unnamed

/**
 * Takes the data frames of stream 0 of a device session, which carry the datagrams of the control
 * channel. The sending side writes each datagram as the payload of one data frame (after the
 * headerSize bytes of the frame header), so every frame accepted here gives one whole datagram.
 * offset is the time the last datagram was read; the control channel stamps requests with it.
 */
class FrameAssembler(val headerSize: Int) {
    var offset: Long? = null

    /** The datagrams payload completes, in order; receivedAt is when its frame was read. */
    fun accept(payload: ByteArray, receivedAt: Long): Iterable<ByteArray> {
        offset = receivedAt
        return listOf(payload)
    }

    /** accept, under the name the accepting side uses. */
    fun add(payload: ByteArray, receivedAt: Long): Iterable<ByteArray> = accept(payload, receivedAt)

    /** offset, under the name the accepting side uses. */
    val receivedAt: Long?
        get() = offset
}

/** The frame's read time, under the name the accepting side hands it on by. */
val Frame.sequence: Long
    get() = offset

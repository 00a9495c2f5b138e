package unnamed

import java.io.IOException

/** A frame read from the socket that cannot be decoded. */
class FrameDecodeException(@JvmField val error: FrameDecodeError) : IOException("invalid frame: $error")

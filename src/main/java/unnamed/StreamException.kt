package unnamed

import java.io.IOException

/** A stream of a device session that was reset, or a datagram that could not be reassembled. */
class StreamException(message: String?, cause: Throwable?) : IOException(message, cause)

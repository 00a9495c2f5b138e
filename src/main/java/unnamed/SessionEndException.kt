package unnamed

import java.io.IOException

/** The socket of a device session closed before a whole frame was read. */
class SessionEndException(message: String?, cause: Throwable?) : IOException(message, cause)

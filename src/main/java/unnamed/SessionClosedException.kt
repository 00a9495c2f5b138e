package unnamed

import java.io.IOException

/** A device session closed while a stream or request was still waiting on it. */
class SessionClosedException(message: String?, cause: Throwable?) : IOException(message, cause) {
    constructor() : this("device session closed", null)
}

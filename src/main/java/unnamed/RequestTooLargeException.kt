package unnamed

/** A request line or body larger than the server accepts; the connection answers 413 and closes. */
class RequestTooLargeException(message: String) : java.io.IOException(message)

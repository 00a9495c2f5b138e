package unnamed

/** A device session request the peer could not carry out (response code 2). */
class RequestFailedException(message: String) : Exception(message)

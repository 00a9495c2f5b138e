package unnamed

/** A device session request the peer refused (response code 1). */
class RequestRejectedException(message: String) : Exception(message)

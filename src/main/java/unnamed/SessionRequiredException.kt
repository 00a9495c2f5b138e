package unnamed

/** A device session request that needs a connected session came before any; answered with code 1. */
class SessionRequiredException(message: String) : Exception(message)

package unnamed

/** A path the endpoint refuses to touch through ordinary file operations. */
open class PathAccessException(message: String) : IllegalStateException(message)

/** A path inside the private content (vault) metadata of an endpoint. */
class PrivateContentException(message: String) : PathAccessException(message)

/** Private content whose managed record is missing, so the remote copy must not be handed out. */
class PrivateContentMissing : PathAccessException("Private content is not available")

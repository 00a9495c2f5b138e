package unnamed

/** A name or path given to an endpoint operation that it cannot accept. */
class ValidationException(message: String) : IllegalArgumentException(message)

/** An endpoint operation refused for the current connection or access. */
class AccessException(message: String) : IllegalStateException(message)

/** A file operation on an endpoint that could not be carried out. */
class FileOperationException(message: String) : java.io.IOException(message)

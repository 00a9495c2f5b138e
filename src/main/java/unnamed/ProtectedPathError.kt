package unnamed

/** Refusal to touch a path that holds protected application data. */
class ProtectedPathError(message: String) : SecurityException(message)

package unnamed

/**
 * A device's file services refuse a path the caller's share or role may not touch; the session
 * handler answers such a failure with code 2.
 */
class PermissionDeniedException(message: String) : Exception(message)

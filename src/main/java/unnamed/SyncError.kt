package unnamed

/** The error of an action on the sync run detail screen, with the text its error dialog shows. */
class SyncError(message: String?, cause: Throwable? = null) : Exception(message, cause)

package unnamed

/** The close listener a caller sets on a device session. */
fun interface CloseCallback : CloseListener

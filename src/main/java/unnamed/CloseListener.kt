package unnamed

/** Told once when a device session closes. */
fun interface CloseListener {
    fun onSessionClosed()
}

package unnamed

/** The app's time sources, as the progress counters reach them. */
object TimeSources {
    /** The time sources themselves. */
    @JvmField
    val shared = this

    /** The wall clock in epoch milliseconds. */
    fun clock(): MillisClock = MillisClock
}

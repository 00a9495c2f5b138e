package unnamed

/** The wall clock read in milliseconds since the epoch; its source is the clock itself. */
object MillisClock {
    val source: MillisClock
        get() = this

    fun now(): Long = System.currentTimeMillis()

    /** [now], under the name the error log capture reads it by. */
    fun currentTimeMillis(): Long = now()
}

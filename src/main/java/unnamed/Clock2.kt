package unnamed

/** The wall clock, under the name the run queue reads it by. */
object Clock2 {
    /** Milliseconds since the epoch. */
    @JvmStatic
    fun now(): Long = MillisClock.now()
}

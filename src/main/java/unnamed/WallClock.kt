package unnamed

/** The current time in milliseconds since the epoch. */
object WallClock {
    fun current(): Long = System.currentTimeMillis()
}

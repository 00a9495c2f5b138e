package unnamed

/**
 * Measures how fast bytes move since it was made, for status texts: ProgressCounter under the
 * name the copy code uses.
 */
typealias SpeedCounter = ProgressCounter

/** Bytes per second for [bytes] moved since [startedAt] (a System.nanoTime value). */
internal fun rateOf(bytes: Long, startedAt: Long): Long {
    val millis = (System.nanoTime() - startedAt) / 1_000_000L
    return if (millis <= 0L) 0L else bytes * 1000L / millis
}

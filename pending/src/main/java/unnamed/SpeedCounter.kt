package unnamed

/**
 * Measures how fast bytes move since it was made, for status texts. [total] is the number of
 * bytes the whole work will move, when known.
 */
class SpeedCounter(private var total: Long) {
    private val startedAt = System.nanoTime()
    private var bytes = 0L

    fun setTotal(total: Long) {
        this.total = total
    }

    /** Records that [bytesDone] bytes have moved so far. */
    fun update(bytesDone: Long) {
        bytes = bytesDone
    }

    fun bytesPerSecond(): Long = rateOf(bytes, startedAt)

    /** "name (done/count) moved / total, speed/s". */
    fun describe(done: Long, name: String, count: Long): String {
        val moved = if (total > 0L) {
            SharedHelpers.formatBytes(bytes) + " / " + SharedHelpers.formatBytes(total)
        } else {
            SharedHelpers.formatBytes(bytes)
        }
        return "$name ($done/$count) $moved, ${SharedHelpers.formatBytes(bytesPerSecond())}/s"
    }
}

/** Bytes per second for [bytes] moved since [startedAt] (a System.nanoTime value). */
internal fun rateOf(bytes: Long, startedAt: Long): Long {
    val millis = (System.nanoTime() - startedAt) / 1_000_000L
    return if (millis <= 0L) 0L else bytes * 1000L / millis
}

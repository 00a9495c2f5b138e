package unnamed

import kotlinx.datetime.Instant

object Toolkit {
    /** The instant [epochMillis] milliseconds after 1970-01-01T00:00Z. */
    @JvmStatic
    fun instantOf(epochMillis: Long): Instant = Instant.fromEpochMilliseconds(epochMillis)
}

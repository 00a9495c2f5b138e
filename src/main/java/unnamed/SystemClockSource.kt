package unnamed

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/** The system clock. */
class SystemClockSource : Clock {
    override fun now(): Instant = Clock.System.now()

    companion object {
        @JvmField
        val INSTANCE = SystemClockSource()
    }
}

/** Milliseconds since 1970-01-01T00:00Z. */
fun Instant.epochMillis(): Long = toEpochMilliseconds()

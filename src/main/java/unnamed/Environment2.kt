package unnamed

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/** The clock of the running app. */
object Environment2 {
    @JvmStatic
    fun now(): Instant = Clock.System.now()

    /** The clock the notification reports stamp their time with, in epoch milliseconds. */
    @JvmField
    val current = MillisClock

    /** The wall clock, as a property (the error log capture reads it so). */
    val clock: MillisClock
        get() = MillisClock

    /** The system clock. */
    @JvmField
    val SYSTEM: Clock = Clock.System
}

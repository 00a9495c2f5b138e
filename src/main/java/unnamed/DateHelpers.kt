package unnamed

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

object DateHelpers {
    /** The local date and time of [instant] in [zone]. */
    @JvmStatic
    fun toLocalDateTime(instant: Instant, zone: TimeZone): LocalDateTimeParts = LocalDateTimeParts(instant.toLocalDateTime(zone))
}

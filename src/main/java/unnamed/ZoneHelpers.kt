package unnamed

import kotlinx.datetime.TimeZone

object ZoneHelpers {
    /** The time zone of the device. */
    @JvmStatic
    fun currentZone(): TimeZone = TimeZone.currentSystemDefault()
}

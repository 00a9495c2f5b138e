package unnamed

object ZonedDateFormat {
    fun formatDateInZone(timestampMs: Long, zone: IoDispatcher): String {
        val dt = DateHelpers.toLocalDateTime(Toolkit.instantOf(timestampMs), zone)
        val year = StringHelpers.padStart(2, dt.dateTime.year.toString())
        val month = StringHelpers.padStart(2, (dt.month().ordinal + 1).toString())
        val day = StringHelpers.padStart(2, dt.dateTime.dayOfMonth.toString())
        val h = StringHelpers.padStart(2, dt.dateTime.hour.toString())
        val m = StringHelpers.padStart(2, dt.dateTime.minute.toString())
        return "$year-$month-$day $h:$m"
    }
}

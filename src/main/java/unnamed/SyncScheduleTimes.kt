package unnamed

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/** When a task runs on its own next. */
object SyncScheduleTimes {

    /**
     * The first time after now at which the task runs, in epoch milliseconds; 0 for a manual task.
     * An interval task runs intervalMinutes after now. Daily and weekly tasks run at
     * scheduleTimeMinutes after midnight in zone, a weekly one only on the days whose bit is set in
     * scheduleWeekdays (bit 0 Monday up to bit 6 Sunday).
     */
    @JvmStatic
    fun nextRunAt(task: SyncTask, now: Long, zone: TimeZone): Long = when (task.scheduleType) {
        ScheduleType.Interval -> now + task.intervalMinutes * 60_000L
        ScheduleType.Daily, ScheduleType.Weekly -> {
            val today = Instant.fromEpochMilliseconds(now).toLocalDateTime(zone).date
            val time = LocalTime.fromSecondOfDay(task.scheduleTimeMinutes * 60)
            var next = 0L
            for (offset in 0..7) {
                val day = today.plus(DatePeriod(days = offset))
                if (task.scheduleType == ScheduleType.Weekly &&
                    task.scheduleWeekdays and (1 shl (day.dayOfWeek.isoDayNumber - 1)) == 0
                ) continue
                val at = day.atTime(time).toInstant(zone).toEpochMilliseconds()
                if (at > now) {
                    next = at
                    break
                }
            }
            next
        }
        else -> 0L
    }
}

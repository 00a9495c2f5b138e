package unnamed

import java.time.Month
import kotlinx.datetime.toJavaLocalDateTime

/** A kotlinx local date and time, read through its java.time value. */
class LocalDateTimeParts(@JvmField val local: kotlinx.datetime.LocalDateTime) {
    @JvmField
    val dateTime: java.time.LocalDateTime = local.toJavaLocalDateTime()

    fun month(): Month = dateTime.month
}

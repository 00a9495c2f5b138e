package unnamed

import kotlinx.datetime.TimeZone

/** Shared helpers of the app's code. */
object SharedUtils2 {

    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    @JvmStatic
    fun getCurrentTimeMillis(): Long = currentTimeMillis()

    /**
     * The task's next run: the stored one is kept when [keepPending] is set, it is still ahead of
     * [now] and it was worked out in [zone] (its zone id is [computedInZone]); otherwise, or when
     * [force] is set, it is worked out again from [now] in [zone].
     */
    @JvmStatic
    fun computeNextRun(
        task: SyncTask,
        now: Long,
        force: Boolean,
        keepPending: Boolean,
        computedInZone: String,
        zone: TimeZone,
    ): Long {
        if (!force && keepPending && task.nextRunAt > now && computedInZone == zone.id) return task.nextRunAt
        return SyncScheduleTimes.nextRunAt(task, now, zone)
    }

    /** The task's next run after [now] in the device's time zone. */
    @JvmStatic
    fun computeNextRunTimeDefault(task: SyncTask, now: Long): Long =
        SyncScheduleTimes.nextRunAt(task, now, TimeZone.currentSystemDefault())

    /** A top bar's icon button: [content] drawn inside the button that runs [onClick]. */
    @JvmStatic
    fun TextButtonRow(onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) {
        IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)
    }
}

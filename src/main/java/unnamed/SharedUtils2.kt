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

    // Endpoint paths written with the endpoint's separator (the sync source scope).

    @JvmStatic
    fun normalizePath(path: String, separator: String): String = PathNormalizer.normalizePath(path, separator)

    /** Whether [child] lies below the directory [parent]. */
    @JvmStatic
    fun isDescendantPath(parent: String, child: String, separator: String): Boolean {
        val base = normalizePath(parent, separator)
        val path = normalizePath(child, separator)
        return path != base && path.startsWith(if (base.endsWith(separator)) base else base + separator)
    }

    /** The directory holding [path]; the root for a path at the top. */
    @JvmStatic
    fun parentPath(path: String, separator: String): String {
        val normalized = normalizePath(path, separator)
        val cut = normalized.lastIndexOf(separator)
        return if (cut > 0) normalized.substring(0, cut) else if (cut == 0) separator else ""
    }

    /** The relative [path] (segments split by '/') placed under [root]. */
    @JvmStatic
    fun joinPath(root: String, path: String, separator: String): String =
        Hashing.joinPath(root.removeSuffix(separator), separator, path.replace("/", separator))
}

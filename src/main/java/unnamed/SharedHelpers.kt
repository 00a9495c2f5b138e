/*
 * Gathers shared helpers: unpacking two Longs of float bits into a Rect, picking a worker-thread
 * count from a source type and a memory budget, copy-on-write array edits for a hash trie, XOR
 * over byte buffers, and text for timestamps, durations, sizes and percentages. The date
 * formatters turn epoch milliseconds into a local date-time through DateHelpers, in the current
 * zone unless a zone is passed. The two LazyCache fields are plain mutable process-wide state. The
 * composable members pass their work on to the prompt rendering helpers.
 */
package unnamed

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Rect as be9
import java.nio.ByteBuffer
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.datetime.TimeZone
import unnamed.SourceType as Dispatcher

object SharedHelpers {
    /** The notifier setup made by the first initialization in the process: its configuration and context. */
    @JvmField
    var current: LazyCache? = null

    /** Throws NullPointerException when any of the three values is null. */
    @JvmStatic
    fun requireAllNonNull(first: Any?, second: Any?, third: Any?) {
        if (first == null || second == null || third == null) {
            throw NullPointerException()
        }
    }

    /**
     * Each Long packs two Float bit patterns, high half first: a carries left then top, b carries
     * right then bottom, whatever the local names say. For example, a = 0x3F800000_40000000 gives
     * left 1.0f and top 2.0f.
     */
    fun unpackRect(a: Long, b: Long): be9 {
        val l = (a shr 32).toInt()
        val r = (a and 0xFFFFFFFFL).toInt()
        val t = (b shr 32).toInt()
        val b2 = (b and 0xFFFFFFFFL).toInt()
        val left = Float.fromBits(l)
        val top = Float.fromBits(r)
        val right = Float.fromBits(t)
        val bottom = Float.fromBits(b2)
        return be9(left, top, right, bottom)
    }

    @JvmStatic
    fun rectFromCorners(pack: Long, size: Long): be9 {
        val packF = (pack shr 32).toInt()
        val packTop = (pack.toInt())
        val left = Float.fromBits(packF)
        val top = Float.fromBits(packTop)
        val sizeF = (size shr 32).toInt()
        val sizeH = (size.toInt())
        val width = Float.fromBits(sizeF)
        val height = Float.fromBits(sizeH)
        return be9(left, top, left + width, top + height)
    }

    /**
     * Asks FileOps.memoryBudget about a fixed 16 MiB unit, bounded by this type's lane count, and
     * uses its limit as the hard cap. The result is marked slow if the budget reports constrained,
     * or if the type is Device and isNttWarmup is set.
     */
    @JvmStatic
    fun calcThreads(dispatch: Dispatcher, threadCount: Int?, isNttWarmup: Boolean): Int {
        val lanes: Int
        val disk = (16 * 1024 * 1024)
        val isDevice = (dispatch == Dispatcher.Device)
        val slow = (isDevice && isNttWarmup)
        val tp = FileOps.memoryBudget(disk, laneBits(dispatch))
        lanes = tp.limit
        val isSlow = (tp.constrained || slow)
        val dispatcher = dispatch
        return clampThreads(dispatcher, threadCount, lanes, isSlow)
    }

    /**
     * The result is the smallest of k, the clamped hard cap, the caller's count and the slow cap,
     * raised to 1 if it falls below. threadCount counts only for Device; other types use k in its
     * place. When slow is set and every other bound is at least 2, the result is 2.
     */
    fun clampThreads(dispatch: Dispatcher, threadCount: Int?, hardCap: Int, slow: Boolean): Int {
        val k = laneBits(dispatch)
        val cap = RangeHelpers.clampInt(hardCap, 1, k)
        val ui = (dispatch == Dispatcher.Device)
        val raw = if (ui) threadCount else null
        val user = if (raw != null) RangeHelpers.clampInt(raw, 1, k) else k
        val slowCap = if (slow) 2 else k

        val candidate = minOf(k, minOf(cap, user, slowCap))
        if (candidate < 1) return 1
        return candidate
    }

    @JvmStatic
    fun createEmptyState(): CompletableJob {
        // A parentless SupervisorJob, so one child that fails does not cancel its siblings.
        return SupervisorJob(null)
    }

    // Hash-trie index of the 5 bits of hash starting at shift.
    fun indexSegment(hash: Int, shift: Int): Int {
        // For example, hash 96 with shift 5 gives 3.
        return (hash shr shift) and 0x1f
    }

    /**
     * Returns a new array two slots longer and leaves os unchanged; i must lie in 0..os.size. For
     * example, [a, b] with i = 1 becomes [a, first, second, b].
     */
    fun insertTwo(os: Array<Any?>, i: Int, first: Any?, second: Any?): Array<Any?> {
        val `in` = arrayOfNulls<Any>(os.size + 2)
        os.copyInto(`in`, 0, 0, i)
        os.copyInto(`in`, i + 2, i, os.size)
        `in`[i] = first
        `in`[i + 1] = second
        return `in`
    }

    /**
     * Drops the pair at i and i + 1 into a new array, so i + 2 must not exceed os.size. For
     * example, [a, b, c, d] with i = 1 becomes [a, d].
     */
    fun removeTwo(i: Int, os: Array<Any?>): Array<Any?> {
        val `in` = arrayOfNulls<Any>(os.size - 2)
        os.copyInto(`in`, 0, 0, i)
        os.copyInto(`in`, i, i + 2, os.size)
        return `in`
    }

    /**
     * Drops the single slot at i into a new array one shorter; i must be a valid index.
     */
    fun removeOne(i: Int, os: Array<Any?>): Array<Any?> {
        val `in` = arrayOfNulls<Any>(os.size - 1)
        os.copyInto(`in`, 0, 0, i)
        os.copyInto(`in`, i, i + 1, os.size)
        return `in`
    }

    var defaultStore: LazyCache? = null

    /** Runs content with changed, then ends the current node (or group when isNode is unset). */
    @JvmStatic
    fun finishNode(changed: Int, content: SuspendBiFunction, composer: UiComposer, isNode: Boolean) {
        ProviderHelpers.renderContent(changed, content, composer, isNode)
    }

    /**
     * The switch is on the enum's declaration order, so reordering SourceType entries changes
     * every cap that calcThreads and clampThreads work out.
     */
    fun laneBits(dispatch: Dispatcher): Int {
        val i = dispatch.ordinal
        when (i) {
            0 -> return 64
            1 -> return 12
            2 -> return 32
            3 -> return 16
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Xors buffer in place with buffer2, repeating buffer2 as a key stream.
    fun xorBuffers(buffer: ByteBuffer, buffer2: ByteBuffer) {
        // Slicing makes the indices relative to each buffer's current position and leaves both
        // buffers' own positions unchanged.
        val one = buffer.slice()
        val two = buffer2.slice()
        // The key index wraps modulo this length, so buffer2 must have bytes left whenever buffer
        // does. With a 3-byte key, data byte 4 is XORed with key byte 1.
        val index = two.remaining()
        val threeVal = one.remaining()
        var i = 0
        while (i < threeVal) {
            one.put(i, (one.get(i).toInt() xor two.get(i % index).toInt()).toByte())
            i++
        }
    }

    @JvmStatic
    fun formatRelativeTime(timestampMs: Long): String {
        // Uses the absolute gap, so times in the future are handled the same way as past ones.
        val dt = DateHelpers.toLocalDateTime(Toolkit.instantOf(timestampMs), ZoneHelpers.currentZone())
        val diff = SystemClockSource.INSTANCE.now().epochMillis() - timestampMs
        val diffMs = Math.abs(diff)

        val month = StringHelpers.padStart(2, (dt.month().ordinal + 1).toString())
        val day = StringHelpers.padStart(2, dt.dateTime.dayOfMonth.toString())
        val time = StringHelpers.padStart(2, dt.dateTime.hour.toString()) + ":" +
                StringHelpers.padStart(2, dt.dateTime.minute.toString()) + ":" +
                StringHelpers.padStart(2, dt.dateTime.second.toString())

        return when {
            // Under a day, only HH:mm:ss is shown. Under 365 days the month and day are added, and
            // older times also get the year.
            diffMs < 86_400_000L -> time
            diffMs < 365L * 24 * 60 * 60 * 1000 -> "$month-$day $time"
            else -> "${dt.dateTime.year}-$month-$day $time"
        }
    }

    /**
     * Fields are not padded, so month 3 and day 5 come out as -3-5, not -03-05.
     */
    fun formatDate(timestampMs: Long): String {
        val dt = DateHelpers.toLocalDateTime(Toolkit.instantOf(timestampMs), ZoneHelpers.currentZone())
        val year = dt.dateTime.year
        val month = (dt.month().ordinal + 1)
        val day = dt.dateTime.dayOfMonth
        return "$year-$month-$day"
    }

    fun formatDateInZone(timestampMs: Long, zone: TimeZone): String {
        val dt = DateHelpers.toLocalDateTime(Toolkit.instantOf(timestampMs), zone)
        // Padding to two digits only changes years below 10.
        val year = StringHelpers.padStart(2, dt.dateTime.year.toString())
        val month = StringHelpers.padStart(2, (dt.month().ordinal + 1).toString())
        val day = StringHelpers.padStart(2, dt.dateTime.dayOfMonth.toString())
        val h = StringHelpers.padStart(2, dt.dateTime.hour.toString())
        val m = StringHelpers.padStart(2, dt.dateTime.minute.toString())
        return "$year-$month-$day $h:$m"
    }

    /** The date and time of [timestampMs] in [zone], to the minute. */
    @JvmStatic
    fun formatDateTime(timestampMs: Long, zone: TimeZone): String = formatDateInZone(timestampMs, zone)

    /**
     * Same as formatDateInZone but in the current zone, and seconds are added.
     */
    @JvmStatic
    fun formatDateTime(timestampMs: Long): String {
        val dt = DateHelpers.toLocalDateTime(Toolkit.instantOf(timestampMs), ZoneHelpers.currentZone())
        val year = StringHelpers.padStart(2, dt.dateTime.year.toString())
        val month = StringHelpers.padStart(2, (dt.month().ordinal + 1).toString())
        val day = StringHelpers.padStart(2, dt.dateTime.dayOfMonth.toString())
        val h = StringHelpers.padStart(2, dt.dateTime.hour.toString())
        val m = StringHelpers.padStart(2, dt.dateTime.minute.toString())
        val s = StringHelpers.padStart(2, dt.dateTime.second.toString())
        return "$year-$month-$day $h:$m:$s"
    }

    @Composable
    @JvmStatic
    @JvmName("RenderItem")
    fun renderItem(params: Notifier, item: ProSnackbarPrompt) {
        // Keyed on item, so a new ShowPromptTask is built only when the item changes.
        val task = remember(item) { ShowPromptTask(item, params, null, 10) }
        PromptEffects.launch(params, item, task)
    }

    @Composable
    @JvmStatic
    fun renderToolbar(params: Notifier, modifier: Modifier2 = EmptyUiModifier.INSTANCE) {
        PromptHost.render(params, modifier, PromptSlots.defaultContent)
    }

    /**
     * Integer division truncates, so 1536 bytes shows as "1 KB". Negative sizes fall into the byte
     * branch.
     */
    fun formatBytes(sizeBytes: Long): String {
        return when {
            sizeBytes < 1024 -> "$sizeBytes B"
            sizeBytes < 1024 * 1024 -> "${sizeBytes / 1024} KB"
            sizeBytes < 1024 * 1024 * 1024 -> "${sizeBytes / (1024 * 1024)} MB"
            else -> "${sizeBytes / (1024 * 1024 * 1024)} GB"
        }
    }

    /** [first] followed by [second]. */
    @JvmStatic
    fun concat(first: String, second: Any?): String = first + second

    @JvmStatic
    fun formatDuration(milliseconds: Long): String {
        if (milliseconds < 0) return "--:--"
        // Adding 500 rounds to the nearest second: 1499 ms gives 1 and 1500 gives 2. For example,
        // 3725000 ms gives 3725 s, shown as 1:02:05.
        val seconds = (milliseconds + 500) / 1000
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        val s = seconds % 60
        val mm = StringHelpers.padStart(2, m.toString())
        val ss = StringHelpers.padStart(2, s.toString())
        // Hours are omitted when zero and are never padded.
        return if (h > 0) {
            "$h:$mm:$ss"
        } else {
            "$mm:$ss"
        }
    }

    /** The time left as text; the same form as [formatDuration]. */
    @JvmStatic
    fun formatRemaining(milliseconds: Long): String = formatDuration(milliseconds)

    @JvmStatic
    fun formatPercent(current: Long, total: Long): String {
        // A zero or negative total counts as complete, which avoids dividing by zero.
        if (total <= 0) return "100%"

        var percent = (current.toDouble() / total.toDouble()) * 100.0
        // A current larger than total is held at 100, and a negative one at 0.
        percent = RangeHelpers.clampDouble(percent, 0.0, 100.0)
        return "${MathHelpers.round(percent)}%"
    }
}

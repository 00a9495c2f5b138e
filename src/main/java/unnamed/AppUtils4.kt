/*
 * Top-level helpers for integer progressions, range coercion, a max-heap kept in a MutableIntList,
 * file checks and atomic writes, a cached vector icon and clearing sync state from
 * EncryptedSettings. The heap pair shares one layout, with the children of index i at 2i+1 and
 * 2i+2: heapOffer sifts a value up and heapSort pops the root. heapOffer can let duplicates in, so
 * heapSort drains every copy of the top value. The icon is built on the first call and then reused
 * from a private top-level variable.
 */
@file:JvmName("AppUtils4")

package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.os.Build
import android.util.Log
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.nio.file.StandardOpenOption
import java.nio.file.attribute.BasicFileAttributes
import androidx.collection.MutableFloatList
import androidx.collection.MutableIntList
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastForEach
import kotlin.math.abs

// sendPendingIntent: see AppUtils4OtherMembers

fun progressionWithStep(start: IntProgression, step: Int): IntProgression {
    require(step > 0) { "Step must be positive, was: $step." }
    val first = start.first
    val last = start.last
    // The new progression keeps the direction of start, so 10 downTo 1 with step 3 becomes an
    // increment of -3.
    val increment = if (start.step > 0) step else -step
    // fromClosedRange moves last onto a reachable element, so 1..10 with step 4 yields 1, 5, 9 and
    // has last 9.
    return IntProgression.fromClosedRange(first, last, increment)
}

/**
 * Rounds [x] up to the next power of two, but never returns less than 4.
 *
 * @param x an int
 * @return the smallest power of 2 that is greater than or equal to x, at least 4.
 */
fun nextPowerOfTwo(x: Int): Int {
    var x = x
    // Subtracting 1 first makes an exact power map to itself (16 becomes 15 and smears back to
    // 16). The shifts copy the highest set bit into every lower bit, so 5 becomes 4 = 100b, then
    // 111b, and returns 8.
    x -= 1
    x = x or (x ushr 1)
    x = x or (x ushr 2)
    x = x or (x ushr 4)
    x = x or (x ushr 8)
    x = x or (x ushr 16)
    // Inputs of 3 or less return 4. Zero and negatives smear to -1 and also return 4.
    return if (x < 4) 4 else x + 1
}

// Removes every occurrence of the top value from the max-heap and returns it.
internal fun MutableIntList.heapSort(): Int {
    // The list must be non-empty, because reading index 0 fails otherwise.
    val top = this[0]
    while (this.size != 0 && this[0] == top) {
        // The last element replaces the root and then sifts down. For [9,9,5,3] the first pass
        // gives [9,3,5] and the second gives [5,3], and 9 is returned.
        this[0] = this.last()
        this.removeAt(this.size - 1)
        val s = this.size
        // Only indices below size/2 have a left child, so the sift stops there.
        val limit = s ushr 1
        var index = 0
        while (index < limit) {
            val n = this[index]
            val indexRight = (index + 1) * 2
            val indexLeft = indexRight - 1
            val left = this[indexLeft]
            if (indexRight < s) {
                val right = this[indexRight]
                // The child that is strictly larger wins. On a tie, or when there is no right
                // child, the left child is compared.
                if (right > left) {
                    if (right > n) {
                        this[index] = right
                        this[indexRight] = n
                        index = indexRight
                        continue
                    }
                    break
                }
            }
            if (left <= n) break
            this[index] = left
            this[indexLeft] = n
            index = indexLeft
        }
    }
    return top
}

/**
 * Returns true if the path exists and is not a symlink, and false if it is missing. A symlink
 * throws IllegalStateException, and other I/O errors propagate. NOFOLLOW_LINKS makes the
 * attributes describe the link itself, not its target.
 */
private fun checkJournalReadable(journalPath: String): Boolean = try {
    if (Files.readAttributes(
            Paths.get(journalPath),
            BasicFileAttributes::class.java,
            LinkOption.NOFOLLOW_LINKS,
        ).isSymbolicLink
    ) throw IllegalStateException("journal_unreadable")
    true
} catch (_: NoSuchFileException) {
    false
}

// getStatusLabel: see AppUtils4OtherMembers

private var navigateNextIcon: ImageVector? = null

fun untilRange(start: Int, exclusiveEnd: Int): IntRange {
    // At Int.MIN_VALUE, exclusiveEnd - 1 would wrap to Int.MAX_VALUE. If start is at or past
    // exclusiveEnd, the range is simply empty.
    if (exclusiveEnd <= Int.MIN_VALUE) return IntRange.EMPTY
    return start..(exclusiveEnd - 1)
}

// averageStrokeWidth: see AppUtils4OtherMembers

// IndicatorContent: see AppUtils4OtherMembers

// Inserts e into the max-heap unless it already sits at the top or the end.
private fun heapOffer(heap: MutableIntList, e: Int) {
    // Only the root and the last slot are checked for duplicates. An equal value deeper in the
    // heap is still added.
    if (heap.size != 0 && (heap[0] == e || heap[heap.size - 1] == e)) return
    heap.add(e)
    // e is held aside while larger parents shift down, and it is written once at the final
    // position.
    var pos = heap.size - 1
    while (pos > 0) {
        // This equals (pos - 1) / 2, so pos 4 gives 5 ushr 1 = 2, minus 1 = parent 1.
        val parent = (pos + 1 ushr 1) - 1
        val p = heap[parent]
        if (e > p) {
            heap[pos] = p
            pos = parent
        } else {
            break
        }
    }
    heap[pos] = e
}

// awaitAllMatching: see AppUtils4OtherMembers

fun EncryptedSettings.clearSyncSettings() {
    remove("settings.sync.scope")
    // The scope revision is incremented, not removed, so it keeps rising across clears while the
    // other sync keys are deleted.
    putLong(getLong(0L, "settings.sync.scopeRevision") + 1L, "settings.sync.scopeRevision")
    remove("settings.sync.pendingRevisions")
    remove("settings.sync.lastPulledTimestamp")
    remove("settings.sync.lastTimestamp")
    remove("settings.sync.entryTimestamps")
    remove("settings.sync.pendingSettingKeys")
    remove("settings.sync.pendingSnapshotKeys")
}

// cancelSyncRunNotification: see AppUtils4OtherMembers

internal fun maxInt(a: Int, b: Int): Int = if (a >= b) a else b

internal fun maxLong(a: Long, b: Long): Long = if (a >= b) a else b

internal fun minInt(a: Int, b: Int): Int = if (a <= b) a else b

internal fun coerceInDoubleRange(value: Double, min: Double, max: Double): Double {
    // Equal bounds are allowed and return that bound. Only a reversed range throws.
    if (min > max) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    if (value < min) return min
    if (value > max) return max
    return value
}

internal fun coerceInFloatRange(value: Float, min: Float, max: Float): Float {
    if (min > max) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    if (value < min) return min
    if (value > max) return max
    return value
}

internal fun coerceInIntRange(value: Int, min: Int, max: Int): Int {
    if (min > max) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    if (value < min) return min
    if (value > max) return max
    return value
}

internal fun coerceInLongRange(value: Long, min: Long, max: Long): Long {
    if (min > max) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    if (value < min) return min
    if (value > max) return max
    return value
}

internal fun <T : Comparable<T>> coerceInComparableRange(value: T, min: T, max: T): T {
    if (min > max) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    if (value < min) return min
    if (value > max) return max
    return value
}

internal fun <T : Comparable<T>> coerceInClosedFloatRange(value: T, range: ClosedFloatingPointRange<T>): T {
    val max = range.endInclusive
    val min = range.start
    if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    return when {
        // The range's own lessThanOrEquals decides the comparison. A value strictly below start
        // returns start, and one strictly above endInclusive returns endInclusive.
        range.lessThanOrEquals(value, min) && !range.lessThanOrEquals(min, value) -> min
        range.lessThanOrEquals(max, value) && !range.lessThanOrEquals(value, max) -> max
        else -> value
    }
}

// createWithMetadata: see AppUtils4OtherMembers

fun getNavigateNextIcon(): ImageVector {
    // After the first build, the cached vector is returned and no new one is created.
    navigateNextIcon?.let { return it }
    val builder = ImageVector.Builder(
        name = "AutoMirrored.Filled.NavigateNext",
        defaultWidth = 24.0f.dp,
        defaultHeight = 24.0f.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = true,
    )
    val fill = SolidColor(Color.Black)
    val nodes = ArrayList<PathNode>(32)
    // The nodes trace one closed right-pointing chevron inside the 24 by 24 viewport, filled with
    // the non-zero rule.
    nodes.add(PathNode.MoveTo(10.0f, 6.0f))
    nodes.add(PathNode.LineTo(8.59f, 7.41f))
    nodes.add(PathNode.LineTo(13.17f, 12.0f))
    nodes.add(PathNode.RelativeLineTo(-4.58f, 4.59f))
    nodes.add(PathNode.LineTo(10.0f, 18.0f))
    nodes.add(PathNode.RelativeLineTo(6.0f, -6.0f))
    nodes.add(PathNode.Close)
    builder.addPath(pathData = nodes, pathFillType = PathFillType.NonZero, fill = fill)
    return builder.build().also { navigateNextIcon = it }
}

// measuredPath: see AppUtils4OtherMembers

// resolveOverrideApi: see AppUtils4OtherMembers

// resolveApiCall: see AppUtils4OtherMembers

// readUint16: see AppUtils4OtherMembers

// readTlsRecord: see AppUtils4OtherMembers

// readContentType: see AppUtils4OtherMembers

// registerRectChangedCallback: see AppUtils4OtherMembers

fun writeFileAtomically(targetPath: String, content: String) {
    val targetFilePath = Paths.get(targetPath)
    // The temporary file sits next to the target, so the move stays in one directory, as
    // ATOMIC_MOVE needs.
    val file = Paths.get(targetPath.plus(".tmp"))
    val bytes = content.toByteArray(Charsets.UTF_8)
    // TRUNCATE_EXISTING keeps no leftover bytes from an earlier, longer temporary file.
    Files.write(
        file,
        bytes,
        StandardOpenOption.CREATE,
        StandardOpenOption.TRUNCATE_EXISTING,
        StandardOpenOption.WRITE,
        LinkOption.NOFOLLOW_LINKS,
    )
    // With ATOMIC_MOVE, readers see either the old file or the complete new one. If the file
    // system cannot do this, the move throws and the temporary file is left behind.
    Files.move(
        file,
        targetFilePath,
        StandardCopyOption.ATOMIC_MOVE,
        StandardCopyOption.REPLACE_EXISTING,
    )
}

// selectHues: see AppUtils4OtherMembers

class MapState(map: HashMap<*, *>) {
    /**
     * JvmField exposes flag, count and value as plain public Java fields with no accessors.
     */
    @JvmField
    var flag: Boolean = false

    @JvmField
    var count: Int = 0

    @JvmField
    var value: Long = 0L
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import android.content.Context
import java.io.Serializable
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.LinkedHashMap
import javax.crypto.Mac

abstract class TextJoiner {
    companion object {
        @JvmField
        var cachedNavigateBefore: hw5? = null

        @JvmField
        var cachedSettings: hw5? = null

        // skipWhitespace: see TextJoinerOtherMembers

        // buildCopyPlan: see TextJoinerOtherMembers

        // toBookmarkLocation: see TextJoinerOtherMembers

        // renderFileRow: see TextJoinerOtherMembers

        // renderSectionHeader: see TextJoinerOtherMembers

        @JvmStatic
        fun polygonArea(coords: FloatArray): Float {
            // Uses only the first three points. Fewer than 6 values gives 0, and extra values are
            // ignored.
            if (coords.size < 6) {
                return 0f
            }
            val x1 = coords[0]
            val y1 = coords[1]
            val x2 = coords[2]
            val y2 = coords[3]
            val x3 = coords[4]
            val y3 = coords[5]
            val area =
                (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
            // The sign depends on winding order. For (0,0), (4,0), (0,3) the area is 12 * 0.5 = 6.
            if (area < 0f) {
                return -area
            }
            return area
        }

        @JvmStatic
        fun randomRangeError(from: Number, until: Number): String =
            "Random range is empty: [$from, $until)."

        // mergeSegments: see TextJoinerOtherMembers

        // flushPendingSegments: see TextJoinerOtherMembers

        // rebuildGroup: see TextJoinerOtherMembers

        // mergeNodes: see TextJoinerOtherMembers

        // createCmacPrimitive: see TextJoinerOtherMembers

        // createAppGraph: see TextJoinerOtherMembers

        // skipNonWhitespace: see TextJoinerOtherMembers

        // collectNodeNames: see TextJoinerOtherMembers

        // getNavigateBeforeIcon: see TextJoinerOtherMembers

        // getSettingsIcon: see TextJoinerOtherMembers

        @JvmStatic
        fun threadLabel(): String {
            val thread = Thread.currentThread()
            // Example: "@[name=main, id=1]".
            return buildString {
                append("@[name=")
                append(thread.name)
                append(", id=")
                append(thread.id)
                append("]")
            }
        }

        // hasSpecialMatch: see TextJoinerOtherMembers

        /**
         * Only ASCII '0'..'9' counts, not other Unicode digits.
         */
        @JvmStatic fun isDigit(c: Char): Boolean = c in '0'..'9'

        // isPendingState: see TextJoinerOtherMembers

        @JvmStatic
        fun extractAuthority(
            i: Int,
            s: String,
        ): String {
            val length = s.length
            var i2 = 0
            if (length > i + 2 && s[i + 1] == '/' && s[i + 2] == '/') {
                i2 = i + 3
                while (true) {
                    if (i2 < length) {
                        val charAt = s[i2]
                        if (charAt != '#' && charAt != '?') {
                            if (charAt == '/' || charAt == '\\') {
                                break
                            }
                            i2++
                        } else {
                            return ""
                        }
                    } else {
                        i2 = length
                        break
                    }
                }
            } else {
                // Without "//", the text runs from i + 1 to the first '#' or '?'. For
                // "mailto:a@b?x" with i = 6, the result is "a@b".
                i2 = i + 1
            }
            var i3 = i2
            while (i3 < length) {
                val charAt2 = s[i3]
                if (charAt2 == '#' || charAt2 == '?') {
                    break
                }
                i3++
            }
            return s.substring(i2, i3)
        }

        // stripLeadingZeros: see TextJoinerOtherMembers

        // fetchChildEntries: see TextJoinerOtherMembers

        // hasValidPayload: see TextJoinerOtherMembers

        /**
         * One page of a sync run's items, each with its place in the run's list: the record's items,
         * or where it holds none the run's failed items file. A null [action] keeps every item.
         * A task or run that is no longer held gives no items. (The first form, over the database
         * rows of another version's runs, stays in TextJoinerOtherMembers.)
         */
        @JvmStatic
        suspend fun loadPagedItems(
            store: DownloadScheduler,
            task: SyncRunRecord,
            offset: Long,
            limit: Int,
            action: FileOperationAction?,
        ): List<*> {
            store.findTaskById(task.taskId) ?: return emptyList<Any>()
            store.completed[task.taskId].orEmpty().firstOrNull { it.runId == task.runId } ?: return emptyList<Any>()
            val source: List<*> =
                task.items.ifEmpty { withContext(Dispatchers.IO) { store.settings.readFailedTasks(task.taskId, task.runId) }.orEmpty() }
            val indexed = ArrayList<IndexedValue<Any?>>()
            // Indices are assigned before filtering by action, so each page item keeps its
            // position in the unfiltered list.
            source.forEachIndexed { index, item ->
                if (action == null || (item as? TargetConfig)?.e == action) {
                    indexed.add(IndexedValue(index, item))
                }
            }
            // The bounds keep offset within the Int range before toInt() and limit within 1..500.
            return indexed.drop(offset.coerceIn(0L, 2147483647L).toInt()).take(limit.coerceIn(1, 500))
        }

        // toRecoveryItem: see TextJoinerOtherMembers

        // toStatusItem: see TextJoinerOtherMembers

        // Picks the text for the current locale, falling back to the primary one.
        private fun <T> resolveStatus(primary: T, secondary: T): T {
            // Any a other than 0 selects secondary, and a null secondary still falls back to
            // primary.
            val strings = LocalizedStrings.b.get(k77.w()) as ErrorMessages?
            if (strings != null) {
                val value =
                    when (strings.a) {
                        0 -> primary
                        else -> secondary
                    }
                if (value != null) {
                    return value
                }
            }
            return primary
        }
    }
}

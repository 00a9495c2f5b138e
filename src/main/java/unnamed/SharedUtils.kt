/*
 * Static helpers in a companion object, grouped loosely: checks on raw numeric data (matrices,
 * UTF-8 bytes, size limits), slash-separated path lookups that walk from a path up through its
 * parents, index helpers that bound a whitespace-trimmed range, and small glue for channels,
 * equality and saved-state bundles. The helpers keep no state between calls except the one mutable
 * static field. The two path helpers share the same parent walk but differ in whether the path
 * itself is checked.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.teldalor.R
import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import org.w3c.dom.Node

public abstract class SharedUtils {

    // getContentType: see SharedUtilsOtherMembers

    // getKey: see SharedUtilsOtherMembers

    // getIntervals: see SharedUtilsOtherMembers

    public companion object {
        /**
         * Static mutable field that starts as null; any caller may read or replace it.
         */
        @JvmField
        public var sharedValue: hw5? = null

        /** A new job, as a scope's context starts from. */
        @JvmStatic
        public fun newJob(): Job = Job()

        /**
         * Checks the first 16 entries as a 4x4 identity matrix, with ones at indices 0, 5, 10 and
         * 15; longer arrays pass on those entries alone. Float equality treats -0.0f as 0.0f, and
         * any NaN fails.
         */
        @JvmStatic
        public fun isIdentityMatrix(fs: FloatArray): Boolean {
            if (fs.size < 16) {
                return false
            }
            return fs[0] == 1.0f && fs[1] == 0.0f && fs[2] == 0.0f && fs[3] == 0.0f && fs[4] == 0.0f && fs[5] == 1.0f &&
                fs[6] == 0.0f && fs[7] == 0.0f && fs[8] == 0.0f && fs[9] == 0.0f && fs[10] == 1.0f && fs[11] == 0.0f &&
                fs[12] == 0.0f && fs[13] == 0.0f && fs[14] == 0.0f && fs[15] == 1.0f
        }

        /**
         * Bytes are signed, so continuation bytes 0x80..0xBF are -128..-65; anything above -65 is
         * ASCII or a lead byte. Example: 0xBF (-65) gives false, 0xC3 (-61) gives true.
         */
        @JvmStatic
        public fun isUtf8CharStart(b: Byte): Boolean {
            return b > -65.toByte()
        }

        // wrapTransform: see SharedUtilsOtherMembers

        // resumableSession: see SharedUtilsOtherMembers

        // toZoneInfo: see SharedUtilsOtherMembers

        // gradientStops: see SharedUtilsOtherMembers

        // parseGradient: see SharedUtilsOtherMembers

        // parseQueryString: see SharedUtilsOtherMembers

        // addVectorChildren: see SharedUtilsOtherMembers

        // planSync: see SharedUtilsOtherMembers

        // isSyncable: see SharedUtilsOtherMembers

        // addTransfer: see SharedUtilsOtherMembers

        @JvmStatic
        public fun mappedPath(rootId: String, path: String, renamesByRoot: LinkedHashMap<String, MutableMap<String, String>>): String {
            // Tries the full path first, then each shorter parent, so the longest renamed prefix
            // wins and matches stop at slash boundaries. Example: renames {"a/b" -> "x"}, path
            // "a/b/c" misses, then "a/b" hits, giving "x/c". getValue throws if rootId has no map;
            // an empty path is returned unchanged.
            var current = path
            while (current.length > 0) {
                val mapped = renamesByRoot.getValue(rootId)[current]
                if (mapped != null) {
                    return mapped + path.removePrefix(current)
                }
                current = current.substringBeforeLast('/', "")
            }
            return path
        }

        @JvmStatic
        public fun isUnderCreatedDirectory(rootId: String, path: String, createdDirectories: LinkedHashMap<String, Set<String>>): Boolean {
            // Starts from the parent, so the path itself is never tested; "a/b/c" checks "a/b",
            // then "a". Missing directory keys count as an empty set.
            var current = path.substringBeforeLast('/', "")
            while (current.length > 0) {
                val created = createdDirectories[current] ?: emptySet()
                if (created.contains(rootId)) {
                    return true
                }
                current = current.substringBeforeLast('/', "")
            }
            return false
        }

        // hasEquivalentSource: see SharedUtilsOtherMembers

        // uniqueName: see SharedUtilsOtherMembers

        // serializerFor: see SharedUtilsOtherMembers

        // toEntryState: see SharedUtilsOtherMembers

        // sameFileState: see SharedUtilsOtherMembers

        @JvmStatic
        public fun trimEndIndex(s: String, start: Int, end: Int): Int {
            // Steps back only while the preceding character is whitespace and never below start.
            // Paired with trimStartIndex it bounds the trimmed range: "  hi " with 0..5 gives
            // 2..4.
            var index = end
            while (index > start && s[index - 1].isWhitespace()) {
                index--
            }
            return index
        }

        @JvmStatic
        public fun trimStartIndex(s: String, start: Int, end: Int): Int {
            var index = start
            while (index < end && s[index].isWhitespace()) {
                index++
            }
            return index
        }

        // snackbarRow: see SharedUtilsOtherMembers

        // reorderableItem: see SharedUtilsOtherMembers

        // snackbarContainer: see SharedUtilsOtherMembers

        // snackbar: see SharedUtilsOtherMembers

        // appendParameter: see SharedUtilsOtherMembers

        // findAaptAttr: see SharedUtilsOtherMembers

        // androidAttribute: see SharedUtilsOtherMembers

        // validateLength: see SharedUtilsOtherMembers

        @JvmStatic
        public fun clampToRemaining(l: Long, i: Int, i2: Int): Long {
            // A non-positive count yields 0. The product is taken in Long to avoid Int overflow;
            // l=100, i=3, i2=20 gives 60.
            if (i <= 0) {
                return 0
            }
            return minOf(l, i * i2.toLong())
        }

        @JvmStatic
        public fun copyLongChunk(i: Int, ls: LongArray, ls2: LongArray) {
            // Copies exactly five values from the start of ls into ls2 at offset i; ls needs at
            // least 5 entries and ls2 at least i + 5, or an index exception is thrown.
            ls2[i] = ls[0]
            ls2[i + 1] = ls[1]
            ls2[i + 2] = ls[2]
            ls2[i + 3] = ls[3]
            ls2[i + 4] = ls[4]
        }

        // transferChunks: see SharedUtilsOtherMembers

        // reportProgress: see SharedUtilsOtherMembers

        // receiveChunks: see SharedUtilsOtherMembers

        // finishCheckpoints: see SharedUtilsOtherMembers

        @JvmStatic
        public suspend fun publishSession(sessions: Channel<UploadSession>, session: UploadSession) {
            // send suspends until the channel accepts the session; yield then lets other
            // coroutines, such as the receiver, run before this one continues.
            sessions.send(session)
            yield()
        }

        // transferChunk: see SharedUtilsOtherMembers

        // systemTimeZone: see SharedUtilsOtherMembers

        // collectionElementSerializer: see SharedUtilsOtherMembers

        @JvmStatic
        public fun equalsNullable(o: Any?, o2: Any?): Boolean {
            // Identical references, including two nulls, are equal; otherwise only a non-null o
            // decides through equals.
            return o === o2 || (o != null && o == o2)
        }

        // estimateStreamSize: see SharedUtilsOtherMembers

        // getPoolingContainerListener: see SharedUtilsOtherMembers

        @JvmStatic
        public fun getRequiredBundle(s: String, bundle: Bundle): Bundle {
            // getBundle gives null for a missing key or a value of another type; both cases become
            // an IllegalArgumentException here.
            val bundle2 = bundle.getBundle(s)
            if (bundle2 != null) {
                return bundle2
            }
            throw IllegalArgumentException("No valid saved state was found for the key '" + s + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")
        }

        // serializerForValue: see SharedUtilsOtherMembers
    }
}

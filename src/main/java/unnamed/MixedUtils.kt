/*
 * Provides fixed-width unsigned arithmetic on 224-bit integers held as seven little-endian 32-bit
 * words, where index 0 is least significant, along with a few small numeric and formatting helpers
 * and a base class whose text form and hash depend on an integer variant. Each limb routine widens
 * a word to Long and masks it with 0xFFFFFFFF so the word counts as unsigned. Carries or borrows
 * pass upward from word 0 through the Long accumulator, and the routines return the carry or
 * borrow out of the top word so callers can chain them. Products take fourteen words, so multiply
 * outputs must be at least that long, and offset variants address the upper half at index 7.
 * Several routines read a word before overwriting the same index, so the output may be the same
 * array as an input.
 */
package unnamed

import android.view.View
import com.teldalor.R
import com.teldalor.ui.screen.sync.SyncRunDetailScreen
import com.teldalor.ui.screen.sync.SyncRunPreviewScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Box
import androidx.savedstate.SavedStateRegistryOwner
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream
import java.math.BigInteger
import java.security.spec.ECPoint

/**
 * Subclasses pass a variant code, and only the value 9 changes behaviour. With 9, toString gives
 * the runtime subclass's simple name and hashCode hashes that string. Every other value keeps the
 * identity-based defaults from Any.
 */
abstract class MixedUtils(@JvmField val variant: Int) {

    companion object {
        // sharedState: see MixedUtilsOtherMembers

        // findEntryByName: see MixedUtilsOtherMembers

        // findLastEntryOfType: see MixedUtilsOtherMembers

        // Unsigned comparison of two 224-bit numbers stored as seven little-endian 32-bit words.
        @JvmStatic
        fun isAtLeast(a: IntArray, b: IntArray): Boolean {
            // Scans from the most significant word (index 6) down, and the first word that differs
            // decides the result.
            for (i in 6 downTo 0) {
                // XOR with MIN_VALUE flips the sign bit, so signed Int comparison gives unsigned
                // order. For example, 0xFFFFFFFF (-1) becomes 0x7FFFFFFF and correctly beats
                // 0x00000001, which becomes 0x80000001.
                val ai = a[i] xor Integer.MIN_VALUE
                val bi = b[i] xor Integer.MIN_VALUE
                if (ai < bi) return false
                if (ai > bi) return true
            }
            // Every word matched, so equal values count as "at least".
            return true
        }

        // buildNameIndex: see MixedUtilsOtherMembers

        @JvmStatic
        fun fitsInBits(bits: Int, index: Long): Boolean {
            // A negative index goes to Failures.illegalState, and false is returned only if that
            // call comes back.
            if (index >= 0L) {
                // The index must fit in the given number of unsigned bits. For example, with bits
                // = 3, index 7 passes and 8 fails.
                return index < (1L shl bits)
            }
            Failures.illegalState("index must not be negative")
            return false
        }

        /**
         * The value is exactly 1 when word 0 holds 1 and words 1 to 6 are all zero.
         */
        @JvmStatic
        fun isOne(x: IntArray): Boolean {
            if (x[0] == 1) {
                for (i in 1 until 7) {
                    if (x[i] != 0) return false
                }
                return true
            }
            return false
        }

        /**
         * Checks all seven words, so the array must hold at least seven.
         */
        @JvmStatic
        fun isZero(x: IntArray): Boolean {
            for (i in 0 until 7) {
                if (x[i] != 0) return false
            }
            return true
        }

        // matchesSyncRun: see MixedUtilsOtherMembers

        @JvmStatic
        fun transformVector(vector: DoubleArray, matrix: Array<DoubleArray>): DoubleArray {
            // Multiplies a row-major 3x3 matrix by a column vector, reading only the first three
            // entries of the vector and of each row. For example, rows (0,1,0), (1,0,0), (0,0,1)
            // swap x and y.
            val x = vector[0]
            val y = vector[1]
            val z = vector[2]
            val row0 = matrix[0]
            val row1 = matrix[1]
            val row2 = matrix[2]
            return doubleArrayOf(
                row0[0] * x + row0[1] * y + row0[2] * z,
                row1[0] * x + row1[1] * y + row1[2] * z,
                row2[0] * x + row2[1] * y + row2[2] * z
            )
        }

        /**
         * Schoolbook product of two seven-word values into fourteen words out[0..13]. The a[0]
         * pass assigns out[0..7] rather than adding to it, so out does not need clearing first.
         * The step can't overflow: (2^32-1)^2 plus a word plus a carry is at most 2^64-1, and ushr
         * reads it as unsigned.
         */
        @JvmStatic
        fun multiplyLimbs(a: IntArray, b: IntArray, out: IntArray) {
            // Each word of b is masked once here and reused by all seven rows.
            val b0 = b[0].toLong() and 0xFFFFFFFFL
            val b1 = b[1].toLong() and 0xFFFFFFFFL
            val b2 = b[2].toLong() and 0xFFFFFFFFL
            val b3 = b[3].toLong() and 0xFFFFFFFFL
            val b4 = b[4].toLong() and 0xFFFFFFFFL
            val b5 = b[5].toLong() and 0xFFFFFFFFL
            val b6 = b[6].toLong() and 0xFFFFFFFFL

            var a0 = a[0].toLong() and 0xFFFFFFFFL
            var c = a0 * b0
            // toInt keeps the low 32 bits as the result word, and the next ushr 32 moves the high
            // half into the carry.
            out[0] = c.toInt()
            c = (c ushr 32) + a0 * b1
            out[1] = c.toInt()
            c = (c ushr 32) + a0 * b2
            out[2] = c.toInt()
            c = (c ushr 32) + a0 * b3
            out[3] = c.toInt()
            c = (c ushr 32) + a0 * b4
            out[4] = c.toInt()
            c = (c ushr 32) + a0 * b5
            out[5] = c.toInt()
            c = (c ushr 32) + a0 * b6
            out[6] = c.toInt()
            // This top word is assigned rather than added to, because row 0 is the first to reach
            // index 7.
            out[7] = (c ushr 32).toInt()
            for (i in 1 until 7) {
                a0 = a[i].toLong() and 0xFFFFFFFFL
                // From row 1 on, each column adds the partial sum already stored by earlier rows.
                c = a0 * b0 + (out[i].toLong() and 0xFFFFFFFFL)
                out[i] = c.toInt()
                c = (c ushr 32) + a0 * b1 + (out[i + 1].toLong() and 0xFFFFFFFFL)
                out[i + 1] = c.toInt()
                c = (c ushr 32) + a0 * b2 + (out[i + 2].toLong() and 0xFFFFFFFFL)
                out[i + 2] = c.toInt()
                c = (c ushr 32) + a0 * b3 + (out[i + 3].toLong() and 0xFFFFFFFFL)
                out[i + 3] = c.toInt()
                c = (c ushr 32) + a0 * b4 + (out[i + 4].toLong() and 0xFFFFFFFFL)
                out[i + 4] = c.toInt()
                c = (c ushr 32) + a0 * b5 + (out[i + 5].toLong() and 0xFFFFFFFFL)
                out[i + 5] = c.toInt()
                c = (c ushr 32) + a0 * b6 + (out[i + 6].toLong() and 0xFFFFFFFFL)
                out[i + 6] = c.toInt()
                // Row i-1 wrote only up to index i+6, so out[i+7] is fresh here and is assigned
                // directly.
                out[i + 7] = (c ushr 32).toInt()
            }
        }

        /**
         * Adds the product a*b onto a fourteen-word value already in out and returns the overflow
         * past word 13. Unlike multiplyLimbs, it accumulates into out[i+7] as well, so the
         * starting contents of out matter.
         */
        @JvmStatic
        fun multiplyAddRow(a: IntArray, b: IntArray, out: IntArray): Int {
            val b0 = b[0].toLong() and 0xFFFFFFFFL
            val b1 = b[1].toLong() and 0xFFFFFFFFL
            val b2 = b[2].toLong() and 0xFFFFFFFFL
            val b3 = b[3].toLong() and 0xFFFFFFFFL
            val b4 = b[4].toLong() and 0xFFFFFFFFL
            val b5 = b[5].toLong() and 0xFFFFFFFFL
            val b6 = b[6].toLong() and 0xFFFFFFFFL

            var carry = 0L
            for (i in 0 until 7) {
                val a0 = a[i].toLong() and 0xFFFFFFFFL
                var c = (out[i].toLong() and 0xFFFFFFFFL) + a0 * b0
                out[i] = c.toInt()
                c = (c ushr 32) + (out[i + 1].toLong() and 0xFFFFFFFFL) + a0 * b1
                out[i + 1] = c.toInt()
                c = (c ushr 32) + (out[i + 2].toLong() and 0xFFFFFFFFL) + a0 * b2
                out[i + 2] = c.toInt()
                c = (c ushr 32) + (out[i + 3].toLong() and 0xFFFFFFFFL) + a0 * b3
                out[i + 3] = c.toInt()
                c = (c ushr 32) + (out[i + 4].toLong() and 0xFFFFFFFFL) + a0 * b4
                out[i + 4] = c.toInt()
                c = (c ushr 32) + (out[i + 5].toLong() and 0xFFFFFFFFL) + a0 * b5
                out[i + 5] = c.toInt()
                c = (c ushr 32) + (out[i + 6].toLong() and 0xFFFFFFFFL) + a0 * b6
                out[i + 6] = c.toInt()
                // Row i's top word combines the stored word, this row's carry and the carry left
                // over from row i-1's top word.
                c = (c ushr 32) + (out[i + 7].toLong() and 0xFFFFFFFFL)
                c += carry
                out[i + 7] = c.toInt()
                // This carry is held back and added into the next row's top word, one position
                // higher.
                carry = (c ushr 32)
            }
            return carry.toInt()
        }

        // packPrecomputedTable: see MixedUtilsOtherMembers

        // rankDestinations: see MixedUtilsOtherMembers

        // checkUploadConflicts: see MixedUtilsOtherMembers

        // bufferBody: see MixedUtilsOtherMembers

        // screenFor: see MixedUtilsOtherMembers

        // squareLimbs: see MixedUtilsOtherMembers

        @JvmStatic
        fun subtractLimbs(a: IntArray, b: IntArray, out: IntArray): Int {
            // Computes a - b over seven words and returns the final borrow, 0 when a >= b and -1
            // when a < b. For example, 0 - 1 leaves every out word as 0xFFFFFFFF and returns -1.
            var r = a[0].toLong() and 0xFFFFFFFFL
            r -= b[0].toLong() and 0xFFFFFFFFL
            out[0] = r.toInt()
            // Arithmetic shr keeps a negative running value as -1, which subtracts the borrow from
            // the next word; ushr would turn it into a large positive carry.
            r = (r shr 32)
            r += (a[1].toLong() and 0xFFFFFFFFL)
            r -= (b[1].toLong() and 0xFFFFFFFFL)
            out[1] = r.toInt()
            r = (r shr 32)
            r += (a[2].toLong() and 0xFFFFFFFFL)
            r -= (b[2].toLong() and 0xFFFFFFFFL)
            out[2] = r.toInt()
            r = (r shr 32)
            r += (a[3].toLong() and 0xFFFFFFFFL)
            r -= (b[3].toLong() and 0xFFFFFFFFL)
            out[3] = r.toInt()
            r = (r shr 32)
            r += (a[4].toLong() and 0xFFFFFFFFL)
            r -= (b[4].toLong() and 0xFFFFFFFFL)
            out[4] = r.toInt()
            r = (r shr 32)
            r += (a[5].toLong() and 0xFFFFFFFFL)
            r -= (b[5].toLong() and 0xFFFFFFFFL)
            out[5] = r.toInt()
            r = (r shr 32)
            r += (a[6].toLong() and 0xFFFFFFFFL)
            r -= (b[6].toLong() and 0xFFFFFFFFL)
            out[6] = r.toInt()
            r = (r shr 32)
            return r.toInt()
        }

        /**
         * Same borrow chain as subtractLimbs, but it reads seven words from offsets i and j and
         * always writes out[0..6]. The final borrow is dropped, so the result is exact only when
         * the first operand is not smaller.
         */
        @JvmStatic
        fun subtractAt(a: IntArray, i: Int, b: IntArray, j: Int, out: IntArray) {
            var r = a[i].toLong() and 0xFFFFFFFFL
            r -= b[j].toLong() and 0xFFFFFFFFL
            out[0] = r.toInt()
            r = (r shr 32)
            r += (a[i + 1].toLong() and 0xFFFFFFFFL)
            r -= (b[j + 1].toLong() and 0xFFFFFFFFL)
            out[1] = r.toInt()
            r = (r shr 32)
            r += (a[i + 2].toLong() and 0xFFFFFFFFL)
            r -= (b[j + 2].toLong() and 0xFFFFFFFFL)
            out[2] = r.toInt()
            r = (r shr 32)
            r += (a[i + 3].toLong() and 0xFFFFFFFFL)
            r -= (b[j + 3].toLong() and 0xFFFFFFFFL)
            out[3] = r.toInt()
            r = (r shr 32)
            r += (a[i + 4].toLong() and 0xFFFFFFFFL)
            r -= (b[j + 4].toLong() and 0xFFFFFFFFL)
            out[4] = r.toInt()
            r = (r shr 32)
            r += (a[i + 5].toLong() and 0xFFFFFFFFL)
            r -= (b[j + 5].toLong() and 0xFFFFFFFFL)
            out[5] = r.toInt()
            r = (r shr 32)
            r += (a[i + 6].toLong() and 0xFFFFFFFFL)
            r -= (b[j + 6].toLong() and 0xFFFFFFFFL)
            out[6] = r.toInt()
        }

        // toBigInteger: see MixedUtilsOtherMembers

        @JvmStatic
        fun longToBytes(i: Int, v: Long): ByteArray {
            // Writes the low i bytes of v most significant first. For example, i = 2 and v =
            // 0x1234 give [0x12, 0x34]. When i exceeds 8 the leading bytes are zero because ushr
            // shifts in zeros, a smaller i drops the high bytes, and i = 0 yields an empty array.
            val b = ByteArray(i)
            var value = v
            for (j in i - 1 downTo 0) {
                b[j] = value.toInt().toByte()
                value = value ushr 8
            }
            return b
        }

        /**
         * For example, 5 gives "PointerId(value=5)".
         */
        @JvmStatic
        fun pointerIdToString(value: Long): String {
            return "PointerId(value=$value)"
        }

        // applyFolderTypes: see MixedUtilsOtherMembers

        // writeAligned: see MixedUtilsOtherMembers

        // writeEcPoint: see MixedUtilsOtherMembers

        // writeRecord: see MixedUtilsOtherMembers

        // writeHandshakeHeader: see MixedUtilsOtherMembers

        // AnimatedSnackbarSlot: see MixedUtilsOtherMembers

        // QueuedSnackbarHost: see MixedUtilsOtherMembers

        // SyncNotificationButton: see MixedUtilsOtherMembers

        // ScreenLifecycleEffect: see MixedUtilsOtherMembers

        @JvmStatic
        fun addLimbs(a: IntArray, b: IntArray, out: IntArray): Int {
            // Sums two seven-word values and returns the carry, 0 or 1, since each step is at most
            // 2(2^32-1)+1. For example, all-0xFFFFFFFF plus 1 gives zero and returns 1. The
            // running value never goes negative, so shr here behaves like ushr.
            var c = (a[0].toLong() and 0xFFFFFFFFL)
            c += (b[0].toLong() and 0xFFFFFFFFL)
            out[0] = c.toInt()
            c = (c shr 32)
            c += (a[1].toLong() and 0xFFFFFFFFL)
            c += (b[1].toLong() and 0xFFFFFFFFL)
            out[1] = c.toInt()
            c = (c shr 32)
            c += (a[2].toLong() and 0xFFFFFFFFL)
            c += (b[2].toLong() and 0xFFFFFFFFL)
            out[2] = c.toInt()
            c = (c shr 32)
            c += (a[3].toLong() and 0xFFFFFFFFL)
            c += (b[3].toLong() and 0xFFFFFFFFL)
            out[3] = c.toInt()
            c = (c shr 32)
            c += (a[4].toLong() and 0xFFFFFFFFL)
            c += (b[4].toLong() and 0xFFFFFFFFL)
            out[4] = c.toInt()
            c = (c shr 32)
            c += (a[5].toLong() and 0xFFFFFFFFL)
            c += (b[5].toLong() and 0xFFFFFFFFL)
            out[5] = c.toInt()
            c = (c shr 32)
            c += (a[6].toLong() and 0xFFFFFFFFL)
            c += (b[6].toLong() and 0xFFFFFFFFL)
            out[6] = c.toInt()
            c = (c shr 32)
            return c.toInt()
        }

        /**
         * Adds a and b into out's existing value. With three unsigned terms per word the carry
         * reaches at most 2, and that is also the most the method returns.
         */
        @JvmStatic
        fun addBothTo(a: IntArray, b: IntArray, out: IntArray): Int {
            var c = (a[0].toLong() and 0xFFFFFFFFL) + (b[0].toLong() and 0xFFFFFFFFL) + (out[0].toLong() and 0xFFFFFFFFL)
            out[0] = c.toInt()
            c = (a[1].toLong() and 0xFFFFFFFFL) + (b[1].toLong() and 0xFFFFFFFFL) + (out[1].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            out[1] = c.toInt()
            c = (a[2].toLong() and 0xFFFFFFFFL) + (b[2].toLong() and 0xFFFFFFFFL) + (out[2].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            out[2] = c.toInt()
            c = (a[3].toLong() and 0xFFFFFFFFL) + (b[3].toLong() and 0xFFFFFFFFL) + (out[3].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            out[3] = c.toInt()
            c = (a[4].toLong() and 0xFFFFFFFFL) + (b[4].toLong() and 0xFFFFFFFFL) + (out[4].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            out[4] = c.toInt()
            c = (a[5].toLong() and 0xFFFFFFFFL) + (b[5].toLong() and 0xFFFFFFFFL) + (out[5].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            out[5] = c.toInt()
            c = (a[6].toLong() and 0xFFFFFFFFL) + (b[6].toLong() and 0xFFFFFFFFL) + (out[6].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            out[6] = c.toInt()
            return (c ushr 32).toInt()
        }

        /**
         * Adds seven words of a starting at aOffset into out starting at outOffset. carryIn is
         * treated as unsigned and enters only at the lowest word, and the carry out of the seventh
         * word is returned.
         */
        @JvmStatic
        fun addWordsAt(aOffset: Int, outOffset: Int, carryIn: Int, a: IntArray, out: IntArray): Int {
            var c = (a[aOffset].toLong() and 0xFFFFFFFFL) + (out[outOffset].toLong() and 0xFFFFFFFFL) + (carryIn.toLong() and 0xFFFFFFFFL)
            out[outOffset] = c.toInt()
            c = (a[aOffset + 1].toLong() and 0xFFFFFFFFL) + (out[outOffset + 1].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            out[outOffset + 1] = c.toInt()
            c = (a[aOffset + 2].toLong() and 0xFFFFFFFFL) + (out[outOffset + 2].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            out[outOffset + 2] = c.toInt()
            c = (a[aOffset + 3].toLong() and 0xFFFFFFFFL) + (out[outOffset + 3].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            out[outOffset + 3] = c.toInt()
            c = (a[aOffset + 4].toLong() and 0xFFFFFFFFL) + (out[outOffset + 4].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            out[outOffset + 4] = c.toInt()
            c = (a[aOffset + 5].toLong() and 0xFFFFFFFFL) + (out[outOffset + 5].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            out[outOffset + 5] = c.toInt()
            c = (a[aOffset + 6].toLong() and 0xFFFFFFFFL) + (out[outOffset + 6].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            out[outOffset + 6] = c.toInt()
            return (c ushr 32).toInt()
        }

        // Adds words 7..13 of the first array to words 14..20 of the second and stores the sum in both.
        @JvmStatic
        fun addHighHalfInPlace(a: IntArray, out: IntArray): Int {
            var c = (a[7].toLong() and 0xFFFFFFFFL) + (out[14].toLong() and 0xFFFFFFFFL)
            a[7] = c.toInt()
            // out takes a copy of the new sum word, so after the call both arrays hold the same
            // seven words.
            out[14] = a[7]
            c = (a[8].toLong() and 0xFFFFFFFFL) + (out[15].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            a[8] = c.toInt()
            out[15] = a[8]
            c = (a[9].toLong() and 0xFFFFFFFFL) + (out[16].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            a[9] = c.toInt()
            out[16] = a[9]
            c = (a[10].toLong() and 0xFFFFFFFFL) + (out[17].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            a[10] = c.toInt()
            out[17] = a[10]
            c = (a[11].toLong() and 0xFFFFFFFFL) + (out[18].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            a[11] = c.toInt()
            out[18] = a[11]
            c = (a[12].toLong() and 0xFFFFFFFFL) + (out[19].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            a[12] = c.toInt()
            out[19] = a[12]
            c = (a[13].toLong() and 0xFFFFFFFFL) + (out[20].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            a[13] = c.toInt()
            out[20] = a[13]
            // Each step is at most 2(2^32-1)+1, so the returned carry is 0 or 1.
            return (c ushr 32).toInt()
        }

        // bigEndianToLong: see MixedUtilsOtherMembers

        // cloneBytes: see MixedUtilsOtherMembers

        // cloneByteArrays: see MixedUtilsOtherMembers

        @JvmStatic
        fun copyTo(offset: Int, x: IntArray, out: IntArray) {
            // Needs out.size >= offset + 7.
            out[offset] = x[0]
            out[offset + 1] = x[1]
            out[offset + 2] = x[2]
            out[offset + 3] = x[3]
            out[offset + 4] = x[4]
            out[offset + 5] = x[5]
            out[offset + 6] = x[6]
        }

        /**
         * Only words 0 to 6 are written, and any extra words in out keep their values.
         */
        @JvmStatic
        fun copy(x: IntArray, out: IntArray) {
            out[0] = x[0]
            out[1] = x[1]
            out[2] = x[2]
            out[3] = x[3]
            out[4] = x[4]
            out[5] = x[5]
            out[6] = x[6]
        }

        // copyBytesAtOffset: see MixedUtilsOtherMembers

        @JvmStatic
        fun currentThreadId(): Long {
            // Returns the id of the calling thread, which the JVM may give to a later thread once
            // this one ends.
            return Thread.currentThread().id
        }

        // deserializeChecked: see MixedUtilsOtherMembers

        // Compares the upper seven words of the first array with the second and stores the absolute difference.
        @JvmStatic
        fun addOrSubtractLimbs(a: IntArray, b: IntArray, out: IntArray): Boolean {
            // Returns true when the upper half a[7..13] is at least b, including when they are
            // equal, and then stores a[7..13] - b. Otherwise it stores b - a[7..13]. Because the
            // larger value is always the minuend, the borrow that subtractAt drops is zero. For
            // example, 5 against 3 stores 2 and returns true, while 3 against 5 stores 2 and
            // returns false.
            var ge = true
            for (i in 6 downTo 0) {
                // Uses the same sign-flip trick as isAtLeast to compare words as unsigned.
                if (a[7 + i] xor Integer.MIN_VALUE < b[i] xor Integer.MIN_VALUE) {
                    ge = false
                    break
                } else if (a[7 + i] xor Integer.MIN_VALUE > b[i] xor Integer.MIN_VALUE) {
                    break
                }
            }
            if (ge) {
                subtractAt(a, 7, b, 0, out)
            } else {
                subtractAt(b, 0, a, 7, out)
            }
            return ge
        }

        /**
         * Plain word-by-word equality, where sign makes no difference, so no XOR is needed.
         */
        @JvmStatic
        fun limbsEqual(a: IntArray, b: IntArray): Boolean {
            for (i in 6 downTo 0) {
                if (a[i] != b[i]) return false
            }
            return true
        }

        @JvmStatic
        fun pointerIdEquals(first: Long, second: Long): Boolean {
            return first == second
        }

        // extractBytesAtOffset: see MixedUtilsOtherMembers

        // filterFileItems: see MixedUtilsOtherMembers

        // fromBigInteger: see MixedUtilsOtherMembers

        // findSavedStateRegistryOwner: see MixedUtilsOtherMembers

        @JvmStatic
        fun lowBit(x: IntArray): Int {
            // Returns 1 for an odd value and 0 for an even one, reading only bit 0 of word 0.
            return x[0] and 1
        }
    }

    /**
     * With variant 9, instances of the same subclass share one hash because it comes from the
     * class name that toString returns.
     */
    override fun hashCode(): Int {
        return when (variant) {
            9 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (variant) {
            // For a named subclass such as Foo this yields "Foo". An anonymous subclass has no
            // simple name, so the !! throws.
            9 -> this::class.simpleName!!
            else -> super.toString()
        }
    }
}

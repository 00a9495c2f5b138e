@file:JvmName("AppUtilsKt")

package unnamed

import android.content.res.Resources
import android.database.SQLException
import android.graphics.drawable.ColorDrawable
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.widget.TextView
import java.io.Serializable
import java.net.Proxy
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

@JvmField
var _cachedIcon: hw5? = null

fun requireSizeAndStep(size: Int, step: Int) {
    require(size > 0 && step > 0) {
        // When size equals step, both fail together, so the shorter message names size alone.
        if (size != step) {
            "Both size $size and step $step must be greater than zero."
        } else {
            "size $size must be greater than zero."
        }
    }
}

// resolveOverride: see AppUtilsKtOtherMembers

// drawPainter: see AppUtilsKtOtherMembers

// drawPainterSized: see AppUtilsKtOtherMembers

// toSummary: see AppUtilsKtOtherMembers

@JvmField
var _taskAltIcon: hw5? = null

// taskAltIcon: see AppUtilsKtOtherMembers

// textMetricsParamsOf: see AppUtilsKtOtherMembers

// fzType: see AppUtilsKtOtherMembers

@JvmField
var _viewInArIcon: hw5? = null

// viewInArIcon: see AppUtilsKtOtherMembers

// fingerprint: see AppUtilsKtOtherMembers

// hasMarker: see AppUtilsKtOtherMembers

/**
 * "  docs/a/ " becomes "/docs/a", a blank input becomes "/", and "/" itself is kept.
 */
fun normalizeDocumentPath(rawPath: String): String {
    val normalizedPath = rawPath.trim()
    if (normalizedPath.isBlank()) {
        return "/"
    }
    val path = if (normalizedPath.startsWith("/", ignoreCase = false)) {
        normalizedPath
    } else {
        "/" + normalizedPath
    }
    return if (path.length > 1) {
        path.trimEnd('/')
    } else {
        path
    }
}

// rememberAsyncPainter: see AppUtilsKtOtherMembers

// loadedPainter: see AppUtilsKtOtherMembers

fun Resources.Theme.resolveThemeAttribute(i: Int): TypedValue? {
    val value = TypedValue()
    // Returns null when the theme does not define the attribute; references are followed to their
    // final value.
    return if (this.resolveAttribute(i, value, true)) value else null
}

// setFirstBaselineToTop: see AppUtilsKtOtherMembers

// setLastBaselineToBottom: see AppUtilsKtOtherMembers

// setLineHeightCompat: see AppUtilsKtOtherMembers

// packSize: see AppUtilsKtOtherMembers

// throwSqlError: see AppUtilsKtOtherMembers

// joinDescriptorNames: see AppUtilsKtOtherMembers

// Converts the value, read as an unsigned 64-bit integer, to a double.
fun ExecutableMethodLookup(l: Long): Double {
    // The top 53 bits fit a double exactly, and scaling by 2048 is exact, so rounding happens only
    // when the low 11 bits are added. -1 gives 2^64 - 1, about 1.8446744073709552E19.
    return (l ushr 11).toDouble() * 2048.0 + (l and 2047).toDouble()
}

// Formats the value, read as an unsigned 64-bit integer, in the given radix.
fun unsignedToString(radix: Int, value: Long): String {
    if (value >= 0L) {
        return value.toString(radix)
    }
    val divisor = radix.toLong()
    // Halving with ushr makes the value non-negative before the signed divide. For -1 in radix 10,
    // the quotient is 1844674407370955160 and the remainder 15, which is reduced to 5 with the
    // quotient raised to 1844674407370955161, giving "18446744073709551615".
    var quotient = (value ushr 1) / divisor shl 1
    var remainder = value - quotient * divisor
    // The remainder is below twice the divisor here, so one subtraction is enough, and it is
    // always a single digit.
    if (remainder >= divisor) {
        remainder -= divisor
        quotient += 1L
    }
    return quotient.toString(radix) + remainder.toString(radix)
}

// moveAndVerify: see AppUtilsKtOtherMembers

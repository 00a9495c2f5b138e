package unnamed

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.text.Layout
import android.text.TextUtils
import java.io.Serializable
import java.security.GeneralSecurityException
import java.text.Bidi
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.webrtc.BuiltinAudioDecoderFactoryFactory
import org.webrtc.BuiltinAudioEncoderFactoryFactory
import org.webrtc.PeerConnectionFactory
import org.webrtc.audio.JavaAudioDeviceModule

/** Horizontal positions and bidi runs of an android.text.Layout, by paragraph. */
class TextLayoutHelper {
    @JvmField
    var layout: Any? = null

    @JvmField
    var method: Any? = null

    @JvmField
    var cache: Any? = null

    @JvmField
    var locks: Any? = null

    @JvmField
    var state: Any? = null

    fun findLastNonSpace(lineEnd: Int, lineStart: Int): Int {
        var lastCharIndex = lineEnd
        // Returns the index just past the last visible character, or lineStart if the line holds
        // only spaces. For "ab  " over 0..4 it returns 2.
        while (lastCharIndex > lineStart) {
            val charAt = (layout as Layout).text[lastCharIndex - 1]
            // Skips line feeds and Unicode space separators except the figure space
            if (charAt != ' ' && charAt != '\n' && charAt != '\u1680'
                && (charAt < '\u2000' || charAt > '\u200a' || charAt == '\u2007') && charAt != '\u205f'
                && charAt != '\u3000'
            ) {
                return lastCharIndex
            }
            lastCharIndex--
        }
        return lastCharIndex
    }

    fun getBidi(i1: Int): Bidi? {
        val c = this.layout as Layout
        val d = this.method as ArrayList<Int>
        val x = this.cache as ArrayList<Bidi?>
        val y = this.locks as BooleanArray
        if (y[i1]) {
            return x[i1]
        }

        // The method list holds paragraph end offsets, so paragraph i1 spans from the previous end
        // up to d[i1].
        val i2 = if (i1 == 0) 0 else d[i1 - 1]
        val intValue = d[i1]
        val i3 = intValue - i2
        var cs: CharArray? = this.state as CharArray?
        if (cs == null || cs.size < i3) {
            cs = CharArray(i3)
        }

        TextUtils.getChars(c.text, i2, intValue, cs, 0)
        val bidi = if (Bidi.requiresBidi(cs, 0, i3)) {
            val lineForOffset = c.getLineForOffset(getParagraphStart(i1))
            // A paragraph direction of -1 means right to left. The flag passed as 1 selects a
            // right-to-left base level, and 0 selects left to right.
            val flags = if (c.getParagraphDirection(lineForOffset) == -1) 1 else 0
            // A single run needs no reordering, so only text with several runs keeps a Bidi.
            Bidi(cs, 0, null as ByteArray?, 0, i3, flags).takeIf { it.runCount != 1 }
        } else {
            null
        }

        x[i1] = bidi
        y[i1] = true
        // Reuse the char buffer only if no Bidi instance holds onto it
        this.state = if (bidi != null) {
            if (cs !== this.state as CharArray?) this.state as CharArray? else null
        } else {
            cs
        }
        return bidi
    }

    fun getHorizontalOffset(offset: Int, z: Boolean): Float {
        val c = this.layout as Layout
        val lineForOffset = c.getLineForOffset(offset)
        val lineEnd = c.getLineEnd(lineForOffset)
        // Offsets past the line end are clamped to the line end.
        return (if (offset > lineEnd) lineEnd else offset).let {
            if (z) c.getPrimaryHorizontal(it) else c.getSecondaryHorizontal(it)
        }
    }

    fun getHorizontalPosition(offset: Int, usePrimary: Boolean, upstream: Boolean): Float {
        val c = this.layout as Layout
        if (!upstream) {
            return getHorizontalOffset(offset, usePrimary)
        }
        // Upstream affinity only changes the result at a line start or line end. Offsets inside a
        // line, and the very start or end of the text, take the plain path.
        val line = LayoutLineHelper.lineForOffset(c, offset, upstream)
        val lineStart = c.getLineStart(line)
        val lineEnd = c.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return getHorizontalOffset(offset, usePrimary)
        }
        if (offset == 0 || offset == c.text.length) {
            return getHorizontalOffset(offset, usePrimary)
        }
        val paragraph = paragraphIndexOf(offset, upstream)
        var isRtl = c.getParagraphDirection(c.getLineForOffset(getParagraphStart(paragraph))) == -1
        val visibleEnd = findLastNonSpace(lineEnd, lineStart)
        val paragraphStart = getParagraphStart(paragraph)
        val lineStartInParagraph = lineStart - paragraphStart
        val lineEndInParagraph = visibleEnd - paragraphStart
        val bidi = getBidi(paragraph)
        val lineBidi = bidi?.createLineBidi(lineStartInParagraph, lineEndInParagraph)
        // On a line with mixed directions the runs are put into visual order. A caret at a line
        // boundary goes to the edge of the visually neighbouring run, or to the line edge for the
        // outermost run.
        if (lineBidi != null && lineBidi.runCount != 1) {
            val runCount = lineBidi.runCount
            val runs = Array(runCount) { i ->
                BidiRun(
                    lineBidi.getRunStart(i) + lineStart,
                    lineBidi.getRunLimit(i) + lineStart,
                    lineBidi.getRunLevel(i) % 2 == 1,
                )
            }
            val levels = ByteArray(lineBidi.runCount) { i -> lineBidi.getRunLevel(i).toByte() }
            Bidi.reorderVisually(levels, 0, runs, 0, runCount)
            if (offset == lineStart) {
                val index = runs.indexOfFirst { it.start == offset }
                val run = runs[index]
                if (usePrimary || isRtl == run.isRtl) {
                    isRtl = !isRtl
                }
                if (index == 0 && isRtl) {
                    return c.getLineLeft(line)
                }
                if (index == runCount - 1 && !isRtl) {
                    return c.getLineRight(line)
                }
                if (isRtl) {
                    return c.getPrimaryHorizontal(runs[index - 1].start)
                }
                return c.getPrimaryHorizontal(runs[index + 1].start)
            }
            // An offset past the trailing spaces is pulled back to the last visible character
            // before its run is looked up.
            val end = if (offset > visibleEnd) findLastNonSpace(offset, lineStart) else offset
            val index = runs.indexOfFirst { it.end == end }
            val run = runs[index]
            if (!usePrimary && isRtl != run.isRtl) {
                isRtl = !isRtl
            }
            if (index == 0 && isRtl) {
                return c.getLineLeft(line)
            }
            if (index == runCount - 1 && !isRtl) {
                return c.getLineRight(line)
            }
            if (isRtl) {
                return c.getPrimaryHorizontal(runs[index - 1].end)
            }
            return c.getPrimaryHorizontal(runs[index + 1].end)
        }
        // On a line with a single direction, the direction of the first character picks the left
        // or right edge of the line.
        val rtlCharAt = c.isRtlCharAt(lineStart)
        if (usePrimary || isRtl == rtlCharAt) {
            isRtl = !isRtl
        }
        if (if (offset == lineStart) isRtl else !isRtl) {
            return c.getLineLeft(line)
        }
        return c.getLineRight(line)
    }

    fun paragraphIndexOf(i1: Int, z: Boolean): Int {
        val d = this.method as ArrayList<Int>
        // If the offset is found, it is a paragraph end and belongs to the next paragraph. If it
        // is not found, the insertion point is the paragraph index.
        var p = d.binarySearch(i1)
        if (p < 0) {
            p++
            p = -p
        } else {
            p++
        }
        // With upstream affinity, an offset equal to a paragraph end belongs to the paragraph
        // before it. With ends [5, 10], offset 5 gives 1, or 0 when upstream, and offset 7 gives
        // 1.
        if (z && p > 0) {
            val i2 = p - 1
            if (i1 == d[i2]) {
                return i2
            }
        }
        return p
    }

    fun getParagraphStart(i1: Int): Int {
        if (i1 == 0) {
            return 0
        }
        return (this.method as ArrayList<*>)[i1 - 1] as Int
    }
}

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

/** Intrinsic widths of a styled text split into paragraphs. */
class ParagraphIntrinsicsSet : ViewportState {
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

    constructor(c: StyledText, v: DensityInfo, a1: FontLoader, oac1: TextStyleSpec, d: List<RangedItem>, z: Boolean) {
        this.layout = c
        this.method = d
        // With LazyThreadSafetyMode.NONE each value is computed on first read without
        // synchronization, so it must only be read from one thread.
        this.cache = lazy(LazyThreadSafetyMode.NONE, IntrinsicWidthTask(this, 0))
        this.locks = lazy(LazyThreadSafetyMode.NONE, IntrinsicWidthTask(this, 1))
        val b = oac1.paragraphFormat
        val y = c.paragraphStyles
        val d1 = c.text
        val list: List<RangedItem> = if (y != null) y.sortedWith(RangeComparator(7)) else emptyList()

        // Split the styled ranges into flat, non-overlapping paragraph ranges
        val list1 = ArrayList<RangedItem>()
        // Stack of open ranges, with the innermost one last. Flat output segments are emitted from
        // it as later ranges start or the stack drains.
        val n = ArrayDeque<RangedItem>()
        var i1 = 0
        for (i2 in 0 until list.size) {
            val js1 = list[i2]
            val js2 = js1.copy(item = b.merge(js1.item as ParagraphFormat))
            val a3 = js2.item
            val c2 = js2.end
            val b1 = js2.start
            // Before the range starting at b1 opens, the text up to b1 is emitted under the
            // formats of the ranges that are still open.
            while (i1 < b1 && !n.isEmpty()) {
                val js3 = n.last()
                val c3 = js3.end
                val a4 = js3.item
                // The innermost range reaches past b1, so it is emitted only up to b1. Setting i1
                // = b1 also ends the loop.
                if (b1 < c3) {
                    list1.add(RangedItem(i1, b1, a4))
                    i1 = b1
                    continue
                }
                list1.add(RangedItem(i1, c3, a4))
                i1 = js3.end
                // Several nested ranges can end at the same offset. All of them are closed
                // together so no zero-length segments are emitted.
                while (!n.isEmpty() && i1 == n.last().end) {
                    n.removeLast()
                }
            }
            // A gap that no range covers is given the base format b.
            if (i1 < b1) {
                list1.add(RangedItem(i1, b1, b))
                i1 = b1
            }
            val js3 = n.lastOrNull()
            if (js3 != null) {
                val c3 = js3.end
                val a4 = js3.item
                val b2 = js3.start
                // An identical range is not stacked again. Its format is merged into the existing
                // entry.
                if (b2 == b1 && c3 == c2) {
                    n.removeLast()
                    val rm = (a4 as ParagraphFormat).merge(a3 as ParagraphFormat)
                    n.addLast(RangedItem(b1, c2, rm))
                } else if (b2 == c3) {
                    list1.add(RangedItem(b2, c3, a4))
                    n.removeLast()
                    n.addLast(RangedItem(b1, c2, a3))
                } else {
                    // Any other range must nest inside the innermost open one. Ranges that overlap
                    // without nesting fail this check with IllegalStateException.
                    check(c3 >= c2)
                    val rm = (a4 as ParagraphFormat).merge(a3 as ParagraphFormat)
                    n.addLast(RangedItem(b1, c2, rm))
                }
            } else {
                n.addLast(RangedItem(b1, c2, a3))
            }
        }
        // Drains the open ranges, emitting each one up to its end.
        while (i1 <= d1.length && !n.isEmpty()) {
            val js1 = n.last()
            val a3 = js1.item
            val c2 = js1.end
            list1.add(RangedItem(i1, c2, a3))
            while (!n.isEmpty() && c2 == n.last().end) {
                n.removeLast()
            }
            i1 = c2
        }
        if (i1 < d1.length) {
            val length = d1.length
            list1.add(RangedItem(i1, length, b))
        }
        // Text with no styles and no length still yields one empty paragraph, so the paragraph
        // list is never empty.
        if (list1.isEmpty()) {
            list1.add(RangedItem(0, 0, b))
        }

        val list2 = ArrayList<ParagraphEntry>(list1.size)
        for (i2 in 0 until list1.size) {
            val js1 = list1[i2]
            val b1 = js1.start
            val c3 = js1.end
            val s = if (b1 != c3) d1.substring(b1, c3) else ""
            val list3 = StyledTextRanges.annotationsInRange(c, b1, c3, AnnotationFilter(14)) ?: emptyList()
            val ks1 = StyledText(s, list3)
            var a3 = js1.item as ParagraphFormat
            // A paragraph whose textDirection is 0 takes the direction of the base format. All its
            // other fields stay the same.
            if (a3.textDirection == 0) {
                a3 = ParagraphFormat(
                    a3.textAlign,
                    b.textDirection,
                    a3.lineHeight,
                    a3.indent,
                    a3.platformStyle,
                    a3.lineHeightStyle,
                    a3.lineBreak,
                    a3.hyphens,
                    a3.textMotion,
                )
            }
            val oac2 = TextStyleSpec(oac1.spanStyle, b.merge(a3))
            val list4 = ks1.annotations ?: emptyList()
            val placeholders = this.method as List<RangedItem>
            val list5 = ArrayList<RangedItem>(placeholders.size)
            for (i3 in 0 until placeholders.size) {
                val js2 = placeholders[i3]
                val b2 = js2.start
                val c5 = js2.end
                // A placeholder must lie wholly inside any paragraph it touches. Its offsets are
                // rebased to the paragraph start, so 12..14 in a paragraph at 10..20 becomes 2..4.
                if (StyledTextRanges.intersects(b1, c3, b2, c5)) {
                    if (b1 > b2 || c5 > c3) {
                        PreconditionErrors.fail("placeholder can not overlap with paragraph.")
                    }
                    list5.add(RangedItem(b2 - b1, c5 - b1, js2.item))
                }
            }
            val mn1 = ParagraphMeasurer(s, oac2, list4, list5, a1, v, z)
            list2.add(ParagraphEntry(mn1, b1, c3))
        }
        this.state = list2
    }

    override fun isVisible(): Boolean {
            val list = this.state as ArrayList<ParagraphEntry>
            // Returns true if any paragraph's intrinsics are stale.
            for (i1 in 0 until list.size) {
                if (list[i1].intrinsics.isStale()) {
                    return true
                }
            }
            return false
        }

    override fun getProgress(): Float {
        return ((this.cache as Lazy<*>).value as Number).toFloat()
    }

    override fun getOffset(): Float = ((this.locks as Lazy<*>).value as Number).toFloat()
}

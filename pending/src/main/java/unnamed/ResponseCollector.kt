package unnamed

import kotlin.jvm.internal.Ref
import java.nio.charset.Charset

/**
 * Collector used by two call sites, selected by [kind]. Kind 0 remembers the scroll position of
 * [key] in [context] once it stops being shown; any other kind wraps a UTF-8 item stream in a
 * decoding stream before passing it on to [target].
 */
public class ResponseCollector(
    public val target: Any?,
    public val context: Any?,
    public val key: Any?,
    public val source: Any?,
    public val holder: Any?,
    public val kind: Int,
) : ValueSink {

    /**
     * The untyped fields are cast differently per kind, so a mismatched kind fails with
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val shown = value as Boolean
                val scroll = source as ScrollState
                val wasShown = target as Ref.BooleanRef
                // After the first shown event, every hidden event stores the current scroll
                // position for the page.
                if (shown) {
                    wasShown.element = true
                    (holder as MutableSlot).value = null
                } else if (wasShown.element) {
                    val screen = context as ScreenModel
                    val page = key as PageKey
                    val position = ScrollPosition(scroll.firstIndex, scroll.firstOffset)
                    val saved = screen.savedPositions
                    if (saved[page] != position) {
                        saved[page] = position
                    }
                }
            }
            else -> {
                val downstream = target as ValueSink
                val entry = value as FormatEntry
                val channel = context as ByteSource
                val charset = key as Charset
                val typeInfo = source as TypeDescriptor
                // Only UTF-8 item streams are decoded; any other combination passes null
                // downstream.
                val decoded = if (charset == Charsets.UTF_8 && typeInfo.type == ItemStream::class) {
                    val elementType = elementTypeOf(typeInfo)
                    val serializer = serializerFor(entry.format.module, elementType)
                    DecodedStream(
                        FlowDecodeTask(entry, holder, serializer, charset, null, 4),
                        readerFor(channel, charset),
                    )
                } else {
                    null
                }
                downstream.emit(decoded)
            }
        }
    }
}

@file:JvmName("ComposeUtils3")

package unnamed

import kotlinx.coroutines.CoroutineScope

import java.io.IOException
import java.nio.channels.UnresolvedAddressException
import java.util.LinkedHashMap
import kotlin.coroutines.coroutineContext

@Throws(IOException::class)
fun appendItem(builder: StringBuilder, item: Any?, transform: q65?) {
    // A transform takes priority and is applied even to null items. Its result must be a
    // CharSequence or null, or the cast throws.
    if (transform != null) {
        builder.append(transform.h(item) as CharSequence?)
        return
    }
    // A null item goes through append(CharSequence?), which appends the text "null".
    if (item == null || item is CharSequence) {
        builder.append(item as CharSequence?)
        return
    }
    // A Char is appended as the character, not as its numeric code.
    if (item is Char) {
        builder.append(item)
        return
    }
    builder.append(item.toString() as CharSequence)
}

fun multiplyAlpha(color: Long, alpha: Float): Long {
    // A NaN alpha, or one of 1 or more, returns the color unchanged. Otherwise alpha scales the
    // current value; for example, 0.5 halves it.
    return if (!alpha.isNaN() && !(alpha >= 1.0f)) w91.c(color, w91.d(color) * alpha) else color
}

/**
 * The text of a notification's title or body as it is shown: its message resolved now, or, for a
 * notification without a message, the text it was built with.
 */
fun resolve(message: LocalizedMessage?, text: String?): String? = if (message != null) message.resolve() else text

/** The sync run preview screen's content, as the screen hands it its states and actions. */
fun screenContent(
    preview: SyncRunPreview?, previewPage: PreviewPageState, busy: Boolean, items: List<*>, listPage: PreviewPageState,
    listState: PreviewListState?, filter: FilterResult?, conflictsOnly: Boolean, status: String?, onFilter: SuspendBiFunction,
    onLoadMore: ActionCallback, onRetry: ActionCallback, onRunInBackground: ActionCallback, onStart: ActionCallback,
    onSkip: ActionCallback, modifier: Any?, composer: Any?, changed: Int,
) = DrawerRows.show(composer) {
    SyncRunPreviewUi.screen(preview, previewPage, busy, items, listPage, listState, filter, conflictsOnly, status, onFilter,
        onLoadMore, onRetry, onRunInBackground, onStart, onSkip)
}

/**
 * Exposed to Java as a plain static field with no accessors; it is mutable and may be null.
 */
@JvmField
var variant: ConfigHolder? = null

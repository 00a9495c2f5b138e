package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** A vertical lazy list of a form, as the network edit screen lays out its fields. */
object ContentBinder {
    /**
     * A LazyColumn with [modifier] over [content] (a function of the list scope). [bottomPadding]
     * keeps the last item clear of the action buttons, [spacing] goes between the items and
     * [topPadding] above the first; the other values are the list's defaults the caller leaves unset.
     */
    @JvmStatic
    fun render(
        reverseLayout: Boolean, state: Any?, modifier: Any?, unused: Boolean, horizontalAlignment: Any?,
        flingBehavior: Any?, overscroll: Any?, header: Any?, footer: Any?, keyProvider: Any?, contentType: Any?,
        bottomPadding: Float, spacing: Float, topPadding: Float, startPadding: Any?, endPadding: Any?, flags: Int,
        content: q65, composer: Any?, changed: Int, defaults: Int, defaults2: Int,
    ) {
        ComposerScope.lazyColumn(
            modifier, null, PaddingValues(top = topPadding.dp, bottom = bottomPadding.dp),
            Arrangement.spacedBy(spacing.dp), null, null, true, null, content, composer, 0, 2 or 32 or 64,
        )
    }
}

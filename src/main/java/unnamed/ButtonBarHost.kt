package unnamed

import androidx.compose.material3.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The home screen's bottom bar: a first slot, the bar's own content, then a last slot. */
object ButtonBarHost {
    /**
     * Lays [first], [content] and [last] out in a row of a bottom app bar; each is given the
     * row's scope.
     */
    @JvmStatic
    @Composable
    fun render(
        content: CachedComposable,
        modifier: Any?,
        first: CachedComposable,
        last: CachedComposable,
        tonalElevation: Float = 0f,
        containerColor: Any? = null,
        contentColor: Any? = null,
        windowInsets: Any? = null,
    ) {
        BottomAppBar(modifier = (modifier as? Modifier) ?: Modifier, tonalElevation = tonalElevation.dp) {
            first.invoke(this, currentComposer, 0)
            content.invoke(this, currentComposer, 0)
            last.invoke(this, currentComposer, 0)
        }
    }
}

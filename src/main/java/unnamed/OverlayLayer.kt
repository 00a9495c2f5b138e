package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * The overlay over the main content: while files are dragged, the dragged item (with the count
 * of the others) follows the pointer. The drag state does not outlive the overlay.
 */
object OverlayLayer {
    @Composable
    @JvmStatic
    fun render(modifier: Modifier?) {
        val state by SelectionStore.stateFlow.collectAsState()
        DisposableEffect(Unit) {
            onDispose { SelectionStore.clearState() }
        }
        val drag = state as? FileDragState ?: return
        if (!drag.isDragging || drag.items.isEmpty()) return
        val first = drag.anchor ?: drag.items[0]
        val label = if (drag.items.size > 1) first.name + " +" + (drag.items.size - 1) else first.name
        Box((modifier ?: Modifier).fillMaxSize()) {
            Surface(
                modifier = Modifier.offset { IntOffset(drag.x.roundToInt(), drag.y.roundToInt()) },
                shape = androidx.compose.material3.MaterialTheme.shapes.small,
                tonalElevation = 6.dp,
                shadowElevation = 6.dp,
            ) {
                Text(label, Modifier.padding(horizontal = 12.dp, vertical = 8.dp))
            }
        }
    }
}

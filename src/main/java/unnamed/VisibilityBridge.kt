package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Compose animation's visibility for the compiled Java code; the content is a composable lambda of the tree. */
object VisibilityBridge {
    @Composable
    @JvmStatic
    fun animatedVisibility(visible: Boolean, content: Any) {
        AnimatedVisibility(visible) { ComposeBridge.invokeSlot(content, this, currentComposer, 0) }
    }
}

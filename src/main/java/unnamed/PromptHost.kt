package unnamed

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable

object PromptHost {
    /** The snackbar host of [host]'s prompts, each drawn by [snackbar]. */
    @Composable
    fun render(host: MessageHost, modifier: Modifier2, snackbar: @Composable (SnackbarData) -> Unit) {
        SnackbarHost(host.real, ComposeBridge.modifier(modifier), snackbar)
    }
}

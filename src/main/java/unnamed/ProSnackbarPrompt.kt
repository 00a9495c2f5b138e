package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/**
 * A prompt shown in a screen's snackbar host: the message, the status it reports, an optional
 * detail line under the message, and whether it can be dismissed by hand.
 */
data class ProSnackbarPrompt(
    override val message: String,
    @JvmField val status: ResultStatus?,
    @JvmField val detail: String?,
    override val withDismissAction: Boolean,
    override val duration: SnackbarDuration,
) : SnackbarVisuals {
    override val actionLabel: String?
        get() = null
}

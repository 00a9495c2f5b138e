package unnamed

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarVisuals

/**
 * A screen's snackbar host state as the message helpers see it: a message shown through it
 * appears in the screen's snackbar host, which is given [real]. [Notifier] is the one kind.
 */
interface MessageHost {
    val real: SnackbarHostState

    /** The message shown now, or null. */
    fun currentHandle(): SnackbarData? = real.currentSnackbarData

    /** The message shown now, or null. */
    fun currentPrompt(): SnackbarData? = real.currentSnackbarData

    /** Shows [visuals] and waits until the message is dismissed or its action is taken. */
    suspend fun show(visuals: SnackbarVisuals): DialogResult = Notifier.dialogResult(real.showSnackbar(visuals))

    /**
     * Shows [message] with an optional action and waits until it is dismissed or the action is
     * taken. A message with an action stays until the user answers it.
     */
    suspend fun showMessage(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
    ): SnackbarResult = real.showSnackbar(message, actionLabel, withDismissAction, duration)

    /** The same as [showMessage]. */
    suspend fun show(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
    ): SnackbarResult = showMessage(message, actionLabel, withDismissAction, duration)

    /** Shows [message] without an action. */
    suspend fun post(message: String): SnackbarResult = showMessage(message)
}

/** The screen's snackbar host for [host]: material3's SnackbarHost over its state. */
@androidx.compose.runtime.Composable
fun MessageHost(host: MessageHost, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) {
    androidx.compose.material3.SnackbarHost(host.real, modifier)
}

/** Shows [message] on [state] and waits until it is dismissed or its action is taken. */
suspend fun showConfirmSnackbar(
    state: androidx.compose.material3.SnackbarHostState,
    message: String,
    actionLabel: String?,
    withDismissAction: Boolean,
    duration: androidx.compose.material3.SnackbarDuration,
): androidx.compose.material3.SnackbarResult = state.showSnackbar(message, actionLabel, withDismissAction, duration)

package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

/**
 * A screen's snackbar host state: a message shown through it appears in the screen's snackbar
 * host, which is given [real]. The one kind of [MessageHost] under all its names.
 */
class Notifier @JvmOverloads constructor(override val real: SnackbarHostState = SnackbarHostState()) :
    MessageHostState, SnackbarHost, ResourceProvider {

    companion object {
        /** A new notifier, stored in the composer's current slot. */
        @JvmStatic
        fun remember(composer: Composer): Notifier {
            val notifier = Notifier()
            composer.updateRememberedValue(notifier)
            return notifier
        }

        /** The outcome of a message as the callers' [DialogResult]. */
        @JvmStatic
        fun dialogResult(result: SnackbarResult): DialogResult = when (result) {
            SnackbarResult.ActionPerformed -> DialogResult.ActionPerformed
            SnackbarResult.Dismissed -> DialogResult.Dismissed
        }
    }
}

/** A snackbar host state kept across recompositions. */
@Composable
fun rememberNotifier(): SnackbarHostState = remember { SnackbarHostState() }

/** A screen's notifier kept across recompositions. */
@Composable
fun rememberResourceProvider(): Notifier = remember { Notifier() }

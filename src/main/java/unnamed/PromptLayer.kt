package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

/**
 * The prompt over the main content. While it is shown the device verifier has someone to ask: a
 * device whose certificate fingerprint changed waits here until the user trusts or rejects it.
 * A null [verifier] is the one the composition provides under ChallengeVerifier.KEY.
 */
object PromptLayer {
    @Composable
    @JvmStatic
    fun render(verifier: ChallengeVerifier?) {
        val source = verifier ?: (ChallengeVerifier.KEY as CompositionLocal<*>).current as ChallengeVerifier
        DisposableEffect(source) {
            source.retriesLeft.update { it + 1 }
            onDispose {
                // The count never goes below zero; with no one left the open prompt is hidden.
                val remaining = source.retriesLeft.updateAndGet { if (it > 0) it - 1 else 0 }
                if (remaining == 0) {
                    source.current.value?.visible?.value = false
                }
            }
        }
        val prompt by source.currentFlow.collectAsState()
        val current = prompt ?: return
        val visible by current.visible.collectAsState()
        if (!visible) return
        AlertDialog(
            onDismissRequest = { current.response.complete(false) },
            confirmButton = {
                TextButton(onClick = { current.response.complete(true) }) { Text(ErrorMessages.confirmLabel) }
            },
            dismissButton = {
                TextButton(onClick = { current.response.complete(false) }) { Text(ErrorMessages.EN_REJECT) }
            },
            title = { Text(ErrorMessages.fingerprintChanged) },
            text = {
                Column {
                    Text(current.name)
                    Text(current.address)
                    Text(current.storedFingerprint)
                    Text(current.fingerprint)
                }
            },
        )
    }
}

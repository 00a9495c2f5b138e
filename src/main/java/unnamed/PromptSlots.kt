package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

object PromptSlots {
    /**
     * Draws one snackbar. A prompt shows its detail under the message, in the error colours when
     * its status is an error; any other message is material3's plain snackbar.
     */
    @JvmField
    val defaultContent: @Composable (SnackbarData) -> Unit = { data -> PromptSnackbar(data) }
}

@Composable
private fun PromptSnackbar(data: SnackbarData) {
    val prompt = data.visuals as? ProSnackbarPrompt
    if (prompt == null) {
        Snackbar(data)
        return
    }
    val failed = prompt.status == ResultStatus.Error || prompt.status == ResultStatus.Failure
    val colors = MaterialTheme.colorScheme
    Snackbar(
        dismissAction = if (prompt.withDismissAction) {
            { IconButton(onClick = { data.dismiss() }) { Icon(Icons.Filled.Close, contentDescription = null) } }
        } else {
            null
        },
        containerColor = if (failed) colors.errorContainer else colors.inverseSurface,
        contentColor = if (failed) colors.onErrorContainer else colors.inverseOnSurface,
    ) {
        Column {
            Text(prompt.message)
            val detail = prompt.detail
            if (detail != null) {
                Text(detail, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

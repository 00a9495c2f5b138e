package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** The confirm dialogs of the network list. Callbacks are the tree's, called through ComposeBridge. */
object NetworkDialogs {
    /** Asks before the entry named [name] is removed. */
    @Composable
    @JvmStatic
    fun removeDialog(name: String, onConfirm: Any, onDismiss: Any) {
        confirm(name, onConfirm, onDismiss)
    }

    /** Asks before the [count] selected entries are removed. */
    @Composable
    @JvmStatic
    fun selectionDialog(count: Int, onConfirm: Any, onDismiss: Any) {
        confirm(String.format(ErrorMessages.resolveSelectedCount.pattern, count), onConfirm, onDismiss)
    }

    @Composable
    private fun confirm(title: String, onConfirm: Any, onDismiss: Any) {
        AlertDialog(
            onDismissRequest = { ComposeBridge.invokeAction(onDismiss) },
            confirmButton = {
                TextButton(onClick = { ComposeBridge.invokeAction(onConfirm) }) { Text(ErrorMessages.deleteLabel) }
            },
            dismissButton = {
                TextButton(onClick = { ComposeBridge.invokeAction(onDismiss) }) { Text(ErrorMessages.cancelLabel()) }
            },
            title = { Text(title) },
            text = { Text(ErrorMessages.deleteConfirm) },
        )
    }
}

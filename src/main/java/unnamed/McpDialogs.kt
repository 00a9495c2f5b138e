package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The dialogs of the MCP page. Callbacks are the tree's callbacks, called through ComposeBridge. */
object McpDialogs {
    /**
     * Creates or edits an access token: its name and its scopes. Submit hands the name and the
     * chosen scopes to onSubmit; it is enabled once the name is not blank.
     */
    @Composable
    @JvmStatic
    fun sourceDialog(source: SourceInfo?, onDismiss: Any, onSubmit: SuspendBiFunction) {
        var name by remember(source) { mutableStateOf(source?.title ?: "") }
        var scopes by remember(source) { mutableStateOf(source?.scopes?.toSet() ?: LinkShareService.SCOPES.toSet()) }
        AlertDialog(
            onDismissRequest = { ComposeBridge.invokeAction(onDismiss) },
            confirmButton = {
                TextButton(
                    onClick = { onSubmit.invoke(name, LinkShareService.SCOPES.filter { it in scopes }) },
                    enabled = name.isNotBlank(),
                ) { Text(ErrorMessages.getOk()) }
            },
            dismissButton = {
                TextButton(onClick = { ComposeBridge.invokeAction(onDismiss) }) { Text(ErrorMessages.cancelLabel()) }
            },
            modifier = Modifier.testTag("mcp_token_dialog"),
            title = { Text(source?.title ?: "MCP token") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(value = name, onValueChange = { name = it }, label = { Text("Name") }, singleLine = true)
                    for (scope in LinkShareService.SCOPES) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(
                                checked = scope in scopes,
                                onCheckedChange = { checked -> scopes = if (checked) scopes + scope else scopes - scope },
                            )
                            Text(scope)
                        }
                    }
                }
            },
        )
    }

    @Composable
    @JvmStatic
    fun confirmDialog(title: String, text: String, confirmLabel: String, onDismiss: Any, onConfirm: Any) {
        AlertDialog(
            onDismissRequest = { ComposeBridge.invokeAction(onDismiss) },
            confirmButton = {
                TextButton(onClick = { ComposeBridge.invokeAction(onConfirm) }) { Text(confirmLabel) }
            },
            dismissButton = {
                TextButton(onClick = { ComposeBridge.invokeAction(onDismiss) }) { Text(ErrorMessages.cancelLabel()) }
            },
            title = { Text(title) },
            text = { Text(text) },
        )
    }

    /** Shows message, such as a new token; text renders it when given. */
    @Composable
    @JvmStatic
    fun infoDialog(message: String, onDismiss: Any, text: Any?) {
        AlertDialog(
            onDismissRequest = { ComposeBridge.invokeAction(onDismiss) },
            confirmButton = {
                TextButton(onClick = { ComposeBridge.invokeAction(onDismiss) }) { Text(ErrorMessages.getOk()) }
            },
            modifier = Modifier.testTag("mcp_token_info"),
            text = {
                if (text != null) {
                    ComposeBridge.invokeSlot(text, message, currentComposer, 0)
                } else {
                    SelectionContainer { Text(message) }
                }
            },
        )
    }

    /** A text the user may select, with a button that copies it. */
    @Composable
    @JvmStatic
    fun copyableText(text: String, scope: CoroutineScope, notifier: Notifier) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            SelectionContainer { Text(text, modifier = Modifier.testTag("mcp_token_text")) }
            TextButton(onClick = { scope.launch { McpMessageAction(text, scope, notifier, null, 1).run() } }) {
                Text(ErrorMessages.copyTitle())
            }
        }
    }

    /** Shows message with an action button (such as copy) beside the close button. */
    @Composable
    @JvmStatic
    fun textDialog(message: String, onAction: Any, onDismiss: Any) {
        AlertDialog(
            onDismissRequest = { ComposeBridge.invokeAction(onDismiss) },
            confirmButton = {
                TextButton(onClick = { ComposeBridge.invokeAction(onAction) }) { Text(ErrorMessages.copyTitle()) }
            },
            dismissButton = {
                TextButton(onClick = { ComposeBridge.invokeAction(onDismiss) }) { Text(ErrorMessages.getOk()) }
            },
            text = { SelectionContainer { Text(message) } },
        )
    }
}

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A document shown over the page: its title, its paragraphs in a scrolling list, and a button
 * that closes it (as does tapping outside).
 */
object DocumentDialogUi {
    @Composable
    @JvmStatic
    fun messageWithList(title: String, paragraphs: List<*>, onDismiss: Any, modifier: Modifier) {
        AlertDialog(
            onDismissRequest = { ComposeBridge.invokeAction(onDismiss) },
            confirmButton = {
                TextButton(onClick = { ComposeBridge.invokeAction(onDismiss) }) {
                    Text(ErrorMessages.getOk())
                }
            },
            modifier = modifier,
            title = { Text(title) },
            text = {
                LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(paragraphs) { paragraph -> Text(paragraph.toString()) }
                }
            },
        )
    }
}

package unnamed

import android.text.format.Formatter
import kotlin.Pair
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** The home screen's dialogs. */
object HomeDialogs {
    /**
     * What the selection holds: counts, sizes and the space on the storage, with a spinner while
     * the folders are still being counted. [onDismiss] closes it.
     */
    @JvmStatic
    @Composable
    fun selectionInfoSheet(info: SelectionInfo, onDismiss: ActionCallback) {
        val context = LocalContext.current
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = {
                TextButton(onClick = { onDismiss.invoke() }) { Text(ErrorMessages.confirmLabel()) }
            },
            title = { Text(info.label) },
            text = {
                Column {
                    Text(info.folderPath, style = MaterialTheme.typography.bodySmall)
                    Spacer(Modifier.height(8.dp))
                    Text(MessageFormatter.format(arrayOf(info.selectedCount.toString()), ErrorMessages.selectedCountFormat()))
                    if (info.scannedCount > 0) {
                        Text(MessageFormatter.format(arrayOf(info.scannedCount.toString()), ErrorMessages.countDetailFormat()))
                    }
                    infoRow(ErrorMessages.totalLabel(), Formatter.formatFileSize(context, info.totalBytes))
                    if (info.storageBytes > 0L) {
                        // Free space of the storage, then its whole size.
                        Text(Formatter.formatFileSize(context, info.freeBytes) + " / " + Formatter.formatFileSize(context, info.storageBytes))
                    }
                    if (info.calculating) {
                        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 8.dp)) {
                            CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                        }
                    }
                    if (info.status.isNotBlank()) {
                        Text(info.status, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                    }
                }
            },
        )
    }

    /**
     * Asks for the name of a new [type] (a folder, say). Each change of the name is checked with
     * [onValidate] (it answers a pair: whether the name is refused, and why); a name that is not
     * refused can be confirmed, which hands it to [onCreate]. [onDismiss] closes the dialog.
     */
    @JvmStatic
    @Composable
    fun nameInputDialog(
        title: String,
        label: String,
        initialName: String?,
        type: ItemType,
        onValidate: SuspendBiFunction,
        onCreate: SuspendBiFunction,
        onDismiss: ActionCallback,
    ) {
        var name by remember { mutableStateOf(initialName ?: "") }
        val check = onValidate.invoke(name, type) as? Pair<*, *>
        val refused = check?.first as? Boolean ?: name.isBlank()
        val reason = check?.second as? String ?: ""
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            title = { Text(title) },
            text = {
                OutlinedTextField(
                    value = name,
                    onValueChange = { name = it },
                    label = { Text(label) },
                    singleLine = true,
                    isError = refused && name.isNotEmpty(),
                    supportingText = if (refused && name.isNotEmpty() && reason.isNotEmpty()) {
                        { Text(reason) }
                    } else {
                        null
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            },
            confirmButton = {
                TextButton(enabled = !refused, onClick = { onCreate.invoke(name, type) }) {
                    Text(ErrorMessages.confirmLabel())
                }
            },
            dismissButton = {
                TextButton(onClick = { onDismiss.invoke() }) { Text(ErrorMessages.cancelLabel()) }
            },
        )
    }

    /**
     * The entries of a paste whose names are taken in the target folder. Unticking one keeps the
     * entry in the target ([onReplace] records the choice); [onApply] goes on with the ticked
     * ones, [onCancel] leaves all of them out.
     */
    @JvmStatic
    @Composable
    fun batchRenameDialog(
        items: List<*>,
        onReplace: SuspendBiFunction,
        onCancel: ActionCallback,
        onApply: ActionCallback,
    ) {
        val entries = items.filterIsInstance<ReplaceChoice>()
        AlertDialog(
            onDismissRequest = { onCancel.invoke() },
            title = { Text(MessageFormatter.format(arrayOf(entries.size.toString()), ErrorMessages.selectedCountFormat())) },
            text = {
                LazyColumn(modifier = Modifier.heightIn(max = 360.dp)) {
                    items(entries) { entry ->
                        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                            Checkbox(
                                checked = entry.selected,
                                onCheckedChange = { onReplace.invoke(entry, SelectionArg(it)) },
                            )
                            Text(entry.file.name, maxLines = 1)
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { onApply.invoke() }) { Text(ErrorMessages.confirmLabel()) }
            },
            dismissButton = {
                TextButton(onClick = { onCancel.invoke() }) { Text(ErrorMessages.cancelLabel()) }
            },
        )
    }

    @Composable
    private fun infoRow(label: String, value: String) {
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
            Text(label, modifier = Modifier.weight(1f))
            Text(value)
        }
    }
}

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.File

/** The easy file share settings page's rows and folder picker in Compose. */
object EasyFileShareUi {
    /** A row with [title] and [summary]; tapping it runs [onClick]. */
    @Composable
    @JvmStatic
    fun clickRow(title: String, summary: String?, onClick: ActionCallback) {
        ListItem(
            headlineContent = { Text(title) },
            supportingContent = summary?.let { { Text(it) } },
            modifier = Modifier.fillMaxWidth().clickable { onClick.invoke() },
        )
    }

    /**
     * Browses the folders under [root], starting there; the folders in [shared] are marked.
     * A tap opens a folder and the back button goes up, not above [root]. Sharing the open folder
     * hands its path to [onPick]; [onClear] removes every shared folder; [onDismiss] closes.
     */
    @Composable
    @JvmStatic
    fun folderPicker(root: String, shared: List<*>, onPick: Transformer, onClear: ActionCallback, onDismiss: ActionCallback) {
        var path by remember(root) { mutableStateOf(root) }
        val folders = remember(path) {
            File(path).listFiles()?.filter { it.isDirectory }?.sortedBy { it.name.lowercase() }?.map { it.absolutePath } ?: emptyList()
        }
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            title = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val atRoot = path.trimEnd('/') == root.trimEnd('/')
                    IconButton(enabled = !atRoot, onClick = { File(path).parent?.let { path = it } }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                    Text(path, style = MaterialTheme.typography.titleSmall, maxLines = 2)
                }
            },
            text = {
                Column {
                    LazyColumn(modifier = Modifier.heightIn(max = 360.dp)) {
                        items(folders) { folder ->
                            Row(
                                modifier = Modifier.fillMaxWidth().clickable { path = folder }.padding(vertical = 10.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Icon(
                                    if (shared.contains(folder)) Icons.Filled.CheckCircle else Icons.Filled.Folder,
                                    contentDescription = null,
                                    modifier = Modifier.padding(end = 12.dp),
                                )
                                Text(File(folder).name, maxLines = 1)
                            }
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { onPick.transform(path) }) { Text(ErrorMessages.confirmLabel()) }
            },
            dismissButton = {
                Row {
                    TextButton(enabled = shared.isNotEmpty(), onClick = { onClear.invoke() }) { Text("Clear") }
                    TextButton(onClick = { onDismiss.invoke() }) { Text(ErrorMessages.cancelLabel()) }
                }
            },
        )
    }
}

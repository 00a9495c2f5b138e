package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.FolderOpen
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** The copy destination screen's folder picker dialog. */
object CopyDestinationContent {
    /** A dialog to pick a folder at or under [folder] of [content] ([name] is its title). */
    @JvmStatic
    fun folderDialog(content: ContentPath, name: String, onClose: f65, folder: FileSimpleInfo, onConfirm: q65, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { FolderDialog(content, name, onClose, folder, onConfirm) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun FolderDialog(content: ContentPath, name: String, onClose: f65, folder: FileSimpleInfo, onConfirm: q65) {
        var trail by remember { mutableStateOf(listOf(folder)) }
        var folders by remember { mutableStateOf(emptyList<FileSimpleInfo>()) }
        var loading by remember { mutableStateOf(false) }
        val current = trail.last()
        LaunchedEffect(current.path) {
            loading = true
            folders = listFolders(content, current).sortedBy { it.name.lowercase() }
            loading = false
        }
        AlertDialog(
            onDismissRequest = { onClose.invoke() },
            title = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(enabled = trail.size > 1, onClick = { trail = trail.dropLast(1) }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, ErrorMessages.getBackLabel())
                    }
                    Column {
                        Text(name, style = MaterialTheme.typography.titleSmall)
                        Text(current.path, style = MaterialTheme.typography.bodySmall, maxLines = 2)
                    }
                }
            },
            text = {
                Column {
                    if (loading) {
                        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                    }
                    LazyColumn(modifier = Modifier.heightIn(max = 360.dp)) {
                        items(folders) { entry ->
                            Row(
                                modifier = Modifier.fillMaxWidth().clickable { trail = trail + entry }.padding(vertical = 10.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Icon(Icons.Filled.Folder, contentDescription = null, modifier = Modifier.padding(end = 12.dp))
                                Text(entry.name, maxLines = 1)
                            }
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { onConfirm.invoke(current) }) { Text(ErrorMessages.confirmLabel()) }
            },
            dismissButton = {
                TextButton(onClick = { onClose.invoke() }) { Text(ErrorMessages.cancelLabel()) }
            },
        )
    }

    /** The visible folders in [folder] of [content]; none when it cannot be listed. */
    private suspend fun listFolders(content: ContentPath, folder: FileSimpleInfo): List<FileSimpleInfo> {
        val listed = if (content is NetworkEndpoint) {
            content.listVisibleFiles(folder, "")
        } else {
            LocalFileSystem.list(folder.path)
        }
        return listed.getOrDefault(emptyList()).filter { it.isDirectory && !it.isHidden }
    }
}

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
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A dialog to pick a folder of the place being browsed. */
object DestinationPicker {
    /**
     * Starts in [currentPath], whose folders are [existingPaths]; [onRefresh] lists the folders
     * of any other folder. Folders open on a tap and the back button goes up, but not above
     * [rootPath]. Confirming hands the open folder to [onPick]; [onClose] closes the dialog.
     */
    @JvmStatic
    @Composable
    fun show(
        currentPath: String,
        existingPaths: List<*>,
        rootPath: String,
        onRefresh: SuspendBiFunction,
        onPick: Transformer,
        onClose: ActionCallback,
    ) {
        var path by remember { mutableStateOf(currentPath) }
        var folders by remember { mutableStateOf(existingPaths.filterIsInstance<String>()) }
        var loading by remember { mutableStateOf(false) }
        LaunchedEffect(path) {
            if (path != currentPath) {
                loading = true
                folders = listFolders(onRefresh, path)
                loading = false
            } else {
                loading = false
                folders = existingPaths.filterIsInstance<String>()
            }
        }
        AlertDialog(
            onDismissRequest = { onClose.invoke() },
            title = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val parent = parentOf(path, rootPath)
                    IconButton(enabled = parent != null, onClick = { parent?.let { path = it } }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                    Text(path, style = MaterialTheme.typography.titleSmall, maxLines = 2)
                }
            },
            text = {
                Column {
                    if (loading) {
                        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                    }
                    LazyColumn(modifier = Modifier.heightIn(max = 360.dp)) {
                        items(folders) { folder ->
                            Row(
                                modifier = Modifier.fillMaxWidth().clickable { path = folder }.padding(vertical = 10.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Icon(Icons.Filled.Folder, contentDescription = null, modifier = Modifier.padding(end = 12.dp))
                                Text(nameOf(folder), maxLines = 1)
                            }
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { onPick.transform(path) }) { Text(ErrorMessages.confirmLabel()) }
            },
            dismissButton = {
                TextButton(onClick = { onClose.invoke() }) { Text(ErrorMessages.cancelLabel()) }
            },
        )
    }

    private suspend fun listFolders(onRefresh: SuspendBiFunction, path: String): List<String> {
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> onRefresh.invoke(path, continuation) }
        return (result as? List<*>)?.filterIsInstance<String>() ?: emptyList()
    }

    /** The folder above [path], or null at [rootPath] or the top. */
    private fun parentOf(path: String, rootPath: String): String? {
        val trimmed = path.trimEnd('/')
        if (trimmed.isEmpty() || trimmed == rootPath.trimEnd('/')) {
            return null
        }
        val cut = trimmed.lastIndexOf('/')
        return when {
            cut < 0 -> null
            cut == 0 -> "/"
            else -> trimmed.substring(0, cut)
        }
    }

    private fun nameOf(path: String): String = path.trimEnd('/').substringAfterLast('/').ifEmpty { path }
}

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

/**
 * The copy destination screen's content: the places opened in the request, each with the folders
 * found there; a folder is picked with its check box, browsed for a folder under it, copied to at
 * once, or taken off the list. The copy button copies to every picked folder.
 */
object CopyDestinationContent {
    /**
     * [config] is the list's scroll position, reported back through [onScroll]; [changes] the
     * opened places, [selected] the picked folders, [shown] the folders listed, [targets] the
     * sources, [queued] the folders copies were handed to, [status] the last failure.
     */
    @JvmStatic
    fun content(
        config: ListState, changes: List<*>, selected: List<*>, shown: List<*>, targets: List<*>, busy: Boolean,
        queued: List<*>, status: String?, notifier: Notifier?, onBack: f65, onScroll: u65, onOpen: q65,
        onSelectAll: q65, onDismiss: q65, onBrowse: q65, onRetry: q65, onCopy: f65, onAddPlace: f65,
        onCopyHere: q65, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Content(config, changes, selected, shown, targets, busy, queued, status, notifier, onBack, onScroll, onOpen,
                onSelectAll, onDismiss, onBrowse, onRetry, onCopy, onAddPlace, onCopyHere)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** A dialog to pick a folder at or under [folder] of [content] ([name] is its title). */
    @JvmStatic
    fun folderDialog(content: ContentPath, name: String, onClose: f65, folder: FileSimpleInfo, onConfirm: q65, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { FolderDialog(content, name, onClose, folder, onConfirm) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Content(
        config: ListState, changes: List<*>, selected: List<*>, shown: List<*>, targets: List<*>, busy: Boolean,
        queued: List<*>, status: String?, notifier: Notifier?, onBack: f65, onScroll: u65, onOpen: q65,
        onSelectAll: q65, onDismiss: q65, onBrowse: q65, onRetry: q65, onCopy: f65, onAddPlace: f65, onCopyHere: q65,
    ) {
        val listState = rememberLazyListState(config.firstIndex, config.firstOffset)
        LaunchedEffect(listState) {
            snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
                .collect { (index, offset) -> onScroll.invoke(index, offset) }
        }
        val nodes = shown.filterIsInstance<NamedNode>()
        val picked = selected.filterIsInstance<NamedNode>()
        val handedOn = queued.filterIsInstance<NamedNode>()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(ErrorMessages.copyTitle()) },
                    navigationIcon = {
                        IconButton(onClick = { onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, ErrorMessages.getBackLabel()) }
                    },
                    actions = {
                        IconButton(onClick = { onAddPlace.invoke() }) { Icon(Icons.Filled.Add, ErrorMessages.destinationLabel()) }
                    },
                )
            },
            snackbarHost = { if (notifier != null) SnackbarHost(notifier.real) },
            floatingActionButton = {
                if (!busy && picked.isNotEmpty() && targets.isNotEmpty()) {
                    ExtendedFloatingActionButton(
                        onClick = { onCopy.invoke() },
                        icon = { Icon(Icons.Filled.ContentCopy, ErrorMessages.copyTitle()) },
                        text = { Text(ErrorMessages.copyTitle()) },
                    )
                }
            },
        ) { padding ->
            Column(Modifier.padding(padding).fillMaxSize()) {
                if (busy) {
                    LinearProgressIndicator(Modifier.fillMaxWidth())
                }
                if (status != null) {
                    Text(status, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp))
                }
                LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                    for (item in changes) {
                        val change = item as ChangeItem
                        item {
                            PlaceHeader(change, busy, onSelectAll, onRetry)
                        }
                        val here = nodes.filter { it.path.root == change.identity }
                        items(here) { node ->
                            FolderRow(
                                node,
                                picked.any { it.path.matches(node.path) },
                                handedOn.any { it.path.matches(node.path) },
                                busy, onOpen, onBrowse, onCopyHere, onDismiss,
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun PlaceHeader(change: ChangeItem, busy: Boolean, onSelectAll: q65, onRetry: q65) {
        Column(Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(change.title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                TextButton(enabled = !busy && change.nodes.isNotEmpty(), onClick = { onSelectAll.invoke(change) }) {
                    Text(ErrorMessages.getSelectAllLabel())
                }
                IconButton(enabled = !change.loading, onClick = { onRetry.invoke(change.identity) }) { Icon(Icons.Filled.Refresh, null) }
            }
            if (change.loading) {
                LinearProgressIndicator(Modifier.fillMaxWidth())
            }
            val error = change.error
            if (error != null) {
                Text(error, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    @Composable
    private fun FolderRow(
        node: NamedNode, picked: Boolean, handedOn: Boolean, busy: Boolean,
        onOpen: q65, onBrowse: q65, onCopyHere: q65, onDismiss: q65,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(enabled = !busy) { onOpen.invoke(node) }.padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = picked, enabled = !busy, onCheckedChange = { onOpen.invoke(node) })
            Column(Modifier.weight(1f)) {
                Text(node.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(node.location, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            if (handedOn) {
                Icon(Icons.Filled.Done, null, tint = MaterialTheme.colorScheme.primary)
            }
            IconButton(enabled = !busy, onClick = { onBrowse.invoke(node) }) { Icon(Icons.Filled.FolderOpen, null) }
            IconButton(enabled = !busy, onClick = { onCopyHere.invoke(node) }) { Icon(Icons.Filled.ContentCopy, null) }
            IconButton(enabled = !busy, onClick = { onDismiss.invoke(node) }) { Icon(Icons.Filled.Close, null) }
        }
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

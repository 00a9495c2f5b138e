package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.text.format.DateUtils
import android.text.format.Formatter
import android.webkit.MimeTypeMap
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.InsertDriveFile
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.launch

/**
 * The body of the home screen: the storage volumes to browse, the file filters to choose, the open
 * folder with a way up and its entries (filtered and sorted by the file filters). The bar for the
 * selection ([bottomBar]) is the scaffold's bottom bar, so it is not drawn here a second time. A
 * folder opens on a tap and a file opens in the app the system picks (both are recorded as recent); a long press
 * selects, and while anything is selected a tap selects or unselects.
 */
object HomeContent {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun render(messageHost: MessageHost, bottomBar: ComposeLambda4) {
        val repository = rememberViewModel<StorageRepository>()
        val selection = rememberViewModel<FileSelectionViewModel>()
        val filters = rememberViewModel<FileFilterStore>()
        val favorites = rememberViewModel<FileFavoriteStore>()
        val recent = rememberViewModel<FileRecentRepository>()
        val opening = rememberCoroutineScope()
        val context = LocalContext.current
        val navigator = LocalScreenNavigator.currentOrThrow
        val folder by repository.currentFolderAlias.collectAsState()
        val path by repository.currentPath.collectAsState()
        val loading by repository.loading.collectAsState()
        val error by repository.listError.collectAsState()
        val revision by filters.sortOrder.collectAsState()
        val favoritePaths by favorites.favoritePaths.collectAsState()
        val cutPending by selection.cutPending.collectAsState()
        val copyPending by selection.copyPending.collectAsState()
        var volumes by remember { mutableStateOf(emptyList<PathInfo>()) }
        LaunchedEffect(Unit) {
            volumes = LocalFileSystem.rootPaths().getOrDefault(emptyList())
            favorites.loadFavorites()
        }
        val entries = repository.cacheStore.toList()
        val shown = remember(entries, revision) { filters.sortFiles(entries) }
        val selected = selection.entries.toList()
        val selecting = selected.isNotEmpty() && !cutPending && !copyPending

        Column(modifier = Modifier.fillMaxSize()) {
            if (volumes.size > 1) {
                Row(modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp)) {
                    for (volume in volumes) {
                        AssistChip(
                            onClick = { repository.openLocation(SourceType.Local, LocalPathRoot(), volume.path) },
                            label = { Text(File(volume.path).name.ifEmpty { volume.path }) },
                            modifier = Modifier.padding(end = 8.dp),
                        )
                    }
                }
            }
            // The file filters: files show only when they match a chosen one (all files when none is chosen).
            val chosen by filters.MutableSelectedNames.collectAsState()
            Row(modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp)) {
                for (filter in filters.iconCache.toList()) {
                    FilterChip(
                        selected = filter.name in chosen,
                        onClick = { filters.MutableSelectedNames.value = if (filter.name in chosen) chosen - filter.name else chosen + filter.name },
                        label = { Text(filter.name) },
                        modifier = Modifier.padding(end = 8.dp),
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 4.dp)) {
                val parent = File(path).parent
                IconButton(enabled = parent != null, onClick = { parent?.let { repository.navigateTo(it) } }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Text(path, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleSmall, maxLines = 2)
                IconButton(onClick = { repository.navigateTo(path) }) {
                    Icon(Icons.Filled.Refresh, contentDescription = null)
                }
            }
            if (loading) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
            error?.let {
                Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp))
            }
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
                items(shown, key = { it.path }) { file ->
                    val isSelected = file in selected
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .combinedClickable(
                                onClick = {
                                    // What a tap opens is recorded in the recent list.
                                    if (!selecting) opening.launch { recent.collectAllowed(file) }
                                    when {
                                        selecting -> selection.toggle(file)
                                        file.isDirectory -> repository.navigateTo(file.path)
                                        else -> open(context, file)
                                    }
                                },
                                onLongClick = { if (!cutPending && !copyPending) selection.toggle(file) },
                            )
                            .padding(horizontal = 16.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            when {
                                isSelected -> Icons.Filled.CheckCircle
                                file.isDirectory -> Icons.Filled.Folder
                                else -> Icons.Filled.InsertDriveFile
                            },
                            contentDescription = null,
                            tint = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                            modifier = Modifier.padding(end = 16.dp),
                        )
                        Column(modifier = Modifier.weight(1f)) {
                            Text(file.name, maxLines = 1)
                            val detail = DateUtils.formatDateTime(context, file.updatedDate, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
                            Text(
                                if (file.isDirectory) detail else Formatter.formatFileSize(context, file.size) + "  " + detail,
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                maxLines = 1,
                            )
                        }
                        if (file.path in favoritePaths) {
                            Icon(Icons.Filled.Star, contentDescription = null, modifier = Modifier.size(18.dp))
                        }
                        // A file's edit action, where the place allows it: the file opens in the text
                        // editor, writable where the place allows changes.
                        val access = folder.permissions()
                        if (access.targetEnabled && !file.isDirectory) {
                            IconButton(onClick = {
                                SyncEditActions(navigator, file, NodeAccess(true, access.targetDetailsEnabled, false, false, false, false, false, false, false, false, false), 7).invoke()
                            }) { Icon(Icons.Filled.Edit, contentDescription = LocalizedStrings.editTitle) }
                        }
                    }
                }
            }
        }
        val deleting by selection.deleteDialogShown.collectAsState()
        val scope = rememberCoroutineScope()
        if (deleting) {
            // Asks before the selected entries are deleted; the selection ends with the delete.
            AlertDialog(
                onDismissRequest = { selection.setDeleteDialogShown(false) },
                title = { Text(LocalizedStrings.deleteActionLabel()) },
                text = { Text(selected.joinToString("\n") { it.name }) },
                confirmButton = {
                    TextButton(onClick = {
                        selection.setDeleteDialogShown(false)
                        scope.launch {
                            repository.delete(selected).onFailure { messageHost.showMessage(it.message ?: it.toString()) }
                            selection.clearPending()
                        }
                    }) { Text(LocalizedStrings.deleteActionLabel()) }
                },
                dismissButton = { TextButton(onClick = { selection.setDeleteDialogShown(false) }) { Text(LocalizedStrings.cancelLabel()) } },
            )
        }
        val renaming by selection.renameDialogShown.collectAsState()
        val renamed = selected.singleOrNull()
        if (renaming && renamed != null) {
            // Asks for the selected entry's new name, checked as a new folder's name is; the selection ends with the rename.
            HomeDialogs.nameInputDialog(LocalizedStrings.editTitle, ErrorMessages.getLocalizedName(), renamed.name, ItemType.FOLDER, ScreenActionLambda(repository, 10), { name, _ ->
                selection.setRenameDialogShown(false)
                scope.launch {
                    repository.rename(renamed, (name as String).trim()).onFailure { messageHost.showMessage(it.message ?: ErrorMessages.renameFailedMessage()) }
                    selection.clearPending()
                }
            }, { selection.setRenameDialogShown(false) })
        }
    }

    /** Opens a local file in the app the system picks for its type. */
    fun open(context: android.content.Context, file: FileSimpleInfo) {
        if (file.protocol != SourceType.Local) {
            return
        }
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(file.path))
        val extension = file.name.substringAfterLast('.', "").lowercase()
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: file.mineType.ifBlank { "*/*" }
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent.createChooser(intent, file.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

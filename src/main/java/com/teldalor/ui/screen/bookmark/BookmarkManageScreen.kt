package com.teldalor.ui.screen.bookmark

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.launch
import unnamed.AppScaffold
import unnamed.BookmarkKind
import unnamed.BookmarkList
import unnamed.ComposeScreen
import unnamed.DrawerBookmark
import unnamed.LocalScreenNavigator
import unnamed.LocalizedStrings
import unnamed.PageRepository
import unnamed.ScreenNavigator
import unnamed.StorageRepository
import unnamed.UiComposer
import unnamed.rememberViewModel

/**
 * The bookmarks of the location being browsed: search, add, rename, select and delete them, and
 * open one to browse its folder. The list is the bookmark repository's cache, reloaded on entry.
 */
class BookmarkManageScreen : ComposeScreen {

    /** The screen's content under the name the compiled restart blocks call. */
    fun Content(changed: Int, composer: UiComposer?) {
        render(changed, composer)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val navigator = LocalScreenNavigator.currentOrThrow
        val scope = rememberCoroutineScope()
        val repository = rememberViewModel<PageRepository>()
        val storage = rememberViewModel<StorageRepository>()
        val snackbarHostState = remember { SnackbarHostState() }
        val selectionMode = remember { mutableStateOf(false) }
        val selectedIds = remember { mutableStateListOf<Long>() }
        val searchActive = rememberSaveable { mutableStateOf(false) }
        val query = rememberSaveable { mutableStateOf("") }
        // The bookmark being edited; null while no edit dialog is open.
        val editing = remember { mutableStateOf<DrawerBookmark?>(null) }
        val editMode = remember { mutableStateOf(false) }
        val addDialog = remember { mutableStateOf(false) }
        val nameText = remember { mutableStateOf("") }
        val pathText = remember { mutableStateOf("") }

        LaunchedEffect(Unit) {
            repository.loadAllPages()
        }

        val search = query.value.trim()
        val bookmarks: List<DrawerBookmark> = repository.cache.toList()
        val visible = bookmarks.filter {
            search.isEmpty() || it.name.contains(search, ignoreCase = true) || it.path.contains(search, ignoreCase = true)
        }

        LaunchedEffect(visible) {
            selectedIds.removeAll { id -> visible.none { it.id == id } }
            if (selectedIds.isEmpty()) {
                selectionMode.value = false
            }
        }

        AppScaffold(
            topBar = {
                TopAppBar(
                    title = {
                        when {
                            isSelectionMode(selectionMode) ->
                                Text(String.format(LocalizedStrings.selectedCountFormat(), selectedIds.size.toString()))
                            isSearchActive(searchActive) -> OutlinedTextField(
                                value = query.value,
                                onValueChange = { query.value = it },
                                singleLine = true,
                            )
                            else -> Text(LocalizedStrings.bookmarksTitle())
                        }
                    },
                    navigationIcon = {
                        IconButton(onClick = {
                            when {
                                isSelectionMode(selectionMode) -> clearSelection(selectionMode, selectedIds)
                                isSearchActive(searchActive) -> {
                                    searchActive.value = false
                                    query.value = ""
                                }
                                else -> navigator.pop()
                            }
                        }) {
                            Icon(
                                if (isSelectionMode(selectionMode) || isSearchActive(searchActive)) Icons.Filled.Close
                                else Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null,
                            )
                        }
                    },
                    actions = {
                        // Selection mode shows only delete, and only with bookmarks listed; an
                        // active search shows none; otherwise search, add and select.
                        if (isSelectionMode(selectionMode)) {
                            if (bookmarks.isNotEmpty()) {
                                IconButton(onClick = {
                                    val chosen = bookmarks.filter { selectedIds.contains(it.id) }
                                    scope.launch {
                                        val result = repository.allIdsExist(BookmarkList(chosen))
                                        if (result.isSuccess) {
                                            clearSelection(selectionMode, selectedIds)
                                            repository.loadAllPages()
                                        } else {
                                            snackbarHostState.showSnackbar(result.exceptionOrNull()?.message ?: LocalizedStrings.deleteActionLabel())
                                        }
                                    }
                                }) {
                                    Icon(Icons.Filled.Delete, contentDescription = LocalizedStrings.deleteActionLabel())
                                }
                            }
                        } else if (!isSearchActive(searchActive)) {
                            IconButton(onClick = { searchActive.value = true }) {
                                Icon(Icons.Filled.Search, contentDescription = null)
                            }
                            IconButton(onClick = {
                                nameText.value = ""
                                pathText.value = ""
                                addDialog.value = true
                            }) {
                                Icon(Icons.Filled.Add, contentDescription = null)
                            }
                            IconButton(onClick = { selectionMode.value = true }, enabled = visible.isNotEmpty()) {
                                Icon(Icons.Filled.CheckBox, contentDescription = null)
                            }
                        }
                    },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { padding: PaddingValues ->
            Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                if (isFlagSet(repository.loadingFlag) && bookmarks.isEmpty()) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(visible, key = { it.id }) { bookmark ->
                        ListItem(
                            modifier = Modifier.clickable {
                                if (isSelectionActive(selectionMode)) {
                                    toggleSelection(selectedIds, selectionMode, bookmark)
                                } else {
                                    openBookmark(storage, navigator, bookmark)
                                }
                            },
                            leadingContent = {
                                Icon((bookmark.createIcon() as Any?) as? ImageVector ?: Icons.Filled.Bookmark, contentDescription = null)
                            },
                            headlineContent = { Text(bookmark.name) },
                            supportingContent = { Text(bookmark.path) },
                            trailingContent = {
                                if (isSelectionActive(selectionMode)) {
                                    Checkbox(
                                        checked = selectedIds.contains(bookmark.id),
                                        onCheckedChange = { toggleSelection(selectedIds, selectionMode, bookmark) },
                                    )
                                } else {
                                    IconButton(onClick = {
                                        nameText.value = bookmark.name
                                        pathText.value = bookmark.path
                                        editing.value = bookmark
                                        editMode.value = true
                                    }) {
                                        Icon(Icons.Filled.Edit, contentDescription = null)
                                    }
                                }
                            },
                        )
                    }
                }
            }
        }

        if (addDialog.value || isEditMode(editMode)) {
            val edited = editing.value
            AlertDialog(
                onDismissRequest = { closeDialog(addDialog, editMode, editing) },
                title = { Text(if (edited == null) LocalizedStrings.bookmarksTitle() else edited.name) },
                text = {
                    Column {
                        OutlinedTextField(
                            value = nameText.value,
                            onValueChange = { nameText.value = it },
                            label = { Text(LocalizedStrings.folderNameLabel()) },
                            singleLine = true,
                        )
                        OutlinedTextField(
                            value = pathText.value,
                            onValueChange = { pathText.value = it },
                            singleLine = true,
                        )
                    }
                },
                confirmButton = {
                    TextButton(
                        enabled = nameText.value.isNotBlank() && pathText.value.isNotBlank(),
                        onClick = {
                            val name = nameText.value.trim()
                            val path = pathText.value.trim()
                            scope.launch {
                                val result = if (edited == null) {
                                    // A new bookmark is of the general kind (ordinal 6, drawn with the bookmark icon).
                                    repository.invokeRequest(name, BookmarkKind.values()[6], path)
                                } else {
                                    repository.hasEntry(edited.id, edited.type, name, path, edited.icon)
                                }
                                if (result.isSuccess) {
                                    closeDialog(addDialog, editMode, editing)
                                    repository.loadAllPages()
                                } else {
                                    snackbarHostState.showSnackbar(result.exceptionOrNull()?.message ?: LocalizedStrings.openFailedMessage())
                                }
                            }
                        },
                    ) {
                        Text(LocalizedStrings.roleDialogConfirm())
                    }
                },
                dismissButton = {
                    Row {
                        if (edited != null) {
                            TextButton(onClick = {
                                scope.launch {
                                    val result = repository.waitForLease(edited.id)
                                    if (result.isSuccess) {
                                        closeDialog(addDialog, editMode, editing)
                                        repository.loadAllPages()
                                    } else {
                                        snackbarHostState.showSnackbar(result.exceptionOrNull()?.message ?: LocalizedStrings.deleteActionLabel())
                                    }
                                }
                            }) {
                                Text(LocalizedStrings.deleteActionLabel())
                            }
                        }
                        TextButton(onClick = { closeDialog(addDialog, editMode, editing) }) {
                            Text(LocalizedStrings.cancelLabel())
                        }
                    }
                },
            )
        }
    }

    companion object {

        @JvmStatic
        fun isFlagSet(flag: State<*>): Boolean = flag.value as Boolean

        @JvmStatic
        fun isSelectionMode(selectionMode: State<*>): Boolean = selectionMode.value as Boolean

        @JvmStatic
        fun isSelectionActive(selectionMode: State<*>): Boolean = selectionMode.value as Boolean

        @JvmStatic
        fun isEditMode(editMode: State<*>): Boolean = editMode.value as Boolean

        @JvmStatic
        fun isSearchActive(searchActive: State<*>): Boolean = searchActive.value as Boolean

        @JvmStatic
        fun isImporting(importing: State<*>): Boolean = importing.value as Boolean

        @JvmStatic
        fun isExporting(exporting: State<*>): Boolean = exporting.value as Boolean

        /** The first selected bookmark turns selection mode on; removing the last one turns it off. */
        @JvmStatic
        fun toggleSelection(selected: SnapshotStateList<Long>, selectionMode: MutableState<Boolean>, bookmark: DrawerBookmark) {
            if (selected.contains(bookmark.id)) {
                selected.remove(bookmark.id)
                if (selected.isEmpty()) {
                    selectionMode.value = false
                }
            } else {
                selected.add(bookmark.id)
                selectionMode.value = true
            }
        }

        @JvmStatic
        fun clearSelection(selectionMode: MutableState<Boolean>, selected: SnapshotStateList<Long>) {
            selected.clear()
            selectionMode.value = false
        }

        @JvmStatic
        fun closeDialog(addDialog: MutableState<Boolean>, editMode: MutableState<Boolean>, editing: MutableState<DrawerBookmark?>) {
            addDialog.value = false
            editMode.value = false
            editing.value = null
        }

        /** Bookmarks belong to the location being browsed, so opening one browses its folder there. */
        @JvmStatic
        fun openBookmark(storage: StorageRepository, navigator: ScreenNavigator, bookmark: DrawerBookmark) {
            storage.navigateTo(bookmark.path)
            navigator.pop()
        }
    }
}

package com.teldalor.ui.screen.file

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.InsertDriveFile
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppScaffold
import unnamed.ComposeScreen
import unnamed.EntryTypeFilter
import unnamed.FileRecent
import unnamed.FileRecentRepository
import unnamed.FileSystemEntry
import unnamed.LocalRoot
import unnamed.LocalScreenNavigator
import unnamed.LocalizedStrings
import unnamed.ScreenNavigator
import unnamed.SourceType
import unnamed.StorageRepository
import unnamed.rememberViewModel
import unnamed.storageId

/**
 * The files and folders opened last, newest first (the FileRecent table keeps the 300 most recently
 * opened). A tap opens the entry's folder; selection mode removes entries from the list.
 */
class RecentScreen : ComposeScreen {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val navigator = LocalScreenNavigator.currentOrThrow
        val scope = rememberCoroutineScope()
        val recentRepository = rememberViewModel<FileRecentRepository>()
        val storage = rememberViewModel<StorageRepository>()
        val snackbarHostState = remember { SnackbarHostState() }
        val recents = remember { mutableStateOf<List<FileRecent>>(emptyList()) }
        val entryType = rememberSaveable { mutableStateOf(EntryTypeFilter.values()[0]) }
        val query = rememberSaveable { mutableStateOf("") }
        val searchOpen = rememberSaveable { mutableStateOf(false) }
        val filterMenuOpen = remember { mutableStateOf(false) }
        val selectionMode = remember { mutableStateOf(false) }
        val selectedIds = remember { mutableStateListOf<Long>() }

        // Loaded each time the screen enters composition; the rows come newest first.
        LaunchedEffect(Unit) {
            recents.value = loadRecents(recentRepository)
        }

        val search = query.value.trim()
        val visible = recents.value
            .filter { matchesEntryType(entryType, it) }
            .filter { search.isEmpty() || it.name.contains(search, ignoreCase = true) }

        // Selections of entries that are no longer listed are dropped; none left ends selection mode.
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
                        if (isSelectionActive(selectionMode)) {
                            Text(selectedIds.size.toString())
                        } else if (searchOpen.value) {
                            OutlinedTextField(
                                value = query.value,
                                onValueChange = { query.value = it },
                                singleLine = true,
                            )
                        } else {
                            Text("Recent")
                        }
                    },
                    navigationIcon = {
                        IconButton(onClick = {
                            when {
                                isSelectionActive(selectionMode) -> clearSelection(selectionMode, selectedIds)
                                searchOpen.value -> {
                                    searchOpen.value = false
                                    query.value = ""
                                }
                                else -> navigator.pop()
                            }
                        }) {
                            Icon(
                                if (isSelectionActive(selectionMode) || searchOpen.value) Icons.Filled.Close
                                else Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null,
                            )
                        }
                    },
                    actions = {
                        if (isSelectionActive(selectionMode)) {
                            IconButton(onClick = {
                                val ids = selectedIds.toList()
                                scope.launch {
                                    removeRecents(recentRepository, ids)
                                    clearSelection(selectionMode, selectedIds)
                                    recents.value = loadRecents(recentRepository)
                                }
                            }) {
                                Icon(Icons.Filled.Delete, contentDescription = null)
                            }
                        } else {
                            if (!searchOpen.value) {
                                IconButton(onClick = { searchOpen.value = true }) {
                                    Icon(Icons.Filled.Search, contentDescription = null)
                                }
                            }
                            if (visible.isNotEmpty()) {
                                IconButton(onClick = { selectionMode.value = true }) {
                                    Icon(Icons.Filled.CheckBox, contentDescription = null)
                                }
                            }
                            IconButton(onClick = { filterMenuOpen.value = true }) {
                                Icon(Icons.Filled.FilterList, contentDescription = null)
                            }
                            DropdownMenu(
                                expanded = filterMenuOpen.value,
                                onDismissRequest = { filterMenuOpen.value = false },
                            ) {
                                // Filter ordinals: 0 everything, 1 files only, 2 folders only.
                                EntryTypeFilter.values().forEach { filter ->
                                    DropdownMenuItem(
                                        text = { Text(filter.name) },
                                        onClick = {
                                            entryType.value = filter
                                            filterMenuOpen.value = false
                                        },
                                    )
                                }
                            }
                        }
                    },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { padding: PaddingValues ->
            LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
                items(visible, key = { it.id }) { recent ->
                    val selected = selectedIds.contains(recent.id)
                    ListItem(
                        modifier = Modifier
                            .clickable {
                                if (isSelectionActive(selectionMode)) {
                                    toggleSelection(selectedIds, selectionMode, recent)
                                } else {
                                    scope.launch {
                                        if (!openRecent(storage, navigator, recent)) {
                                            snackbarHostState.showSnackbar(LocalizedStrings.openFailedMessage())
                                        }
                                    }
                                }
                            }
                            .padding(horizontal = 4.dp),
                        leadingContent = {
                            Icon(
                                if (recent.isDirectory) Icons.Filled.Folder
                                else Icons.AutoMirrored.Filled.InsertDriveFile,
                                contentDescription = null,
                            )
                        },
                        headlineContent = { Text(recent.name) },
                        supportingContent = {
                            Text(recent.path + "\n" + DateFormat.getDateTimeInstance().format(Date(recent.lastAccessed)))
                        },
                        trailingContent = {
                            if (isSelectionActive(selectionMode)) {
                                Checkbox(
                                    checked = selected,
                                    onCheckedChange = { toggleSelection(selectedIds, selectionMode, recent) },
                                )
                            }
                        },
                    )
                }
            }
        }
    }

    companion object {

        /** Entry-type filter of the list: ordinal 0 keeps every entry, 1 only files, 2 only folders. */
        @JvmStatic
        fun matchesEntryType(filter: State<*>, recent: FileRecent): Boolean =
            when ((filter.value as EntryTypeFilter).ordinal) {
                0 -> true
                1 -> !recent.isDirectory
                else -> recent.isDirectory
            }

        @JvmStatic
        fun isSelectionActive(selectionMode: State<*>): Boolean = selectionMode.value as Boolean

        /** The first selected entry turns selection mode on, and removing the last one turns it off. */
        @JvmStatic
        fun toggleSelection(selected: SnapshotStateList<Long>, selectionMode: MutableState<Boolean>, recent: FileRecent) {
            if (selected.contains(recent.id)) {
                selected.remove(recent.id)
                if (selected.isEmpty()) {
                    selectionMode.value = false
                }
            } else {
                selected.add(recent.id)
                selectionMode.value = true
            }
        }

        @JvmStatic
        fun clearSelection(selectionMode: MutableState<Boolean>, selected: SnapshotStateList<Long>) {
            selected.clear()
            selectionMode.value = false
        }

        /** All recent entries, most recently opened first. */
        @JvmStatic
        suspend fun loadRecents(repository: FileRecentRepository): List<FileRecent> =
            withContext(Dispatchers.IO) {
                @Suppress("UNCHECKED_CAST")
                (repository.database().fileRecentQueries.selectRecent().executeAsList() as List<FileRecent>)
            }

        @JvmStatic
        suspend fun removeRecents(repository: FileRecentRepository, ids: List<Long>) {
            withContext(Dispatchers.IO) {
                repository.database().deleteFileRecents(ids)
            }
        }

        /**
         * Opens the folder of a recent entry: the entry itself for a folder, its parent for a file.
         * Local entries open on the device storage; an entry of another location opens when that
         * location is the one being browsed. Returns false when the entry cannot be opened.
         */
        @JvmStatic
        suspend fun openRecent(storage: StorageRepository, navigator: ScreenNavigator, recent: FileRecent): Boolean {
            val folder = if (recent.isDirectory) recent.path else parentPath(recent.path)
            if (recent.protocol == SourceType.Local) {
                storage.openLocation(SourceType.Local, LocalRoot(), folder)
            } else {
                val current = storage.currentLocation.value
                if (current !is FileSystemEntry || current.storageId() != recent.protocolId) {
                    return false
                }
                storage.navigateTo(folder)
            }
            navigator.pop()
            return true
        }

        /** The folder holding path: "/a/b/c.txt" gives "/a/b", "/c.txt" gives "/". */
        @JvmStatic
        fun parentPath(path: String): String {
            val trimmed = path.trimEnd('/')
            val cut = trimmed.lastIndexOf('/')
            return if (cut <= 0) "/" else trimmed.substring(0, cut)
        }
    }
}

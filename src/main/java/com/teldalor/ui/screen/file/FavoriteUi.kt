package com.teldalor.ui.screen.file

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.InsertDriveFile
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.CacheList
import unnamed.ClockProvider
import unnamed.ContentPath
import unnamed.EntryTypeFilter
import unnamed.FileFavorite
import unnamed.FileFavoriteStore
import unnamed.LocalizedStrings
import unnamed.LocationFilter
import unnamed.NetworkStore
import unnamed.ResourceProvider
import unnamed.ScreenNavigator
import unnamed.StorageRepository

/**
 * The favorites page's top bar: the title (the selection count while selecting, the search field
 * while searching), back (which first leaves selection or search), select-all, search and the
 * filter button with the number of active filters.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FavoriteTopBar(
    selectedIds: CacheList<Long>,
    selectionMode: MutableState<Boolean>,
    navigator: ScreenNavigator,
    filterActive: Boolean,
    searchOpen: MutableState<Boolean>,
    query: MutableState<String>,
    favorites: List<FileFavorite>,
    filterSheetOpen: MutableState<Boolean>,
    activeFilterCount: Int,
) {
    TopAppBar(
        title = {
            when {
                FavoriteScreen.isSelectionActive(selectionMode) -> Text(selectedIds.size.toString())
                searchOpen.value -> OutlinedTextField(
                    value = query.value,
                    onValueChange = { query.value = it },
                    singleLine = true,
                )
                else -> Text(LocalizedStrings.favoritesTitle())
            }
        },
        navigationIcon = {
            IconButton(onClick = {
                when {
                    FavoriteScreen.isSelectionActive(selectionMode) -> FavoriteScreen.clearSelection(selectionMode, selectedIds)
                    searchOpen.value -> {
                        searchOpen.value = false
                        query.value = ""
                    }
                    else -> navigator.pop()
                }
            }) {
                Icon(
                    if (FavoriteScreen.isSelectionActive(selectionMode) || searchOpen.value) Icons.Filled.Close
                    else Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        actions = {
            if (FavoriteScreen.isSelectionActive(selectionMode)) {
                IconButton(onClick = {
                    favorites.forEach { if (!selectedIds.contains(it.id)) selectedIds.add(it.id) }
                }) {
                    Icon(Icons.Filled.SelectAll, contentDescription = LocalizedStrings.getSelectAllLabel())
                }
            } else {
                if (!searchOpen.value) {
                    IconButton(onClick = { searchOpen.value = true }) {
                        Icon(Icons.Filled.Search, contentDescription = null)
                    }
                }
                IconButton(onClick = { filterSheetOpen.value = true }) {
                    if (filterActive) {
                        BadgedBox(badge = { Badge { Text(activeFilterCount.toString()) } }) {
                            Icon(Icons.Filled.FilterList, contentDescription = null)
                        }
                    } else {
                        Icon(Icons.Filled.FilterList, contentDescription = null)
                    }
                }
            }
        },
    )
}

/**
 * The delete button of the selection and its confirmation: the selected favorites are removed
 * from the store and the selection ends.
 */
@Composable
internal fun FavoriteActionControls(
    selectionMode: MutableState<Boolean>,
    favoriteViewModel: FileFavoriteStore,
    scope: CoroutineScope,
    selectedIds: CacheList<Long>,
    resources: ResourceProvider,
    deleteDialog: MutableState<Boolean>,
) {
    if (FavoriteScreen.isSelectionActive(selectionMode) && selectedIds.isNotEmpty()) {
        FloatingActionButton(onClick = { deleteDialog.value = true }) {
            Icon(Icons.Filled.Delete, contentDescription = LocalizedStrings.deleteActionLabel())
        }
    }
    if (deleteDialog.value) {
        AlertDialog(
            onDismissRequest = { deleteDialog.value = false },
            title = { Text(LocalizedStrings.deleteActionLabel()) },
            text = { Text(selectedIds.size.toString()) },
            confirmButton = {
                TextButton(onClick = {
                    deleteDialog.value = false
                    val ids = selectedIds.toList()
                    scope.launch {
                        favoriteViewModel.removeFavorites(ids)
                        FavoriteScreen.clearSelection(selectionMode, selectedIds)
                        resources.showMessage(LocalizedStrings.deleteActionLabel() + " " + ids.size)
                    }
                }) { Text(LocalizedStrings.deleteActionLabel()) }
            },
            dismissButton = {
                TextButton(onClick = { deleteDialog.value = false }) { Text(LocalizedStrings.cancelLabel()) }
            },
        )
    }
}

/**
 * The favorites list: a tap opens the favorite (its folder, or the folder of a file) and a long
 * press starts selecting; the filter sheet sets the type, location and place filters.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
internal fun FavoriteContent(
    padding: PaddingValues,
    favorites: List<FileFavorite>,
    scope: CoroutineScope,
    repo: StorageRepository,
    navigator: ScreenNavigator,
    clock: ClockProvider,
    sync: NetworkStore,
    favoriteViewModel: FileFavoriteStore,
    selectedIds: CacheList<Long>,
    selectionMode: MutableState<Boolean>,
    resources: ResourceProvider,
    filterSheetOpen: MutableState<Boolean>,
    activeFilterCount: Int,
    searchOpen: MutableState<Boolean>,
    typeFilter: MutableState<EntryTypeFilter>,
    locationFilter: MutableState<LocationFilter>,
    query: MutableState<String>,
    selectedDevices: CacheList<String>,
    deleteDialog: MutableState<Boolean>,
    currentLocation: State<ContentPath>,
    fileListState: State<Boolean>,
) {
    Column(modifier = Modifier.fillMaxSize().padding(padding)) {
        if (fileListState.value) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        if (favorites.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(if (activeFilterCount > 0) "0 / " + favoriteViewModel.favorites.size else "0")
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(favorites, key = { it.id }) { favorite ->
                    ListItem(
                        modifier = Modifier.combinedClickable(
                            onClick = {
                                if (FavoriteScreen.isSelectionActive(selectionMode)) {
                                    FavoriteScreen.toggleSelection(selectedIds, selectionMode, favorite)
                                } else {
                                    scope.launch {
                                        FavoriteScreen.openFavorite(
                                            resources, clock, sync, repo, navigator, favorite.protocol,
                                            favorite.protocolId, favorite.path, favorite.name, favorite.isDirectory,
                                        )
                                    }
                                }
                            },
                            onLongClick = { FavoriteScreen.toggleSelection(selectedIds, selectionMode, favorite) },
                        ),
                        leadingContent = {
                            Icon(
                                if (favorite.isDirectory) Icons.Filled.Folder else Icons.AutoMirrored.Filled.InsertDriveFile,
                                contentDescription = null,
                            )
                        },
                        headlineContent = { Text(favorite.name) },
                        supportingContent = { Text(favorite.path) },
                        trailingContent = {
                            if (FavoriteScreen.isSelectionActive(selectionMode)) {
                                Checkbox(
                                    checked = selectedIds.contains(favorite.id),
                                    onCheckedChange = { FavoriteScreen.toggleSelection(selectedIds, selectionMode, favorite) },
                                )
                            }
                        },
                    )
                }
            }
        }
    }

    if (filterSheetOpen.value) {
        ModalBottomSheet(onDismissRequest = { filterSheetOpen.value = false }) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    EntryTypeFilter.entries.forEach { filter ->
                        FilterChip(
                            selected = typeFilter.value == filter,
                            onClick = { typeFilter.value = filter },
                            label = { Text(filter.name) },
                        )
                    }
                }
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    LocationFilter.entries.forEach { filter ->
                        FilterChip(
                            selected = locationFilter.value == filter,
                            onClick = { locationFilter.value = filter },
                            label = { Text(filter.name) },
                        )
                    }
                }
                // The places the favorites belong to; none chosen means every place.
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    favoriteViewModel.favorites.map { it.deviceName }.filter { it.isNotBlank() }.distinct().forEach { place ->
                        FilterChip(
                            selected = selectedDevices.contains(place),
                            onClick = {
                                if (selectedDevices.contains(place)) selectedDevices.remove(place) else selectedDevices.add(place)
                            },
                            label = { Text(place) },
                        )
                    }
                }
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = {
                        typeFilter.value = EntryTypeFilter.All
                        locationFilter.value = LocationFilter.All
                        selectedDevices.clear()
                        query.value = ""
                        searchOpen.value = false
                    }) { Text("Reset") }
                    TextButton(onClick = { filterSheetOpen.value = false }) { Text("OK") }
                }
            }
        }
    }
}

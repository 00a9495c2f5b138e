/*
 * Shows the share list from FileShareViewModel and lets the user filter, edit, cancel and
 * batch-delete shares. All list, filter and selection data lives in remembered Compose state
 * inside Content: shareItems is loaded once on entry, filteredItems is derived from it and the
 * filters, and selected ids are pruned to what stays visible. Every ViewModel call runs on
 * Dispatchers.Default inside withContext, and its returned list, or a fresh getShares after an
 * update or delete, replaces shareItems to drive recomposition. Dialogs and the filter sheet
 * appear while their state is set and close by clearing it.
 */
package com.teldalor.ui.screen.file.share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BatchDeleteOption
import unnamed.ClientRepo
import unnamed.FileShareLinkDialog
import unnamed.FileShareViewModel
import unnamed.SharePathFilter as ListSorter
import unnamed.SelectAll
import unnamed.ShareDeviceTypeFilter as SequenceOps
import unnamed.ShareBatchDeleteDialog
import unnamed.ShareBatchEditResult
import unnamed.ShareEditRequest

/**
 * 文件分享管理页面
 *
 * 提供分享列表的展示、筛选、编辑与批量删除。
 */
class FileShareManageScreen : Screen {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        // currentOrThrow throws if the screen is composed outside a Voyager navigator, so this
        // screen must be pushed through one.
        val navigator = LocalNavigator.currentOrThrow
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current)
        // The ViewModel is scoped to the current store owner, so it outlives recomposition, while
        // the remembered list below does not survive leaving the composition.
        val viewModel = viewModel(FileShareViewModel::class.java, viewModelStoreOwner)
        val coroutineScope = rememberCoroutineScope()
        val snackbarHostState = remember { SnackbarHostState() }

        var shareItems by remember { mutableStateOf<List<SelectAll>>(emptyList()) }
        // The first commit types this as ShareBatchEditResult, the (connectionType, path) pair the editor saves;
        // the filter is compared with each item's connectionType and set from ConnectFilterRow, so it is the type itself.
        var connectFilter by remember { mutableStateOf<ClientRepo?>(null) }
        var filterExpanded by remember { mutableStateOf(false) }
        // searchText is the applied query used for filtering, while shareTitle below is the draft
        // edited in the filter sheet; only onApply copies the draft into searchText.
        var searchText by remember { mutableStateOf("") }
        var shareTitle by remember { mutableStateOf("") }
        var selectedCategoryFilter by remember { mutableStateOf<ListSorter>(ListSorter.All) }
        var selectedTypeFilter by remember { mutableStateOf(SequenceOps.All) }
        var isSelectionMode by remember { mutableStateOf(false) }
        var selectedItemIds by remember { mutableStateOf<Set<String>>(emptySet()) }
        var linkDialog by remember { mutableStateOf<SelectAll?>(null) }
        var showBatchDeleteConfirm by remember { mutableStateOf(false) }

        // The list is recomputed only when one of these five keys changes. Filters run in sequence
        // and name matching is case-sensitive: with search "Doc", an item named "doc.txt" is
        // dropped and "MyDoc" is kept. The result is ordered by name.
        val filteredItems = remember(shareItems, connectFilter, searchText, selectedCategoryFilter, selectedTypeFilter) {
            shareItems.asSequence()
                .filter { connectFilter == null || it.connectionType == connectFilter }
                .filter { selectedCategoryFilter == ListSorter.All || selectedCategoryFilter.matches(it) }
                .filter { selectedTypeFilter == SequenceOps.All || it.type == selectedTypeFilter.platform }
                .filter { searchText.isEmpty() || it.name.contains(searchText) }
                .sortedBy { it.name }
                .toList()
        }

        val visibleIds = filteredItems.map { it.itemId }.toSet()
        val selectedFilteredItems = filteredItems.filter { it.itemId in selectedItemIds }
        // all over an empty set is true, so with no visible items this is true and the select-all
        // label would read as deselect in selection mode. Example: visible {a,b}, selected {a,b,c}
        // gives true.
        val allFilteredSelected = visibleIds.all { it in selectedItemIds }
        val batchDeleteEnabled = isSelectionMode && selectedItemIds.isNotEmpty()
        // Only search, category and type are counted; the connection filter row lives outside the
        // sheet and does not add to this number.
        val activeFilterCount = listOf(
            searchText.isNotBlank(),
            selectedCategoryFilter != ListSorter.All,
            selectedTypeFilter != SequenceOps.All,
        ).count { it }

        // Clearing the ids alone keeps selection mode on, which filter changes rely on; passing
        // true also leaves selection mode.
        fun resetSelection(exitSelection: Boolean) {
            selectedItemIds = emptySet()
            if (exitSelection) {
                isSelectionMode = false
            }
        }

        // withContext returns to the caller's dispatcher, so the state write happens back on the
        // composition's coroutine scope.
        suspend fun loadShares() {
            shareItems = withContext(Dispatchers.Default) {
                viewModel.getShares()
            }
        }

        suspend fun cancelShares(shares: Collection<SelectAll>) {
            shareItems = withContext(Dispatchers.Default) {
                viewModel.cancelShares(shares, false)
            }
        }

        // The update's own result is discarded; the list is refreshed by reloading all shares
        // afterwards. deleteShares below follows the same pattern.
        suspend fun updateShare(share: SelectAll, request: ShareEditRequest) {
            withContext(Dispatchers.Default) {
                viewModel.updateShare(share, request)
            }
            loadShares()
        }

        suspend fun deleteShares(shares: List<SelectAll>, option: BatchDeleteOption) {
            withContext(Dispatchers.Default) {
                viewModel.deleteShares(shares, option)
            }
            loadShares()
        }

        // Keyed on Unit, so shares load once when Content enters the composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            loadShares()
        }

        // 多选时只保留当前可见的选中项，退出多选时清空选择
        LaunchedEffect(visibleIds, isSelectionMode) {
            // Example: visible {a,b}, selected {a,c} becomes {a}; any switch out of selection mode
            // empties the set.
            selectedItemIds = if (isSelectionMode) selectedItemIds intersect visibleIds else emptySet()
        }

        // The dialog closes right after confirm, without waiting for the launched update and
        // reload to finish.
        linkDialog?.let { share ->
            FileShareLinkDialog(
                share = share,
                onDismiss = { linkDialog = null },
                onConfirm = { request ->
                    coroutineScope.launch {
                        updateShare(share, request)
                    }
                    linkDialog = null
                },
            )
        }

        if (showBatchDeleteConfirm) {
            ShareBatchDeleteDialog(
                selectedFilteredItems.size,
                selectedFilteredItems.firstOrNull()?.name ?: "",
                { showBatchDeleteConfirm = false },
                { option ->
                    val targetItems = selectedFilteredItems
                    coroutineScope.launch {
                        deleteShares(targetItems, option)
                    }
                    showBatchDeleteConfirm = false
                    // This runs before the launched delete completes, because launch returns at
                    // once.
                    resetSelection(true)
                },
            )
        }

        // Category and type choices take effect immediately and clear the selection; the search
        // text waits for onApply. onReset restores every sheet filter but leaves the sheet open.
        if (filterExpanded) {
            ModalBottomSheet(onDismissRequest = { filterExpanded = false }) {
                ShareFilterPanel(
                    activeFilterCount = activeFilterCount,
                    searchInput = shareTitle,
                    onSearchInputChange = { shareTitle = it },
                    categoryFilter = selectedCategoryFilter,
                    onCategoryFilterSelected = {
                        selectedCategoryFilter = it
                        resetSelection(false)
                    },
                    typeFilter = selectedTypeFilter,
                    onTypeFilterSelected = {
                        selectedTypeFilter = it
                        resetSelection(false)
                    },
                    onApply = {
                        searchText = shareTitle
                        resetSelection(false)
                        filterExpanded = false
                    },
                    onReset = {
                        searchText = ""
                        shareTitle = ""
                        selectedCategoryFilter = ListSorter.All
                        selectedTypeFilter = SequenceOps.All
                        resetSelection(false)
                    },
                )
            }
        }

        Scaffold(
            topBar = {
                PageHeader(
                    title = if (isSelectionMode) "已选择 ${selectedItemIds.size}" else "分享管理",
                    onBack = { if (isSelectionMode) resetSelection(true) else navigator.pop() },
                    actionText = if (isSelectionMode) "完成" else "多选",
                    actionEnabled = filteredItems.isNotEmpty(),
                    onActionClick = {
                        if (isSelectionMode) {
                            resetSelection(true)
                        } else {
                            isSelectionMode = true
                            // Entering selection mode starts from an empty set.
                            resetSelection(false)
                        }
                    },
                    actionIcon = if (isSelectionMode) Icons.Filled.Close else Icons.Filled.SelectAll,
                    bottomContent = {
                        FilterAndSelection(
                            searchText = searchText,
                            onClearSearch = {
                                searchText = ""
                                shareTitle = ""
                            },
                            onFilterClick = { filterExpanded = true },
                            activeFilterCount = activeFilterCount,
                            isSelectionMode = isSelectionMode,
                            selectedCount = selectedItemIds.size,
                            visibleCount = filteredItems.size,
                            onSelectAllToggle = {
                                val hasFiltered = visibleIds.isNotEmpty()
                                if (!hasFiltered) {
                                    // With nothing visible, the toggle only leaves selection mode.
                                    isSelectionMode = false
                                    resetSelection(true)
                                    return@FilterAndSelection
                                }
                                if (!isSelectionMode) {
                                    isSelectionMode = true
                                    // From normal mode, one tap enters selection mode with every
                                    // visible item selected.
                                    selectedItemIds = visibleIds
                                    return@FilterAndSelection
                                }
                                if (allFilteredSelected) {
                                    // Example: selected {a,b}, visible {a,b} leaves an empty set,
                                    // which also ends selection mode; otherwise all visible ids
                                    // are added.
                                    selectedItemIds = selectedItemIds - visibleIds
                                    if (selectedItemIds.isEmpty()) {
                                        isSelectionMode = false
                                    }
                                } else {
                                    selectedItemIds = selectedItemIds + visibleIds
                                }
                            },
                            selectAllButtonText = if (isSelectionMode && allFilteredSelected) "取消全选" else "全选",
                        )
                    },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            floatingActionButton = {
                if (batchDeleteEnabled) {
                    // The button exists only while batchDeleteEnabled, that is, in selection mode
                    // with at least one id selected.
                    FloatingActionButton(onClick = { showBatchDeleteConfirm = true }) {
                        Icon(Icons.Filled.Delete, contentDescription = "批量删除")
                    }
                }
            },
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                ConnectFilterRow(
                    connectFilter = connectFilter,
                    onConnectFilterSelected = { filter ->
                        connectFilter = filter
                        resetSelection(false)
                    },
                )
                // The message depends on activeFilterCount, so a list emptied only by the
                // connection filter shows the no-shares text.
                if (filteredItems.isEmpty()) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.surface),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = if (activeFilterCount > 0) "没有符合筛选条件的分享" else "暂无分享",
                            style = MaterialTheme.typography.bodyLarge,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                } else {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        contentPadding = PaddingValues(bottom = 72.dp),
                    ) {
                        // Keys come from itemId, so ids must be unique within filteredItems;
                        // LazyColumn rejects duplicate keys.
                        items(filteredItems, key = { it.itemId }) { item ->
                            ShareItem(
                                share = item,
                                isSelectionMode = isSelectionMode,
                                isSelected = item.itemId in selectedItemIds,
                                onSelectionToggle = {
                                    selectedItemIds = if (it) selectedItemIds + item.itemId else selectedItemIds - item.itemId
                                    if (selectedItemIds.isEmpty() && isSelectionMode && !it) {
                                        isSelectionMode = false
                                    }
                                },
                                onShareCancel = {
                                    coroutineScope.launch {
                                        cancelShares(listOf(item))
                                        // The snackbar shows only after cancelShares has returned
                                        // and replaced the list, since both run in order inside
                                        // one coroutine.
                                        snackbarHostState.showSnackbar("分享已取消")
                                    }
                                },
                                onClick = {
                                    linkDialog = item
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

package com.teldalor.ui.screen.file.share

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import unnamed.ClientRepo
import unnamed.SelectAll
import unnamed.ShareDeviceTypeFilter
import unnamed.SharePathFilter
import unnamed.shareConnectionLabel
import unnamed.shareConnectionTypes

/** The share manage page's top bar: title, back, one action, and [bottomContent] below it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PageHeader(
    title: String,
    onBack: () -> Unit,
    actionText: String,
    actionEnabled: Boolean,
    onActionClick: () -> Unit,
    actionIcon: ImageVector,
    bottomContent: @Composable () -> Unit,
) {
    Column {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
            },
            actions = {
                TextButton(onClick = onActionClick, enabled = actionEnabled) {
                    Icon(actionIcon, contentDescription = null)
                    Text(actionText)
                }
            },
        )
        bottomContent()
    }
}

/** The line under the top bar: the applied search, the filter button, and the selection count with select-all. */
@Composable
internal fun FilterAndSelection(
    searchText: String,
    onClearSearch: () -> Unit,
    onFilterClick: () -> Unit,
    activeFilterCount: Int,
    isSelectionMode: Boolean,
    selectedCount: Int,
    visibleCount: Int,
    onSelectAllToggle: () -> Unit,
    selectAllButtonText: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (searchText.isNotEmpty()) {
            InputChip(
                selected = true,
                onClick = onClearSearch,
                label = { Text(searchText) },
                trailingIcon = { Icon(Icons.Filled.Close, contentDescription = null) },
            )
        }
        FilterChip(
            selected = activeFilterCount > 0,
            onClick = onFilterClick,
            label = { Text(if (activeFilterCount > 0) "筛选 ($activeFilterCount)" else "筛选") },
            leadingIcon = { Icon(Icons.Filled.FilterList, contentDescription = null) },
        )
        Spacer(Modifier.weight(1f))
        if (isSelectionMode) {
            Text("$selectedCount/$visibleCount")
        }
        TextButton(onClick = onSelectAllToggle) { Text(selectAllButtonText) }
    }
}

/** The filter sheet: the search input, the category and device-type filters, reset and apply. */
@Composable
internal fun ShareFilterPanel(
    activeFilterCount: Int,
    searchInput: String,
    onSearchInputChange: (String) -> Unit,
    categoryFilter: SharePathFilter,
    onCategoryFilterSelected: (SharePathFilter) -> Unit,
    typeFilter: ShareDeviceTypeFilter,
    onTypeFilterSelected: (ShareDeviceTypeFilter) -> Unit,
    onApply: () -> Unit,
    onReset: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(if (activeFilterCount > 0) "筛选 ($activeFilterCount)" else "筛选")
        OutlinedTextField(
            value = searchInput,
            onValueChange = onSearchInputChange,
            label = { Text("设备名称") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (category in SharePathFilter.entries) {
                FilterChip(
                    selected = categoryFilter == category,
                    onClick = { onCategoryFilterSelected(category) },
                    label = {
                        Text(
                            when (category) {
                                SharePathFilter.All -> "全部"
                                SharePathFilter.CustomPath -> "自定义位置"
                                SharePathFilter.DefaultPath -> "默认位置"
                            },
                        )
                    },
                )
            }
        }
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (type in ShareDeviceTypeFilter.entries) {
                FilterChip(
                    selected = typeFilter == type,
                    onClick = { onTypeFilterSelected(type) },
                    label = { Text(type.platform?.name ?: "全部") },
                )
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onReset) { Text("重置") }
            TextButton(onClick = onApply) { Text("应用") }
        }
    }
}

/** The connection-type filter: every share (null), or the shares of one connection type. */
@Composable
internal fun ConnectFilterRow(connectFilter: ClientRepo?, onConnectFilterSelected: (ClientRepo?) -> Unit) {
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        FilterChip(
            selected = connectFilter == null,
            onClick = { onConnectFilterSelected(null) },
            label = { Text("全部") },
        )
        for (type in shareConnectionTypes) {
            FilterChip(
                selected = connectFilter == type,
                onClick = { onConnectFilterSelected(type) },
                label = { Text(shareConnectionLabel(type)) },
            )
        }
    }
}

/**
 * One receive share: its device, connection type and save path. In selection mode a tap toggles
 * its selection; otherwise a tap opens it and the close button cancels the share.
 */
@Composable
internal fun ShareItem(
    share: SelectAll,
    isSelectionMode: Boolean,
    isSelected: Boolean,
    onSelectionToggle: (Boolean) -> Unit,
    onShareCancel: () -> Unit,
    onClick: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable {
            if (isSelectionMode) onSelectionToggle(!isSelected) else onClick()
        },
    ) {
        ListItem(
            overlineContent = { Text(share.type.name) },
            headlineContent = { Text(share.name) },
            supportingContent = {
                Text(shareConnectionLabel(share.connectionType) + " · " + share.path.ifBlank { "默认位置" })
            },
            leadingContent = if (isSelectionMode) {
                { Checkbox(checked = isSelected, onCheckedChange = onSelectionToggle) }
            } else {
                null
            },
            trailingContent = if (isSelectionMode) {
                null
            } else {
                { IconButton(onClick = onShareCancel) { Icon(Icons.Filled.Close, contentDescription = "取消分享") } }
            },
        )
    }
}

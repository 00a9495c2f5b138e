package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/** The bars of the network list. */
object NetworkListBars {
    /**
     * In selection mode: how many entries are selected, select all shown entries, leave the mode.
     * Otherwise: back, the filter sheet (its button shows how many filters are in force; opening it
     * starts the draft from the applied search) and the sort menu (by name, reversed).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun topBar(
        selectionMode: MutableScreenState,
        selectedKeys: MutableScreenState,
        navigator: Context3,
        hasActiveFilters: Boolean,
        activeFilterCount: Int,
        draftQuery: MutableScreenState,
        searchQuery: MutableScreenState,
        showFilterSheet: MutableScreenState,
        menuExpanded: MutableScreenState,
        sortKey: MutableScreenState,
        sortReversed: MutableScreenState,
        entries: List<*>,
    ) {
        if (selectionMode.value == true) {
            val selected = (selectedKeys.value as? Set<*>)?.size ?: 0
            TopAppBar(
                title = { Text(String.format(LocalizedStrings.selectedCountFormat(), selected)) },
                navigationIcon = {
                    IconButton(onClick = {
                        selectedKeys.setValue(emptySet<Long>())
                        selectionMode.setValue(false)
                    }) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { selectedKeys.setValue(entries.map { (it as DownloadEntry).id }.toSet()) }) {
                        Icon(Icons.Filled.SelectAll, contentDescription = LocalizedStrings.getSelectAllLabel())
                    }
                },
            )
        } else {
            TopAppBar(
                title = { Text("Network") },
                navigationIcon = {
                    IconButton(onClick = { navigator.pop() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = {
                        draftQuery.setValue(searchQuery.value)
                        showFilterSheet.setValue(true)
                    }) {
                        BadgedBox(badge = { if (hasActiveFilters) Badge { Text(activeFilterCount.toString()) } }) {
                            Icon(Icons.Filled.FilterList, contentDescription = null)
                        }
                    }
                    Box {
                        IconButton(onClick = { menuExpanded.setValue(true) }) {
                            Icon(Icons.AutoMirrored.Filled.Sort, contentDescription = null)
                        }
                        DropdownMenu(expanded = menuExpanded.value == true, onDismissRequest = { menuExpanded.setValue(false) }) {
                            DropdownMenuItem(
                                text = { Text("Sort by name") },
                                trailingIcon = { if (sortKey.value == true) Icon(Icons.Filled.Check, contentDescription = null) },
                                onClick = {
                                    sortKey.setValue(sortKey.value != true)
                                    menuExpanded.setValue(false)
                                },
                            )
                            DropdownMenuItem(
                                text = { Text("Reverse order") },
                                trailingIcon = { if (sortReversed.value == true) Icon(Icons.Filled.Check, contentDescription = null) },
                                onClick = {
                                    sortReversed.setValue(sortReversed.value != true)
                                    menuExpanded.setValue(false)
                                },
                            )
                        }
                    }
                },
            )
        }
    }
}

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.LinkOff
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** What the room devices screen shows and the handlers its controls call. */
class RoomDevicesPanelState(
    val searchOpen: Boolean,
    val search: String,
    val typedSearch: String,
    val onTypedSearchChange: Transformer,
    val onApplySearch: ActionCallback,
    val onOpenSearch: ActionCallback,
    val onCloseSearch: ActionCallback,
    val platform: Platform?,
    val onPlatformChange: Transformer,
    val onBack: ActionCallback,
    val isEmpty: Boolean,
    val rows: Transformer,
)

object RoomDevicesUi {
    /** Adds one row per device of the list; a connected device can be disconnected from its row. */
    @JvmStatic
    fun addRows(scope: LazyListScope, devices: List<DeviceEntry>, connectionManager: DeviceConnectionManager) {
        scope.items(devices.size, key = { devices[it].id + ":" + devices[it].kind.name }) { index ->
            val entry = devices[index]
            val name = entry.peer.displayName?.takeUnless { it.isBlank() } ?: entry.peer.id
            ListItem(
                headlineContent = { Text(name) },
                supportingContent = {
                    Text(listOfNotNull(DeviceFilters.platformOf(entry.peer)?.name, entry.state?.name).joinToString("  "))
                },
                trailingContent = {
                    if (entry.isActive()) {
                        IconButton(onClick = { connectionManager.cancelConnection(entry) }) {
                            Icon(Icons.Filled.LinkOff, contentDescription = null)
                        }
                    }
                },
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RoomDevicesPanel(state: RoomDevicesPanelState) {
    var platformMenu by remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (state.search.isBlank()) "WebRTC" else state.search) },
                navigationIcon = {
                    IconButton(onClick = { state.onBack.invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { state.onOpenSearch.invoke() }) {
                        Icon(Icons.Filled.Search, contentDescription = ErrorMessages.searchHint)
                    }
                    Box {
                        TextButton(onClick = { platformMenu = true }) {
                            Text(state.platform?.name ?: RoomStatusFilter.All.name)
                        }
                        DropdownMenu(expanded = platformMenu, onDismissRequest = { platformMenu = false }) {
                            DropdownMenuItem(text = { Text(RoomStatusFilter.All.name) }, onClick = {
                                state.onPlatformChange.transform(null)
                                platformMenu = false
                            })
                            for (platform in DeviceFilters.FILTER_SET) {
                                platform as Platform
                                DropdownMenuItem(text = { Text(platform.name) }, onClick = {
                                    state.onPlatformChange.transform(platform)
                                    platformMenu = false
                                })
                            }
                        }
                    }
                },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            if (state.searchOpen) {
                Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        value = state.typedSearch,
                        onValueChange = { state.onTypedSearchChange.transform(it) },
                        singleLine = true,
                        label = { Text(ErrorMessages.searchHint) },
                        modifier = Modifier.weight(1f),
                    )
                    IconButton(onClick = { state.onApplySearch.invoke() }) {
                        Icon(Icons.Filled.Search, contentDescription = null)
                    }
                    IconButton(onClick = { state.onCloseSearch.invoke() }) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
            }
            if (state.isEmpty) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(ErrorMessages.emptyListText)
                }
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    state.rows.transform(this)
                }
            }
        }
    }
}

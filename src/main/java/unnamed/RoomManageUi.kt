package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Checklist
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teldalor.ui.screen.webrtc.WebRtcRoomEditScreen

/** The room tabs are the room sources: rooms of the user's account (Official) and entered rooms (Other). */
typealias RoomCategory = RoomSource

/** The positions the room filter sheet may settle on. */
enum class SheetAnchor { Hidden, PartiallyExpanded, Expanded }

/** The filter sheet's settings: whether it skips the half-open position. */
class FilterSheetState(val skipPartiallyExpanded: Boolean)

/** Which rooms the host filter keeps: all, the joined room only, or every other room. */
enum class HostFilter { All, Current, Others }

/** Which rooms the status filter keeps: all, active (pinned) or inactive rooms. */
enum class RoomStatusFilter { All, Active, Inactive }

/** Keeps the selected room keys across recreation. */
val SelectedKeysSaver: Saver<MutableState<Set<String>>, ArrayList<String>> = Saver(
    save = { ArrayList(it.value) },
    restore = { mutableStateOf(it.toSet()) },
)

/** A sheet state that settles only on the given anchors; without PartiallyExpanded it never stops half open. */
@Composable
fun rememberFilterSheetState(anchors: Set<SheetAnchor>): FilterSheetState {
    val skip = SheetAnchor.PartiallyExpanded !in anchors
    return remember(skip) { FilterSheetState(skip) }
}

/** The navigator of the current composition, under the name the room screens call. */
@Composable
fun LocalAppNavigator.requireCurrent(): ScreenNavigator = requireAppNavigator()

/** True while a user account session is signed in. */
@Composable
fun hasSession(): Boolean = AuthSessionStore.stateRef.collectAsState().value != null

/** True when the room connection is up. */
fun isConnected(state: RoomConnectionState): Boolean = state == RoomConnectionState.Connected

/** Entered rooms are found by their name; account rooms by their ids only. */
fun isNameSearchable(category: RoomCategory): Boolean = category == RoomCategory.Other

/** True when this room is the joined one. */
fun isSameRoom(room: WebRtcRoomProfile, current: CurrentRoom?): Boolean =
    current != null && current.key == room.key

/** The key of the language the texts are shown in, as the string tables are keyed. */
fun currentLanguageTag(): String = LocaleState.currentLanguage()

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RoomManageTopBar(
    navigator: ScreenNavigator,
    selectionMode: Boolean,
    selectedCount: Int,
    allSelected: Boolean,
    hasActiveFilters: Boolean,
    activeFilterCount: Int,
    roomCount: Int,
    onToggleSelectAll: () -> Unit,
    onSelectionModeChange: (Boolean) -> Unit,
    onFilterClick: () -> Unit,
) {
    TopAppBar(
        title = {
            Text(if (selectionMode) "$selectedCount / $roomCount" else "WebRTC ($roomCount)")
        },
        navigationIcon = {
            if (selectionMode) {
                IconButton(onClick = { onSelectionModeChange(false) }) {
                    Icon(Icons.Filled.Close, contentDescription = ErrorMessages.cancelLabel)
                }
            } else {
                IconButton(onClick = { navigator.pop() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        actions = {
            if (selectionMode) {
                IconButton(onClick = onToggleSelectAll) {
                    Icon(
                        if (allSelected) Icons.Filled.Checklist else Icons.Filled.SelectAll,
                        contentDescription = ErrorMessages.getSelectAllLabel,
                    )
                }
            } else {
                IconButton(onClick = onFilterClick) {
                    Icon(Icons.Filled.FilterList, contentDescription = ErrorMessages.searchHint)
                }
                if (hasActiveFilters) {
                    Text(activeFilterCount.toString())
                }
                IconButton(onClick = { onSelectionModeChange(true) }) {
                    Icon(Icons.Filled.Checklist, contentDescription = null)
                }
            }
        },
    )
}

@Composable
fun RoomSelectionBar(visible: Boolean, selectedCount: Int, category: RoomCategory, onDelete: () -> Unit) {
    if (!visible) return
    BottomAppBar {
        Text("${category.label}: $selectedCount", modifier = Modifier.padding(horizontal = 16.dp).weight(1f))
        TextButton(onClick = onDelete, enabled = selectedCount > 0) {
            Icon(Icons.Filled.Delete, contentDescription = null)
            Text(ErrorMessages.deleteLabel)
        }
    }
}

@Composable
fun RoomCreateButton(navigator: ScreenNavigator, visible: Boolean) {
    if (!visible) return
    FloatingActionButton(onClick = { navigator.push(WebRtcRoomEditScreen(null)) }) {
        Icon(Icons.Filled.Add, contentDescription = null)
    }
}

@Composable
fun RoomManageContent(
    padding: PaddingValues,
    categories: List<RoomCategory>,
    category: RoomCategory,
    onCategoryChange: (RoomCategory) -> Unit,
    rooms: List<WebRtcRoomProfile>,
    currentRoom: CurrentRoom?,
    connectionState: RoomConnectionState,
    sessionState: List<DeviceEntry>,
    peerState: Set<ComparableHolder>,
    selectionMode: Boolean,
    selectedKeys: Set<String>,
    navigator: ScreenNavigator,
    onToggleSelection: (String) -> Unit,
    onRequestDelete: (WebRtcRoomProfile) -> Unit,
    onDeleteRoom: (WebRtcRoomProfile) -> Unit,
    onCleanUp: (Boolean) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(padding)) {
        if (categories.size > 1) {
            TabRow(selectedTabIndex = categories.indexOf(category).coerceAtLeast(0)) {
                for (tab in categories) {
                    Tab(selected = tab == category, onClick = { onCategoryChange(tab) }, text = { Text(tab.label) })
                }
            }
        }
        if (currentRoom != null) {
            val devices = sessionState.count { it.kind == SessionKind.WebRtc }
            Text(
                "${currentRoom.roomId}: ${connectionState.name} ($devices / ${peerState.size})",
                modifier = Modifier.padding(16.dp),
            )
        }
        if (!selectionMode && rooms.isNotEmpty()) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.End) {
                // Pins (true) or unpins (false) every listed room.
                TextButton(onClick = { onCleanUp(true) }) { Text(RoomStatusFilter.Active.name) }
                TextButton(onClick = { onCleanUp(false) }) { Text(RoomStatusFilter.Inactive.name) }
            }
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(rooms, key = { it.id }) { room ->
                val joined = isSameRoom(room, currentRoom) && isConnected(connectionState)
                ListItem(
                    headlineContent = { Text(room.name) },
                    supportingContent = { Text(room.roomId + "  " + room.wssUrl) },
                    leadingContent = if (selectionMode) {
                        { Checkbox(checked = room.key in selectedKeys, onCheckedChange = { onToggleSelection(room.key) }) }
                    } else null,
                    trailingContent = {
                        Row {
                            if (joined) {
                                Text(connectionState.name)
                            }
                            if (!selectionMode) {
                                IconButton(onClick = { if (joined) onDeleteRoom(room) else onRequestDelete(room) }) {
                                    Icon(Icons.Filled.Delete, contentDescription = ErrorMessages.deleteLabel)
                                }
                            }
                        }
                    },
                    modifier = Modifier.clickable {
                        if (selectionMode) onToggleSelection(room.key) else navigator.push(WebRtcRoomEditScreen(room))
                    },
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RoomFilterSheet(
    filterSheetState: FilterSheetState,
    query: String,
    onQueryChange: (String) -> Unit,
    hostFilter: HostFilter,
    onHostFilterChange: (HostFilter) -> Unit,
    statusFilter: RoomStatusFilter,
    onStatusFilterChange: (RoomStatusFilter) -> Unit,
    showStatusFilter: Boolean,
    activeFilterCount: Int,
    onApply: () -> Unit,
    onDismiss: () -> Unit,
    onReset: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = filterSheetState.skipPartiallyExpanded)
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                value = query,
                onValueChange = onQueryChange,
                label = { Text(ErrorMessages.searchHint) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (filter in HostFilter.entries) {
                    FilterChip(selected = filter == hostFilter, onClick = { onHostFilterChange(filter) }, label = { Text(filter.name) })
                }
            }
            if (showStatusFilter) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (filter in RoomStatusFilter.entries) {
                        FilterChip(selected = filter == statusFilter, onClick = { onStatusFilterChange(filter) }, label = { Text(filter.name) })
                    }
                }
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onReset, enabled = activeFilterCount > 0) { Text(RoomStatusFilter.All.name) }
                TextButton(onClick = onApply) { Text(ErrorMessages.confirmLabel) }
            }
        }
    }
}

@Composable
fun DialogConfirmButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(ErrorMessages.confirmLabel) }
}

@Composable
fun DialogCancelButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(ErrorMessages.cancelLabel) }
}

@Composable
fun DeleteRoomTitle() {
    Text(ErrorMessages.deleteConfirm)
}

@Composable
fun DeleteRoomMessage(room: WebRtcRoomProfile) {
    Text(formatTemplate(arrayOf(room.name), ErrorMessages.roomNameTemplate))
}

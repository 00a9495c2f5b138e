package com.teldalor.ui.screen.webrtc

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import unnamed.AppStrings
import unnamed.CurrentRoom
import unnamed.DeleteRoomMessage
import unnamed.DeleteRoomTitle
import unnamed.DeviceConnectionManager
import unnamed.DialogCancelButton
import unnamed.DialogConfirmButton
import unnamed.DisplayNamedHelper
import unnamed.HostFilter
import unnamed.LocalAppNavigator
import unnamed.RoomCategory
import unnamed.RoomConnectionState
import unnamed.RoomCreateButton
import unnamed.RoomFilterSheet
import unnamed.RoomManageContent
import unnamed.RoomManageTopBar
import unnamed.RoomSelectionBar
import unnamed.RoomStatusFilter
import unnamed.SelectedKeysSaver
import unnamed.SheetAnchor
import unnamed.SyncEngine
import unnamed.WebRtcRoomProfile
import unnamed.currentLanguageTag
import unnamed.formatTemplate
import unnamed.hasSession
import unnamed.isConnected
import unnamed.isNameSearchable
import unnamed.isSameRoom
import unnamed.rememberFilterSheetState
import unnamed.requireCurrent

// The first commit names DisplayNamed, whose render is the compiled form render(int, Composer) of the Java
// screens; a Kotlin @Composable render() overrides only DisplayNamedHelper's, as DeviceMessageScreen's does.
class WebRtcRoomManageScreen : DisplayNamedHelper {

    override val displayName: String get() = "WebRtcRoomManageScreen"

    /**
     * Returns a fixed string rather than a value read from any room or state, so every instance of
     * this screen reports the same display name.
     */
    @Composable
    override fun render() {
        val navigator = LocalAppNavigator.requireCurrent()
        val syncEngine = koinInject<SyncEngine>()
        val connectionManager = koinInject<DeviceConnectionManager>()
        val scope = rememberCoroutineScope()
        val notifier = remember { SnackbarHostState() }
        // The sheet gets only two anchors, so it is either fully hidden or fully expanded, with no
        // half-open stop.
        val filterSheetState = rememberFilterSheetState(setOf(SheetAnchor.Hidden, SheetAnchor.Expanded))
        // Each flow is collected as Compose state, so any new emission recomposes the screen and
        // re-runs the filtering below.
        val connectionState = connectionManager.connectionState.collectAsState()
        val currentRoom = connectionManager.currentRoom.collectAsState()
        val sessionState = connectionManager.sessionState.collectAsState()
        val peerState = connectionManager.peerState.collectAsState()
        // A non-null value here is what shows the confirmation dialog further down. It uses plain
        // remember instead of rememberSaveable, so a pending confirmation is not restored when the
        // state is recreated.
        val roomToDelete = remember { mutableStateOf<WebRtcRoomProfile?>(null) }
        val showFilterSheet = rememberSaveable { mutableStateOf(false) }
        // The filters come in committed and draft pairs: the list reads only the committed values,
        // and the sheet edits only the drafts until the user applies them.
        val searchQuery = rememberSaveable { mutableStateOf("") }
        val draftQuery = rememberSaveable { mutableStateOf("") }
        val hostFilter = rememberSaveable { mutableStateOf(HostFilter.All) }
        val draftHostFilter = rememberSaveable { mutableStateOf(HostFilter.All) }
        val statusFilter = rememberSaveable { mutableStateOf(RoomStatusFilter.All) }
        val draftStatusFilter = rememberSaveable { mutableStateOf(RoomStatusFilter.All) }
        val selectedCategory = rememberSaveable { mutableStateOf(RoomCategory.Other) }
        val selectionMode = rememberSaveable { mutableStateOf(false) }
        // A custom saver is supplied because the state holds a Set<String>.
        val selectedKeys = rememberSaveable(saver = SelectedKeysSaver) { mutableStateOf(emptySet<String>()) }
        val sessionActive = hasSession()
        val otherCategory = RoomCategory.Other
        // Without a session only the Other tab is offered; with one, every RoomCategory entry
        // becomes a tab, in enum order.
        val nestedActions: List<RoomCategory> =
            if (!sessionActive) listOf(otherCategory) else RoomCategory.entries.toList()
        val string = selectedCategory.value
        val officialCategory = RoomCategory.Official
        // Without a session the Official category falls back to Other.
        val value = if (string != officialCategory || sessionActive) string else otherCategory
        val lowerCase = searchQuery.value.trim()
        // The badge count adds one for each filter that differs from its default. For example, the
        // query "lab", HostFilter.Current and RoomStatusFilter.Active on the Other tab give 3; on
        // the Official tab the same settings give 2, because the status filter is not counted
        // there.
        val queryFilterCount = if (searchQuery.value.isBlank()) 0 else 1
        val stringBuilder =
            queryFilterCount + (if (hostFilter.value != HostFilter.All) 1 else 0) + (if (value == otherCategory && statusFilter.value != RoomStatusFilter.All) 1 else 0)
        val hasActiveFilters = stringBuilder > 0
        val inactiveRooms = syncEngine.rooms
        val next = ArrayList<WebRtcRoomProfile>()
        // A room is kept only if it passes the text, host, status and category tests, so the list
        // shows the rooms of one tab at a time.
        for (room in inactiveRooms) {
            val profileId = room.profileId
            val isActive = room.isActive
            val visible = room.category
            val name = room.name
            val id = room.roomId

            val query = lowerCase.trim()
            // A blank query matches every room.
            val formatStr = if (query.isBlank()) {
                true
            } else {
                // Matching ignores case and succeeds on any one field. For the query "lob", a room
                // whose id contains "Lobby" matches even when its name is not searchable. The name
                // is checked only when isNameSearchable accepts the room's category.
                val nameMatches = isNameSearchable(visible) && name.contains(query, ignoreCase = true)
                profileId.contains(query, ignoreCase = true)
                        || nameMatches
                        || id.contains(query, ignoreCase = true)
                        || visible.label.contains(query, ignoreCase = true)
                        || visible.name.contains(query, ignoreCase = true)
            }

            // A room counts as current only when it is the same room as the collected current room
            // and the connection state counts as connected, so a matching room that is still
            // connecting is treated as another room.
            val triple = isSameRoom(room, currentRoom.value)
                    && isConnected(connectionState.value)

            val isCurrentRoom = when (hostFilter.value) {
                HostFilter.All ->
                    true

                HostFilter.Current ->
                    triple

                HostFilter.Others ->
                    !triple
            }
            val isActiveResult: Boolean

            // On the Official tab the status filter is ignored, and every room passes this test
            // whatever isActive holds.
            if (value != officialCategory) {
                isActiveResult = when (statusFilter.value) {
                    RoomStatusFilter.All ->
                        true

                    RoomStatusFilter.Active ->
                        isActive

                    RoomStatusFilter.Inactive ->
                        !isActive
                }
            } else {
                isActiveResult = true
            }
            // The category test compares against the effective category, so a saved Official
            // selection without a session lists Other rooms.
            if (formatStr
                && isCurrentRoom
                && isActiveResult
                && visible == value
            ) {
                next.add(room)
            }
        }
        // The keys of the listed rooms define what may be selected and what select-all selects.
        val list = ArrayList<String>(next.size)
        for (room in next) {
            list.add(room.key)
        }
        val visibleKeys = list.toSet()
        // The selected rooms come out in list order. Only rooms that are still listed can be
        // included, even if stale keys remain in the set.
        val selectedRooms = ArrayList<WebRtcRoomProfile>()
        for (room in next) {
            if (selectedKeys.value.contains(room.key)) {
                selectedRooms.add(room)
            }
        }
        // Only the sizes are compared, so this relies on the selection being a subset of the
        // visible keys, which the effect below restores after each list change.
        val allSelected = visibleKeys.isNotEmpty() && selectedKeys.value.size == visibleKeys.size

        // Keyed on Unit, the refresh runs once each time the screen enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            syncEngine.refreshCache()
        }

        // The effective category is written back into the saved state. After the fallback has run,
        // a later session does not bring the Official tab back by itself.
        LaunchedEffect(sessionActive, value) {
            if (selectedCategory.value != value) {
                selectedCategory.value = value
            }
        }

        // Keeps the selection limited to the rooms that are currently listed.
        LaunchedEffect(visibleKeys, selectionMode.value) {
            // Leaving selection mode empties the selection, so it does not carry over into the
            // next time selection mode is turned on.
            if (!selectionMode.value) {
                selectedKeys.value = emptySet()
            } else {
                selectedKeys.value = selectedKeys.value.intersect(visibleKeys)
            }
        }

        Scaffold(
            topBar = {
                RoomManageTopBar(
                    navigator = navigator,
                    selectionMode = selectionMode.value,
                    selectedCount = selectedKeys.value.size,
                    allSelected = allSelected,
                    hasActiveFilters = hasActiveFilters,
                    activeFilterCount = stringBuilder,
                    roomCount = next.size,
                    onToggleSelectAll = {
                        selectedKeys.value = if (allSelected) emptySet() else visibleKeys
                    },
                    onSelectionModeChange = { selectionMode.value = it },
                    onFilterClick = {
                        restoreSearchState(
                            searchQuery,
                            draftQuery,
                            hostFilter,
                            draftHostFilter,
                            statusFilter,
                            draftStatusFilter,
                            showFilterSheet,
                        )
                    },
                )
            },
            bottomBar = {
                RoomSelectionBar(
                    visible = selectionMode.value,
                    selectedCount = selectedRooms.size,
                    category = value,
                    onDelete = {
                        scope.launch {
                            // Bulk delete works on selectedRooms, the selected rooms that are
                            // still listed, and not on the raw key set.
                            removeAllParticipants(
                                connectionManager,
                                syncEngine,
                                notifier,
                                currentRoom,
                                connectionState,
                                selectionMode,
                                selectedKeys,
                                selectedRooms,
                            )
                        }
                    },
                )
            },
            snackbarHost = { SnackbarHost(notifier) },
            floatingActionButton = {
                RoomCreateButton(navigator = navigator, visible = !selectionMode.value)
            },
        ) { padding ->
            RoomManageContent(
                padding = padding,
                categories = nestedActions,
                category = value,
                onCategoryChange = { selectedCategory.value = it },
                rooms = next,
                currentRoom = currentRoom.value,
                connectionState = connectionState.value,
                sessionState = sessionState.value,
                peerState = peerState.value,
                selectionMode = selectionMode.value,
                selectedKeys = selectedKeys.value,
                navigator = navigator,
                onToggleSelection = { key -> toggleSelection(selectedKeys, key) },
                onRequestDelete = { room -> roomToDelete.value = room },
                onDeleteRoom = { room ->
                    scope.launch {
                        // This path deletes right away with no dialog, while onRequestDelete only
                        // sets the room that the confirmation dialog shows.
                        removeParticipant(connectionManager, syncEngine, notifier, currentRoom, connectionState, room)
                    }
                },
                onCleanUp = { clean ->
                    scope.launch {
                        // Cleanup receives every room currently listed under the active filters,
                        // not only the selected ones.
                        deleteSelectedRooms(syncEngine, next, notifier, selectionMode, selectedKeys, clean)
                    }
                },
            )
        }

        // The status control is offered only on the Other tab. Apply copies all three drafts into
        // the committed values and closes the sheet. Cancel only closes it, so unapplied drafts
        // are overwritten the next time the sheet opens.
        if (showFilterSheet.value) {
            RoomFilterSheet(
                filterSheetState,
                draftQuery.value,
                { draftQuery.value = it },
                draftHostFilter.value,
                { draftHostFilter.value = it },
                draftStatusFilter.value,
                { draftStatusFilter.value = it },
                value == otherCategory,
                stringBuilder,
                {
                    searchQuery.value = draftQuery.value
                    hostFilter.value = draftHostFilter.value
                    statusFilter.value = draftStatusFilter.value
                    showFilterSheet.value = false
                },
                { showFilterSheet.value = false },
                {
                    // Reset clears the committed and draft values together and leaves the sheet
                    // open, so the list updates at once.
                    searchQuery.value = ""
                    draftQuery.value = ""
                    hostFilter.value = HostFilter.All
                    draftHostFilter.value = HostFilter.All
                    statusFilter.value = RoomStatusFilter.All
                    draftStatusFilter.value = RoomStatusFilter.All
                },
            )
        }

        val pendingRoom = roomToDelete.value
        if (pendingRoom != null) {
            AlertDialog(
                onDismissRequest = { roomToDelete.value = null },
                confirmButton = {
                    DialogConfirmButton(onClick = {
                        roomToDelete.value = null
                        selectedKeys.value = selectedKeys.value - pendingRoom.key
                        if (selectedKeys.value.isEmpty()) {
                            selectionMode.value = false
                        }
                        scope.launch {
                            // Unlike removeParticipant, the confirmed path sends the room without
                            // resetting the connection and shows no snackbar.
                            syncEngine.trySendItem(pendingRoom)
                        }
                    })
                },
                dismissButton = {
                    DialogCancelButton(onClick = { roomToDelete.value = null })
                },
                title = { DeleteRoomTitle() },
                text = { DeleteRoomMessage(pendingRoom) },
            )
        }
    }

    /**
     * These helpers take the screen's state holders as parameters, so the render lambdas only pass
     * references and all changes happen here.
     */
    companion object {

        @JvmStatic
        suspend fun removeParticipant(
            connectionManager: DeviceConnectionManager,
            syncEngine: SyncEngine,
            notifier: SnackbarHostState,
            currentRoom: State<CurrentRoom?>,
            connectionState: State<RoomConnectionState>,
            room: WebRtcRoomProfile,
        ) {
            // The connection is reset before the room is sent, and only when the room being
            // removed is the connected current room.
            if (isSameRoom(room, currentRoom.value) && isConnected(connectionState.value)) {
                connectionManager.reset()
            }
            syncEngine.trySendItem(room)
            // The message template is looked up by the current language tag and falls back to the
            // default strings when that language has no entry. The room's profile id is then
            // filled into the template.
            val roomUpdateErr =
                AppStrings.byLanguage[currentLanguageTag()]?.roomDeletedFormat ?: AppStrings.fallback.roomDeletedFormat
            notifier.showSnackbar(formatTemplate(arrayOf(room.profileId), roomUpdateErr.template))
        }

        @JvmStatic
        suspend fun removeAllParticipants(
            connectionManager: DeviceConnectionManager,
            syncEngine: SyncEngine,
            notifier: SnackbarHostState,
            currentRoom: State<CurrentRoom?>,
            connectionState: State<RoomConnectionState>,
            selectionMode: MutableState<Boolean>,
            selectedKeys: MutableState<Set<String>>,
            list: List<WebRtcRoomProfile>,
        ) {
            // One reset covers the whole batch if any listed room is the connected current room.
            if (list.any { isSameRoom(it, currentRoom.value) } && isConnected(connectionState.value)) {
                connectionManager.reset()
            }
            // The number returned by createBatch decides which message is shown. Selection mode
            // and the selection are cleared whatever that number is.
            val intValue = syncEngine.createBatch(list)
            selectionMode.value = false
            selectedKeys.value = emptySet()
            val roomCleanupMessage: String
            // A count of 3 formats the plural template with "3"; a count of zero or less shows the
            // fixed no-rooms message instead.
            if (intValue > 0) {
                val roomCleanupFormat =
                    AppStrings.byLanguage[currentLanguageTag()]?.roomsDeletedFormat ?: AppStrings.fallback.roomsDeletedFormat
                roomCleanupMessage = formatTemplate(arrayOf(intValue.toString()), roomCleanupFormat.template)
            } else {
                roomCleanupMessage =
                    AppStrings.byLanguage[currentLanguageTag()]?.noRoomsDeleted ?: AppStrings.fallback.noRoomsDeleted
            }
            notifier.showSnackbar(roomCleanupMessage)
        }

        @JvmStatic
        fun restoreSearchState(
            query: MutableState<String>,
            draftQuery: MutableState<String>,
            hostFilter: MutableState<HostFilter>,
            draftHostFilter: MutableState<HostFilter>,
            statusFilter: MutableState<RoomStatusFilter>,
            draftStatusFilter: MutableState<RoomStatusFilter>,
            showFilterSheet: MutableState<Boolean>,
        ) {
            // The drafts are seeded from the committed values before the sheet opens, so it always
            // starts from what is currently applied.
            draftQuery.value = query.value
            draftHostFilter.value = hostFilter.value
            draftStatusFilter.value = statusFilter.value
            showFilterSheet.value = true
        }

        @JvmStatic
        suspend fun deleteSelectedRooms(
            syncEngine: SyncEngine,
            list: ArrayList<WebRtcRoomProfile>,
            notifier: SnackbarHostState,
            selectionMode: MutableState<Boolean>,
            selectedKeys: MutableState<Set<String>>,
            clean: Boolean,
        ) {
            // Only the local ids of the passed rooms reach clearRooms, in list order.
            val ids = ArrayList<Long>(list.size)
            for (room in list) {
                ids.add(room.localId)
            }
            val intValue = syncEngine.clearRooms(ids, clean)
            selectionMode.value = false
            selectedKeys.value = emptySet()
            val errorMessage: String
            // The count and the clean flag choose one of four messages: for example, 2 with clean
            // gives the cleaned template filled with "2", and 0 without clean gives the
            // no-rooms-reset text. The cleaned template is read through roomsCleanedFormat()
            // instead of the language-map lookup used by the other three.
            if (intValue > 0 && clean) {
                errorMessage = formatTemplate(arrayOf(intValue.toString()), AppStrings.roomsCleanedFormat().template)
            } else if (intValue > 0) {
                val resetFormat =
                    AppStrings.byLanguage[currentLanguageTag()]?.roomsResetFormat ?: AppStrings.fallback.roomsResetFormat
                errorMessage = formatTemplate(arrayOf(intValue.toString()), resetFormat.template)
            } else if (clean) {
                errorMessage =
                    AppStrings.byLanguage[currentLanguageTag()]?.noRoomsCleaned ?: AppStrings.fallback.noRoomsCleaned
            } else {
                errorMessage =
                    AppStrings.byLanguage[currentLanguageTag()]?.noRoomsReset ?: AppStrings.fallback.noRoomsReset
            }
            notifier.showSnackbar(errorMessage)
        }

        @JvmStatic
        fun toggleSelection(selectedKeys: MutableState<Set<String>>, key: String) {
            val set: Set<String> = selectedKeys.value
            val updated: Set<String> = if (set.contains(key)) set - key else set + key
            selectedKeys.value = updated
        }
    }
}

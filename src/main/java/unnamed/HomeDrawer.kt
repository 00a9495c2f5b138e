package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import com.teldalor.ui.screen.sync.SyncEditScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The home screen's drawer, shown while the first button of the bottom bar has switched
 * [HomeViewModel.pathState] on. It gathers the drawer's states (tasks, bookmarks, the device,
 * WebRTC, file share, network and sync groups, and which groups the drawer's page settings show)
 * and lists the rows [DrawerContentBuilder] adds. Each screen opens through the home view model,
 * so it also hands the view model the navigator of the composition.
 */
object HomeDrawer {
    @JvmStatic
    @Composable
    fun show(viewModel: HomeViewModel) {
        val navigator = LocalScreenNavigator.currentOrThrow
        LaunchedEffect(viewModel, navigator) {
            viewModel.n = navigator
            val pending = viewModel.o
            if (pending != null) {
                viewModel.o = null
                viewModel.a(pending)
            }
        }
        val open = viewModel.pathState.collectAsState().value == true
        if (open) {
            Drawer(viewModel)
        }
    }

    @Composable
    private fun Drawer(viewModel: HomeViewModel) {
        val settings = rememberViewModel<DrawerSettings>()
        val storage = rememberViewModel<StorageRepository>()
        val tasks = rememberViewModel<TaskManager>()
        val drawerState = rememberDrawerState(DrawerValue.Open)
        // Closed by the scrim, a swipe or back, and whenever the home screen leaves for another.
        LaunchedEffect(drawerState) {
            snapshotFlow { drawerState.currentValue }.collect { if (it == DrawerValue.Closed) viewModel.e(false) }
        }
        DisposableEffect(viewModel) {
            onDispose { viewModel.e(false) }
        }
        BackHandler { viewModel.e(false) }

        val showDevice = settings.showDevice.collectAsState().value == true
        val showWebrtc = settings.showWebrtc.collectAsState().value == true
        val showNetwork = settings.showNetwork.collectAsState().value == true
        val showSync = settings.showSync.collectAsState().value == true
        val expandBookmark = settings.expandBookmark.collectAsState().value == true
        val expandDevice = settings.expandDevice.collectAsState().value == true
        val expandWebrtc = settings.expandWebrtc.collectAsState().value == true
        val expandNetwork = settings.expandNetwork.collectAsState().value == true
        val expandSync = settings.expandSync.collectAsState().value == true
        val path = storage.currentPath.collectAsState().value
        val desk = storage.currentFolderAlias.collectAsState().value
        val bookmarks: List<DrawerBookmark> = if (expandBookmark) bookmarksOf(rememberViewModel<PageRepository>()) else emptyList()

        // The groups' local states: the task group's and the device and network groups' own
        // expand switches, and the selection the local drop target waits for.
        val taskGroupExpanded = remember { SnapshotValueCell.of(false) }
        val deviceExpanded = remember { SnapshotValueCell.of(false) }
        val networkExpanded = remember { SnapshotValueCell.of(false) }
        val selection = remember { SnapshotValueCell.of(null) }

        val open = { kind: Int -> NavigationAction(viewModel, kind) }
        val bookmarkState = AppDrawerBookmarkUiState(
            path,
            desk,
            expandBookmark,
            // The drawer shows over the home screen's list, never over the recent or favourite list.
            false,
            false,
            bookmarks,
            Callback3 { bookmark ->
                storage.navigateTo((bookmark as DrawerBookmark).path)
                viewModel.e(false)
            },
            open(0),
            open(1),
            open(2),
            toggle(settings, "settings.drawer.expand.bookmark", settings.expandBookmark, expandBookmark),
        )
        // The known devices, session (HTTP) and WebRTC ones. A row opens the device's files once
        // connected; a session device not connected yet is connected first.
        val connection = rememberViewModel<DeviceConnectionManager>()
        val devices = connection.sessionList.toList()
        val openDevice = Transformer { device ->
            val entry = device as DeviceEntry
            val folder = connection.cachedFolders.firstOrNull { it.id == entry.id }
            if (folder != null) {
                StorageRepository.openLocation(storage, SourceType.Device, folder, null, 12)
                viewModel.e(false)
            } else if (entry.kind == SessionKind.Session) {
                connection.scope.launch { connection.connect(entry) }
            } else {
                open(3).invoke()
            }
        }
        // Add opens the devices page with its address field; the device whose connect to a typed
        // address failed stays pending until it is dismissed or connected again.
        val pending = connection.pendingDevice.collectAsState().value as PendingDevice?
        val deviceState = AppDrawerDeviceUiState(
            desk, expandDevice, 0, devices.filter { it.kind == SessionKind.Session }, devices.filter { it.kind == SessionKind.WebRtc }, pending?.device,
            ActionCallback { connection.setInputVisible(true); open(3).invoke() }, open(3), toggle(settings, "settings.drawer.expand.device", settings.expandDevice, expandDevice),
            openDevice, Transformer { connection.cancelConnection(it as DeviceEntry) }, ActionCallback { connection.pendingDevice.value = null },
            SuspendBiFunction { device, completion ->
                @Suppress("UNCHECKED_CAST")
                connection.connect((device as DeviceEntry).host, device.port, completion as kotlin.coroutines.Continuation<Any?>)
            },
        )
        // The pinned rooms, and the joined room with its connection state; a pinned room's row joins it.
        val rooms = rememberViewModel<SyncEngine>()
        LaunchedEffect(rooms) { rooms.refreshCache() }
        val room = connection.currentRoom.collectAsState().value
        val roomState = connection.connectionState.collectAsState().value
        val roomError = connection.roomError.collectAsState().value
        val webrtcState = WebrtcState(
            expandWebrtc, room != null, rooms.rooms.filter { it.pinned }, open(14), open(15), open(16),
            toggle(settings, "settings.drawer.expand.webrtc", settings.expandWebrtc, expandWebrtc),
            if (room == null) "" else listOfNotNull("${room.roomId}: ${roomState.name}", roomError).joinToString("  "),
            Transformer { connection.join(it as WebRtcRoomProfile) },
        )
        val shareState = DrawerShareState(emptyList<Any>(), false, false, open(4))
        // The saved network entries that can be opened now, then the pinned ones that can't; a
        // row opens its entry's place in the home screen's list.
        val networkStore = rememberViewModel<NetworkStore>()
        val hosts = networkStore.activeEntries.toList()
        val openEntry = Transformer { entry ->
            StorageRepository.openLocation(storage, SourceType.Network, (entry as DownloadEntry).endpoint, null, 12)
            viewModel.e(false)
        }
        val networkState = NetworkState(
            desk, true, expandNetwork, hosts, networkStore.knownVolumes.filter { it.endpoint.forceRefresh && it !in hosts }, null,
            open(10), open(11), toggle(settings, "settings.drawer.expand.network", settings.expandNetwork, expandNetwork),
            openEntry, Transformer { open(11).invoke() }, openEntry, open(11),
            Transformer { open(11).invoke() },
        )
        // The saved sync tasks while the group is expanded; a row opens its task.
        val scheduler = rememberViewModel<DownloadScheduler>()
        val syncState = AppDrawerSyncState(
            expandSync, if (expandSync) scheduler.tasks.toList() else emptyList(), open(12), open(13),
            toggle(settings, "settings.drawer.expand.sync", settings.expandSync, expandSync),
            Transformer { task -> viewModel.b(SyncEditScreen((task as SyncTask).id)) }, Transformer { open(13).invoke() },
        )
        // The easy file share: while its server runs, the address and port it listens on and the
        // number of shared items; its stop button stops the server.
        val share = rememberViewModel<EasyShareHost>()
        val server = share.server()
        val running = server.running
        val port = if (running) (rememberViewModel<AppSettings>().easyFilePortState.getValue() as Number).toInt() else 0
        val address = remember(running) { if (running) NetworkAddresses.list(AddressFilter.IPV4).firstOrNull() ?: "" else "" }
        val fileShareState = AppDrawerFileShareUiState(
            true, address, port, share.shareItems.size, 0, false, open(4), ActionCallback { server.stop() },
        )
        val content = DrawerContentBuilder(
            tasks, bookmarkState, storage, deviceState, webrtcState, shareState, networkState, syncState, viewModel,
            tasks.tasks, taskGroupExpanded, selection, SnapshotValueCell.of(desk),
            SnapshotValueCell.of(showDevice), deviceExpanded, SnapshotValueCell.of(showWebrtc), fileShareState,
            SnapshotValueCell.of(showNetwork), networkExpanded, SnapshotValueCell.of(showSync),
        )

        ModalNavigationDrawer(
            drawerState = drawerState,
            drawerContent = {
                ModalDrawerSheet {
                    // The drawer's own title bar: notifications and settings.
                    DrawerRows.TitleBar("") {
                        DrawerRows.Action(Icons.Filled.Notifications, ErrorMessages.notificationsTitle(), open(5))
                        DrawerRows.Action(Icons.Filled.Settings, LocalizedStrings.settingsTitle(), open(7))
                    }
                    LazyColumn { content.transform(ComposerScope.of(this)) }
                }
            },
        ) {}
    }

    /** Shows or hides a group's rows, stored in the drawer's page settings. */
    private fun toggle(settings: DrawerSettings, key: String, flow: Any, expanded: Boolean) = ActionCallback {
        settings.preferences.putBoolean(key, !expanded)
        @Suppress("UNCHECKED_CAST")
        (flow as MutableStateFlow<Any?>).value = !expanded
        SettingsEvents.notifyChanged(key)
    }

    /** The bookmarks of the place being browsed, loaded again each time the rows are shown. */
    @Composable
    private fun bookmarksOf(repository: PageRepository): List<DrawerBookmark> {
        LaunchedEffect(repository) {
            repository.loadAllPages()
        }
        return repository.cache.toList()
    }
}

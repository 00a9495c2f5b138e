/*
 * Shows the saved favorites as a filterable, searchable list and opens a chosen favorite in the
 * storage browser. Content loads the favorites once, then narrows and sorts them on every
 * recomposition. It hands the resulting list, together with the shared selection and filter state,
 * to the top bar, the action button and the body composables. The companion holds the selection
 * helpers and the open path. openFavorite resolves the target by location type, connecting a saved
 * session or mounting a known volume when needed. performFavoriteAction then either navigates
 * inside the current location or opens a new one, and pops this screen.
 */
package com.teldalor.ui.screen.file

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppScaffold
import unnamed.CacheList
import unnamed.ClockProvider
import unnamed.ComposeScreen
import unnamed.ConnectionPhase
import unnamed.ContentPath
import unnamed.SessionKind as DeviceType
import unnamed.ErrorFactory
import unnamed.LocalPathRoot
import unnamed.FileFavorite
import unnamed.LocalScreenNavigator
import unnamed.LocalizedStrings
import unnamed.LocationFilter
import unnamed.LocationType
import unnamed.MessageHost
import androidx.compose.runtime.MutableState as MutableScreenState
import unnamed.DeviceInfo as NfsClientSession
import unnamed.ResourceProvider
import unnamed.ScreenNavigator
import unnamed.StorageRepository
import unnamed.StringTable
import unnamed.NetworkStore as SyncPrefs
import unnamed.EntryTypeFilter as TypeFilter
import unnamed.FavoriteViewModel
import unnamed.VolumeLocation
import unnamed.currentLanguageCode
import unnamed.connect
import unnamed.connectedSessions
import unnamed.copy
import unnamed.deviceName
import unnamed.identifier
import unnamed.savedDevices
import unnamed.markFolderOpened
import unnamed.rememberResourceProvider
import unnamed.rememberViewModel

/**
 * Holds no state of its own; everything lives in composition or is passed into the companion
 * helpers.
 */
class FavoriteScreen : ComposeScreen {

    @Composable
    override fun Content() {
        val navigator = LocalScreenNavigator.currentOrThrow
        val scope = rememberCoroutineScope()
        val favoriteViewModel = rememberViewModel<FavoriteViewModel>()
        // The Unit key never changes, so this runs once per entry into composition; the list below
        // is derived from whatever favorites the view model holds at each recomposition.
        LaunchedEffect(Unit) {
            favoriteViewModel.loadFavorites()
        }
        val repo = rememberViewModel<StorageRepository>()
        val currentLocation = repo.currentLocation.collectAsState()
        val fileListState = repo.fileListState.collectAsState()
        val clock = rememberViewModel<ClockProvider>()
        val sync = rememberViewModel<SyncPrefs>()
        // Query, search, type and location filters use rememberSaveable and survive configuration
        // changes, while the dialog, sheet and selection flags use plain remember and start fresh.
        val query = rememberSaveable { mutableStateOf("") }
        val searchOpen = rememberSaveable { mutableStateOf(false) }
        val deleteDialog = remember { mutableStateOf(false) }
        val filterSheetOpen = remember { mutableStateOf(false) }
        val selectionMode = remember { mutableStateOf(false) }
        // selectedIds is changed in place by toggleSelection, clearSelection and the effect below;
        // an empty selectedDevices means no device filter applies.
        val selectedIds = remember { CacheList<Long>() }
        val selectedDevices = remember { CacheList<String>() }
        val typeFilter = rememberSaveable { mutableStateOf(TypeFilter.All) }
        val locationFilter = rememberSaveable { mutableStateOf(LocationFilter.All) }
        val resources = rememberResourceProvider()
        // Trimmed so a query of only spaces counts as no search; for example " rep " becomes "rep"
        // and matches "Report.pdf" ignoring case.
        val search = query.value.trim()

        // Every filter must pass, in order: entries with an empty path are dropped, then device,
        // type, location and name search, each skipped while set to All or empty. The result is
        // sorted by name ignoring case, so "A.txt" comes before "b.txt", and it is rebuilt on
        // every recomposition.
        val favorites = favoriteViewModel.favorites.asSequence()
            .filter { it.path.isNotEmpty() }
            .filter { selectedDevices.isEmpty() || it.deviceName in selectedDevices }
            .filter { typeFilter.value == TypeFilter.All || typeFilter.value.matches(it) }
            .filter { locationFilter.value == LocationFilter.All || locationFilter.value.matches(it) }
            .filter { search.isEmpty() || it.name.contains(search, ignoreCase = true) }
            .sortedWith(compareBy<FileFavorite, String>(String.CASE_INSENSITIVE_ORDER) { it.name })
            .toList()

        // Number of filters currently narrowing the list
        val activeFilterCount = (if (selectedDevices.isNotEmpty()) 1 else 0) +
            (if (typeFilter.value == TypeFilter.All) 0 else 1) +
            (if (locationFilter.value == LocationFilter.All) 0 else 1) +
            (if (search.isNotEmpty()) 1 else 0)
        // For example, one selected device plus the search text "x", with type and location left
        // at All, gives a count of 2.
        val filterActive = activeFilterCount > 0

        // Keyed on the filtered list, so narrowing the filters also prunes the selection: an id
        // hidden by a filter is dropped, and once none remain selection mode ends.
        LaunchedEffect(favorites) {
            // Drop selections whose favorite is no longer listed
            selectedIds.removeAll { id -> favorites.none { it.id == id } }
            if (selectedIds.isEmpty()) {
                selectionMode.value = false
            }
        }

        // The slots and the body receive the same state holders, so a change made through one,
        // such as toggling selection mode, is seen by the others on the next recomposition.
        AppScaffold(
            topBar = {
                FavoriteTopBar(
                    selectedIds, selectionMode, navigator, filterActive, searchOpen, query,
                    favorites, filterSheetOpen, activeFilterCount
                )
            },
            snackbarHost = {
                MessageHost(resources)
            },
            floatingActionButton = {
                FavoriteActionControls(
                    selectionMode, favoriteViewModel, scope, selectedIds, resources, deleteDialog
                )
            }
        ) { padding ->
            FavoriteContent(
                padding, favorites, scope, repo, navigator, clock, sync, favoriteViewModel,
                selectedIds, selectionMode, resources, filterSheetOpen, activeFilterCount, searchOpen,
                typeFilter, locationFilter, query, selectedDevices, deleteDialog, currentLocation,
                fileListState
            )
        }
    }

    companion object {

        /**
         * Takes the state holder rather than its value, so the flag is read at call time.
         */
        @JvmStatic
        fun isSelectionActive(isSelecting: MutableScreenState<Boolean>): Boolean =
            isSelecting.value

        /**
         * Removes the favorite's id if present or adds it if absent. The first added id turns
         * selection mode on and removing the last turns it off, so the mode follows whether
         * anything is selected.
         */
        @JvmStatic
        fun toggleSelection(
            selected: CacheList<Long>, selection: MutableScreenState<Boolean>, file: FileFavorite
        ) {
            val id = file.id
            if (selected.contains(id)) {
                selected.remove(id)
                if (selected.isEmpty()) {
                    selection.value = false
                }
            } else {
                selected.add(id)
                if (!isSelectionActive(selection)) {
                    selection.value = true
                }
            }
        }

        /**
         * Empties the id list and leaves selection mode; the flag comes first in the parameters
         * here, the reverse of toggleSelection.
         */
        @JvmStatic
        fun clearSelection(
            selected: MutableScreenState<Boolean>, cache: CacheList<Long>
        ) {
            cache.clear()
            selected.value = false
        }

        /**
         * Each failure shows a message through resources and returns without navigating. The
         * branch is chosen by locationType's ordinal, so the order of that enum's constants
         * decides which path runs, and an ordinal above 3 throws.
         */
        @JvmStatic
        suspend fun openFavorite(
            resources: ResourceProvider,
            clock: ClockProvider,
            sync: SyncPrefs,
            repo: StorageRepository,
            navigator: ScreenNavigator,
            locationType: LocationType,
            alias: String?,
            folderAddr: String,
            folderName: String,
            folderIsVm: Boolean
        ) {
            val resolvedAddr = if (folderIsVm) {
                folderAddr
            } else {
                // A file opens in its folder: the address is cut before the file's name, e.g.
                // "/share/docs/a.txt" with name "a.txt" gives "/share/docs/"; if the name is not
                // found the result is empty.
                folderAddr.substringBeforeLast(folderName, "")
            }
            when (locationType.ordinal) {
                // Ordinal 0 needs no lookup: a new LocalPathRoot is the request, and
                // performFavoriteAction treats any LocalPathRoot as matching one already open.
                0 -> performFavoriteAction(
                    repo, resolvedAddr, locationType, folderIsVm, navigator, folderAddr, LocalPathRoot()
                )

                1 -> {
                    // A null alias becomes empty, so a missing alias and a blank one both fail
                    // here.
                    val name = alias ?: ""
                    if (name.isBlank()) {
                        ErrorFactory.showMessage(resources, LocalizedStrings.openFailedMessage())
                        return
                    }
                    // Live sessions are matched by deviceName; the saved list below is searched by
                    // name and Session kind instead.
                    val nfsDevice = clock.connectedSessions.firstOrNull { it.deviceName == name }
                    if (nfsDevice != null) {
                        // already connected, open it right away
                        performFavoriteAction(
                            repo, resolvedAddr, locationType, folderIsVm, navigator, folderAddr, nfsDevice
                        )
                        return
                    }
                    val session = clock.savedDevices.firstOrNull { it.name == name && it.type == DeviceType.Session }
                    if (session == null) {
                        ErrorFactory.showMessage(resources, LocalizedStrings.openFailedMessage())
                        return
                    }
                    // Marks the saved entry as loading before connecting; setSessionStatus also
                    // drops live sessions with this name, of which there are none here because the
                    // lookup above failed.
                    setSessionStatus(
                        clock,
                        session.name, ConnectionPhase.Loading
                    )
                    // The live list is searched again after connect. If no session is found, the
                    // null result reaches the message below; if connect throws, the saved entry is
                    // also marked as failed.
                    val connected = try {
                        clock.connect(session)
                        clock.connectedSessions.firstOrNull { it.deviceName == name }
                    } catch (e: Exception) {
                        setSessionStatus(
                            clock, session.name,
                            ConnectionPhase.Fail
                        )
                        ErrorFactory.showMessage(resources, LocalizedStrings.openFailedMessage())
                        return
                    }
                    if (connected == null) {
                        ErrorFactory.showMessage(resources, LocalizedStrings.openFailedMessage())
                        return
                    }
                    performFavoriteAction(
                        repo, resolvedAddr, locationType, folderIsVm, navigator, folderAddr, connected
                    )
                }

                2 -> {
                    // The current language's table picks the text: variant 0 gives the primary
                    // message and any other variant the secondary one. A missing table or a null
                    // text falls back to the primary message.
                    val table = LocalizedStrings.tables[currentLanguageCode()]
                    val message = if (table != null) {
                        when (table.variant) {
                            0 -> StringTable.unavailablePrimary
                            else -> StringTable.unavailableSecondary
                        } ?: StringTable.unavailablePrimary
                    } else {
                        StringTable.unavailablePrimary
                    }
                    ErrorFactory.showMessage(resources, message)
                }

                3 -> {
                    val name = alias ?: ""
                    if (name.isBlank()) {
                        ErrorFactory.showMessage(resources, LocalizedStrings.openFailedMessage())
                        return
                    }
                    // Refreshes before looking up. A mounted volume is preferred; a volume that is
                    // only known is added to the mounted list before it is opened.
                    sync.refresh()
                    val mounted = sync.mountedVolumes.firstOrNull { it.location.identifier() == name }
                    val entry = mounted ?: sync.knownVolumes.firstOrNull { it.location.identifier() == name }
                    if (entry == null) {
                        ErrorFactory.showMessage(resources, LocalizedStrings.openFailedMessage())
                        return
                    }
                    if (mounted == null) {
                        sync.addMounted(entry)
                    }
                    performFavoriteAction(
                        repo, resolvedAddr, locationType, folderIsVm, navigator, folderAddr, entry.location
                    )
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Sets the phase on every saved Session entry with this name and removes every live
         * session whose deviceName matches.
         */
        @JvmStatic
        fun setSessionStatus(
            clock: ClockProvider, deviceName: String, phase: ConnectionPhase
        ) {
            clock.connectedSessions.removeAll { it.deviceName == deviceName }
            // The new list is built before clearing because map reads savedDevices, and clearing
            // first would leave it empty. Entries keep their order, and those that don't match are
            // reused unchanged.
            val sessions =
                clock.savedDevices.map { deviceInfo ->
                    if (deviceInfo.name == deviceName && deviceInfo.type == DeviceType.Session)
                        deviceInfo.copy(connectionPhase = phase)
                    else deviceInfo
                }
            clock.savedDevices.clear()
            clock.savedDevices.addAll(sessions)
        }

        /**
         * folderAddr is the resolved path to show and sourceAddr the favorite's stored address;
         * the two are the same when folderIsVm is true.
         */
        @JvmStatic
        suspend fun performFavoriteAction(
            repo: StorageRepository,
            folderAddr: String,
            locationType: LocationType,
            folderIsVm: Boolean,
            navigator: ScreenNavigator,
            sourceAddr: String,
            request: ContentPath
        ) {
            // Read once at call time, so a location change during the suspending calls below is
            // not seen by the comparison.
            val folDevCache = repo.currentLocation.value
            // true when the requested location is the one already open
            val changed = when {
                // Any two LocalPathRoot values count as the same location, so a reopen only
                // navigates inside the current one.
                folDevCache is LocalPathRoot && request is LocalPathRoot -> true
                // Sessions match by deviceName alone and volumes by identifier, so two different
                // objects for the same device or volume still count as the same place; all other
                // pairs fall back to equals.
                folDevCache is NfsClientSession && request is NfsClientSession -> folDevCache.deviceName == request.deviceName
                folDevCache is VolumeLocation && request is VolumeLocation -> folDevCache.identifier() == request.identifier()
                else -> folDevCache == request
            }
            // On a match only the path changes within the open location; otherwise the repository
            // opens the requested location at folderAddr.
            if (changed) {
                repo.navigateTo(folderAddr)
            } else {
                repo.openLocation(locationType, request, folderAddr, 4)
            }
            // Runs only when folderIsVm is false, on the IO dispatcher, and records the stored
            // address rather than the resolved folder.
            if (!folderIsVm) {
                withContext(Dispatchers.IO) {
                    markFolderOpened(sourceAddr)
                }
            }
            // The pop comes last, after each suspending step above has finished in order.
            navigator.pop()
        }
    }
}

package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileSelectionViewModel : ServiceComponent {
    /**
     * SYNCHRONIZED makes each resolve run at most once, even on first access from several threads.
     */
    private val dataRepositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { resolve<StorageRepository>() }
    private val selectionRepositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { resolve<SelectionHolder>() }
    private val userPreferencesLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { resolve<AppSettings>() }
    private val injectedServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { resolve<Any>() }
    private val injectedStoreLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { resolve<Any>() }
    private val taskManagerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { resolve<TaskManager>() }

    init {
        getKoin()
    }

    private val openOnRemoteFlow = MutableStateFlow(false)
    val openOnRemote: StateFlow<Boolean> = openOnRemoteFlow

    val pendingFiles: SnapshotStateList<FileEntry3> =
        Snapshot.withMutableSnapshot { mutableStateListOf<FileEntry3>() }

    @JvmField
    val selectedPathsFlow = MutableStateFlow<Set<String>>(emptySet())
    val selectedPaths: StateFlow<Set<String>> = selectedPathsFlow

    private val secondaryVisibleFlow = MutableStateFlow(false)
    val secondaryVisible: StateFlow<Boolean> = secondaryVisibleFlow

    private val primaryVisibleFlow = MutableStateFlow(false)
    val primaryVisible: StateFlow<Boolean> = primaryVisibleFlow

    private val busyFlow = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = busyFlow

    private val refreshingFlow = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = refreshingFlow

    private val showConfirmFlow = MutableStateFlow(false)
    val showConfirm: StateFlow<Boolean> = showConfirmFlow

    private val pendingFileFlow = MutableStateFlow<FileEntry3?>(null)
    val pendingFile: StateFlow<FileEntry3?> = pendingFileFlow

    val selectionMode = MutableStateFlow(false)

    val statusMessage = MutableStateFlow<String?>(null)

    private val activeFileFlow = MutableStateFlow<FileEntry3?>(null)
    val activeFile: StateFlow<FileEntry3?> = activeFileFlow

    /** The selected entries, under the name the file browser reads them by. */
    @JvmField
    val entries: SnapshotStateList<FileEntry3> = pendingFiles

    /** True while the selection waits to be moved into another folder. */
    @JvmField
    val cutPending: StateFlow<Boolean> = primaryVisibleFlow

    /** True while the selection waits to be copied into another folder. */
    @JvmField
    val copyPending: StateFlow<Boolean> = secondaryVisibleFlow

    private val newFolderDialogFlow = MutableStateFlow(false)

    @JvmField
    val newFolderDialogShown: StateFlow<Boolean> = newFolderDialogFlow

    private val renameDialogFlow = MutableStateFlow(false)

    @JvmField
    val renameDialogShown: StateFlow<Boolean> = renameDialogFlow

    private val deleteDialogFlow = MutableStateFlow(false)

    @JvmField
    val deleteDialogShown: StateFlow<Boolean> = deleteDialogFlow

    private val infoDialogFlow = MutableStateFlow(false)

    @JvmField
    val infoDialogShown: StateFlow<Boolean> = infoDialogFlow

    @JvmField
    val overlayShown: StateFlow<Boolean> = showConfirmFlow

    /** The selection as the app's list type (the same entries as [pendingFiles]). */
    @JvmField
    val Y: CacheList<FileEntry3> = CacheList(pendingFiles)

    /** The confirm prompt's flag, cut flag and copy flag, under the names the screen's actions use. */
    @JvmField
    val k2: MutableStateFlow<Boolean> = showConfirmFlow

    @JvmField
    val e2: MutableStateFlow<Boolean> = primaryVisibleFlow

    @JvmField
    val g2: MutableStateFlow<Boolean> = secondaryVisibleFlow

    /** The same selection list, under the name the item actions and the search read it by. */
    @JvmField
    val pendingList: CacheList<FileEntry3> = Y

    /** The details dialog's flag: an item's first action sets the pending file and raises it. */
    @JvmField
    val firstFlagFlow: FlagFlow = FlowCell(infoDialogFlow)

    /** The rename dialog's flag: an item's second action, or renaming one selected file, raises it. */
    @JvmField
    val secondFlagFlow: FlagFlow = FlowCell(renameDialogFlow)

    /** The selection mode flag as a state cell; a new search ends the selection mode. */
    @JvmField
    val i2: StateCell = FlowCell(selectionMode)

    /** Sets the file the confirm prompt is about; null clears it. */
    fun o(file: FileEntry3?) {
        pendingFileFlow.value = file
    }

    /** Shows or hides the new folder dialog. */
    fun n(visible: Boolean) {
        newFolderDialogFlow.value = visible
    }

    fun setRenameDialogShown(visible: Boolean) {
        renameDialogFlow.value = visible
    }

    fun setDeleteDialogShown(visible: Boolean) {
        deleteDialogFlow.value = visible
    }

    fun setInfoDialogShown(visible: Boolean) {
        infoDialogFlow.value = visible
    }

    /** Keeps the selection to be moved by the next paste. */
    fun markCut() {
        secondaryVisibleFlow.value = false
        primaryVisibleFlow.value = true
    }

    /** Keeps the selection to be copied by the next paste. */
    fun markCopy() {
        primaryVisibleFlow.value = false
        secondaryVisibleFlow.value = true
    }

    /** Adds [file] to the selection, or takes it out when it is selected. */
    fun toggle(file: FileEntry3) {
        if (!pendingFiles.remove(file)) {
            pendingFiles.add(file)
        }
        selectedPathsFlow.value = pendingFiles.map { it.path }.toSet()
    }

    fun replacePending(files: List<FileEntry3>) {
        val entries = pendingFiles
        entries.clear()
        entries.addAll(files)
        // The selection becomes every path in the new list; duplicate paths collapse into one
        // entry.
        selectedPathsFlow.value = files.map { it.path }.toSet()
    }

    fun clearPending() {
        pendingFiles.clear()
        selectedPathsFlow.value = emptySet()
    }

    fun setOpenOnRemote(value: Boolean) {
        openOnRemoteFlow.value = value
    }

    fun setPendingFile(file: FileEntry3) {
        activeFileFlow.value = file
    }

    fun openRemoteFile(file: FileEntry3) {
        val settings = userPreferencesLazy.value
        var saveDir = (settings.remoteOpenDirFlow.value as String).trim()
        if (saveDir.isBlank()) {
            // No download directory configured, fall back to the app cache.
            saveDir = AppContext.get().cacheDir.absolutePath
        }
        // pendingFile is cleared before any return below, so every exit leaves the confirm state
        // closed.
        dismissConfirm()
        val manager = taskManagerLazy.value
        val separator = File.separator
        // A separator is added only when saveDir lacks one, so "/dl" and "/dl/" give the same
        // prefix.
        val path = HashUtils.concat(if (saveDir.endsWith(separator)) saveDir else saveDir + separator, file.name)
        // The name is joined and canonicalised first, so a name containing ".." or a separator
        // that resolves outside saveDir, or back to saveDir itself, ends the call without
        // downloading.
        if (!isInsideDirectory(saveDir, path)) {
            return
        }
        // The local copy gets the local path and SourceType.Local, and keeps the remote file's
        // other metadata.
        val entry = file.copyWith(path = path, protocol = SourceType.Local, protocolId = "")
        val request = CacheEntry(
            type = JobId.Copy,
            metadata = mapOf("path" to file.path),
            sourceType = file.protocol,
            sourceId = file.protocolId
        )
        manager.addTask(request)
        manager.scheduleEnqueue(request) {
            // The copy is opened once it is complete.
            if (file.copyTo(request, path, manager).getOrDefault(false)) {
                withContext(Dispatchers.Main) { HomeContent.open(AppContext.get(), entry) }
            }
        }
    }

    private fun isInsideDirectory(baseDir: String, target: String): Boolean {
        val base = File(baseDir).canonicalFile.toPath()
        val resolved = File(target).canonicalFile.toPath()
        // The path must sit strictly below the directory. Path.startsWith compares whole name
        // elements, so "/dl2/a" is not inside "/dl", and a target that resolves to "/dl" itself is
        // rejected.
        return resolved != base && resolved.startsWith(base)
    }

    fun finishOpen(saveChoice: Boolean, openNow: Boolean) {
        // The confirm setting is written to both prefs.settings and prefs.values so the prompt is
        // not shown again.
        if (saveChoice) {
            val prefs = userPreferencesLazy.value
            HashUtils.putBoolean(prefs.settings, "settings.file.remoteOpenConfirm", false)
            prefs.remoteOpenConfirmState.updateState(null, false)
        }
        showConfirmFlow.value = false
        if (openNow) {
            // With no pending file, openNow only closes the dialog.
            pendingFileFlow.value?.let { openRemoteFile(it) } ?: dismissConfirm()
        } else {
            dismissConfirm()
        }
    }

    fun dismissConfirm() {
        showConfirmFlow.value = false
        pendingFileFlow.value = null
    }

    fun deleteSelected() {
        val selected = selectedPathsFlow.value
        if (selected.isEmpty()) return
        // Every entry whose path is selected is removed, duplicates included.
        pendingFiles.removeAll { it.path in selected }
        selectedPathsFlow.value = emptySet()
    }

    fun getRepository(): StorageRepository {
        return dataRepositoryLazy.value
    }

    suspend fun resolveAndOpen(path: String) {
        val file = getRepository().findFile(path).getOrNull()
        if (file != null) {
            val directory = PathText.directoryPart(file.path, file.name, "")
            replacePending(listOf(file))
            // Falls back to the file's own path when it has no directory part.
            getRepository().showDirectory(if (directory.isBlank()) file.path else directory)
        }
    }

    /**
     * Pastes a waiting cut (moved) or copy (copied) into [folder] from [scope]; false when
     * nothing waits.
     */
    fun pasteInto(scope: CoroutineScope, folder: String): Boolean {
        when {
            primaryVisibleFlow.value -> scope.launch { openByNameSuspend(folder) }
            secondaryVisibleFlow.value -> scope.launch { openFileSuspend(FileSimpleInfo.create(folder)) }
            else -> return false
        }
        return true
    }

    fun clearSecondary() {
        secondaryVisibleFlow.value = false
        // The shared holder's items are cleared along with the pending list and selection.
        selectionRepositoryLazy.value.items.clear()
        clearPending()
    }

    fun clearPrimary() {
        primaryVisibleFlow.value = false
        selectionRepositoryLazy.value.items.clear()
        clearPending()
    }

    suspend fun openFileSuspend(file: FileEntry3) {
        getRepository().operations.openFile(file, pendingFiles, selectionRepositoryLazy.value)
        clearSecondary()
    }

    suspend fun openByNameSuspend(fullPath: String) {
        getRepository().operations.openName(fullPath, pendingFiles, selectionRepositoryLazy.value)
        clearPrimary()
    }
}

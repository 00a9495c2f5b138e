package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FileSelectionViewModel : ServiceComponent {
    /**
     * SYNCHRONIZED makes each resolve run at most once, even on first access from several threads.
     */
    private val dataRepositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { resolve<StorageRepository>() }
    private val selectionRepositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { resolve<SelectionHolder>() }
    private val userPreferencesLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { resolve<AppSettings>() }
    private val injectedServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { resolve<Any>() }
    private val injectedStoreLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { resolve<Any>() }

    init {
        AppUtil.createDefaultInstance()
    }

    private val openOnRemoteFlow = MutableStateFlow(false)
    val openOnRemote: StateFlow<Boolean> = openOnRemoteFlow

    val pendingFiles: SnapshotStateList<FileEntry3> =
        Snapshot.withMutableSnapshot { mutableStateListOf<FileEntry3>() }

    private val selectedPathsFlow = MutableStateFlow<Set<String>>(emptySet())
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
        var saveDir = settings.remoteDir.valueFlow.value.trim()
        if (saveDir.isBlank()) {
            // No download directory configured, fall back to the app cache.
            saveDir = AppContext.get().cacheDir.absolutePath
        }
        // pendingFile is cleared before any return below, so every exit leaves the confirm state
        // closed.
        dismissConfirm()
        val manager = getRepository().remoteSessionState.value
        val downloader = manager.gateway
        val session = manager.session
        // On JS, a directory the session already has cached is downloaded directly, skipping the
        // path check and the copy task.
        if (PlatformInfo.runningPlatform == Platform.JS && file.isDirectory && session.findCachedEntry(file) != null) {
            session.startDownload(file, saveDir)
            return
        }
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
        // The local copy gets a fresh id, the local path and SourceType.Local, and keeps the
        // remote file's other metadata.
        val entry = FileEntry3.create(
            EntryIds.newId(),
            file.name,
            file.size,
            file.isDirectory,
            file.modifiedAt,
            path,
            file.mimeType,
            file.createdAt,
            file.isHidden,
            file.thumbnail,
            SourceType.Local
        )
        val request = TransferRequest2(
            type = TransferType.Copy,
            params = mapOf("path" to file.path),
            sourceType = file.sourceType,
            accountId = file.accountId
        )
        downloader.addTask(request)
        downloader.scheduleEnqueue(request) {
            manager.runCopy(request, file, entry, saveDir, path)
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
            SettingsFlows.put(prefs.values, null, false, "settings.file.remoteOpenConfirm")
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

package unnamed

import android.os.Environment
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.mp.KoinPlatform

/**
 * What the file browser shows: the place being browsed (device storage, a device, a share or a
 * network entry), the folder open in it, that folder's entries and the free space around it.
 */
class StorageRepository {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The place being browsed; the device storage until another one is opened. */
    @JvmField
    val currentFolder: MutableStateFlow<ContentPath> = MutableStateFlow(LocalPathRoot())

    @JvmField
    val currentFolderAlias: StateFlow<ContentPath> = currentFolder

    @JvmField
    val currentLocation: StateFlow<ContentPath> = currentFolder

    /** The folder open in [currentFolder]. */
    @JvmField
    val currentPath: MutableStateFlow<String> = MutableStateFlow(localRoot())

    private val statsFlow = MutableStateFlow(StorageStats())

    /** Free and total bytes of the storage [currentPath] lies on. */
    @JvmField
    val selectedItemAlias: StateFlow<StorageStats> = statsFlow

    /** The entries of the open folder, as last listed. */
    @JvmField
    val cacheStore: CacheList<FileSimpleInfo> = CacheList()

    /** Names the user gave to places, by the key of the place. */
    @JvmField
    val pathByKey: MutableMap<String, String> = ConcurrentHashMap()

    private val loadingFlow = MutableStateFlow(false)

    /** True while the open folder is being listed. */
    @JvmField
    val loading: StateFlow<Boolean> = loadingFlow

    /** The same listing state, under the name the favorites screen reads it by. */
    @JvmField
    val fileListState: StateFlow<Boolean> = loadingFlow

    private val errorFlow = MutableStateFlow<String?>(null)

    /** Why the last listing failed; null after a listing that worked. */
    @JvmField
    val listError: StateFlow<String?> = errorFlow

    init {
        scope.launch { refresh() }
    }

    /** Opens [path] in the current place; its entries follow once listed. */
    fun navigateTo(path: String) {
        currentPath.value = path
        scope.launch { refresh() }
    }

    /** Lists the open folder again and publishes its entries and the free space around it. */
    suspend fun refresh(): Result<List<FileSimpleInfo>> {
        val location = currentFolder.value
        val path = currentPath.value
        loadingFlow.value = true
        try {
            val result = list(location, path)
            // A listing that arrives after the user moved on is dropped.
            if (currentFolder.value != location || currentPath.value != path) {
                return result
            }
            result.onSuccess { entries ->
                withContext(Dispatchers.Main.immediate) {
                    cacheStore.clear()
                    cacheStore.addAll(entries)
                }
                errorFlow.value = null
            }.onFailure { error ->
                errorFlow.value = error.message ?: error.toString()
            }
            statsFlow.value = if (location is LocalPathRoot) localStats(path) else StorageStats()
            return result
        } finally {
            loadingFlow.value = false
        }
    }

    /** Lists the open folder again. */
    suspend fun refreshAll() {
        refresh()
    }

    /**
     * Whether the open place can be read: on the device storage whether storage access was
     * granted, elsewhere whether the open folder can be listed.
     */
    suspend fun checkAccess(): Result<Boolean> {
        val location = currentFolder.value
        return if (location is NetworkEndpoint || location is DeviceInfo) {
            list(location, currentPath.value).map { true }
        } else if (hasStorageAccess(AccessPolicy.Allowed)) {
            Result.success(true)
        } else {
            storageAccessDenied()
        }
    }

    /** Lists one folder of [location]. */
    suspend fun list(location: ContentPath, path: String): Result<List<FileSimpleInfo>> =
        if (location is NetworkEndpoint) {
            location.listVisibleFiles(fileInfoFromPath(path, SourceType.Network, location.name, true), "")
        } else if (location is DeviceInfo) {
            // A device whose session has closed throws from its request; its listing fails as others do.
            runCatching { location.pathClient.listPath(ListPathRequest(path)) }.getOrElse { Result.failure(it) }
        } else {
            LocalFileSystem.list(path)
        }

    /** Makes a folder called [name] in the open folder and lists the folder again. */
    suspend fun createFolder(name: String): Result<Boolean> {
        val location = currentFolder.value
        val parent = currentPath.value
        val separator = location.pathSeparator
        val target = if (parent.endsWith(separator)) parent + name else parent + separator + name
        val result = if (location is NetworkEndpoint) {
            location.writeFile(parent, name)
        } else {
            withContext(Dispatchers.IO) {
                when {
                    !hasStorageAccess(AccessPolicy.Allowed) -> storageAccessDenied()
                    isRestrictedPath(AccessPolicy.Allowed, target) -> restrictedPathError()
                    else -> runFileAction({ makeDirectory(target) }, { directoryExists(target) })
                }
            }
        }
        refresh()
        return result
    }

    /**
     * Copies [entries] into [folder] (the open folder unless given), or moves them when [move]
     * is set, then lists the open folder again. Entries whose names are taken in [folder] are
     * handed to [holder] first, and only those the user lets replace go on; without a holder they
     * all go on. A local move renames when it can; otherwise each source is removed once its copy
     * is complete. The first error is returned after every entry was tried.
     */
    suspend fun paste(
        entries: List<FileSimpleInfo>,
        move: Boolean,
        folder: String = currentPath.value,
        holder: SelectionHolder? = null,
    ): Result<Boolean> {
        val location = currentFolder.value
        val separator = location.pathSeparator
        var chosen = entries
        if (holder != null) {
            val taken = list(location, folder).getOrDefault(emptyList()).map { it.name }.toSet()
            val clashes = entries.filter { it.name in taken }
            if (clashes.isNotEmpty()) {
                holder.update(clashes.map { ReplaceChoice(it) })
                holder.resolved.first { it }
                val kept = holder.conflicts.map { it.file }.toSet()
                chosen = entries.filter { it.name !in taken || it in kept }
            }
        }
        var failure: Throwable? = null
        for (entry in chosen) {
            val target = if (folder.endsWith(separator)) folder + entry.name else folder + separator + entry.name
            // Pasting an entry into the folder it is in would copy it onto itself.
            if (target == entry.path) {
                continue
            }
            // A folder pasted into itself or into a folder below it would be copied into itself, and a move would then delete it.
            if (entry.isDirectory && (folder + separator).startsWith(entry.path.removeSuffix(separator) + separator)) {
                if (failure == null) failure = IllegalStateException("Cannot move a directory into itself")
                continue
            }
            val local = entry.protocol == SourceType.Local && location is LocalPathRoot
            if (move && local && withContext(Dispatchers.IO) { File(entry.path).renameTo(File(target)) }) {
                continue
            }
            val copied = entry.copyWithProgress(target, { currentCoroutineContext().isActive }, null)
            if (copied.getOrDefault(false)) {
                if (move && entry.protocol == SourceType.Local) {
                    withContext(Dispatchers.IO) { deleteLocalPath(entry.path) }.onFailure { if (failure == null) failure = it }
                }
            } else if (failure == null) {
                failure = copied.exceptionOrNull() ?: IOException(LocalizedStrings.copyFailed())
            }
        }
        refresh()
        // The open folder shows why the paste failed until it is listed again.
        failure?.let { errorFlow.value = it.message ?: it.toString() }
        return failure?.let { Result.failure(it) } ?: Result.success(true)
    }

    /** Deletes [entries] from the open place, then lists the open folder again. The first error is returned after every entry was tried. */
    suspend fun delete(entries: List<FileSimpleInfo>): Result<Boolean> {
        val location = currentFolder.value
        var failure: Throwable? = null
        for (entry in entries) {
            val result = if (location is NetworkEndpoint) {
                location.removeEntry(entry)
            } else if (location is DeviceInfo) {
                // A device's entry is removed by the device, through its session; one answer for the one path.
                runCatching { location.pathClient.deleteAll(listOf(entry.path)) }.getOrElse { Result.failure(it) }.map { it.single() }
            } else {
                withContext(Dispatchers.IO) { deleteLocalPath(entry.path) }
            }
            result.onFailure { if (failure == null) failure = it }
        }
        refresh()
        return failure?.let { Result.failure(it) } ?: Result.success(true)
    }

    /** Gives [entry] of the open folder the name [name] in the open place, then lists the open folder again. */
    suspend fun rename(entry: FileSimpleInfo, name: String): Result<Boolean> {
        val location = currentFolder.value
        val parent = currentPath.value
        val result = if (location is CrossEndpointCopy) location.rename(parent, entry.name, name) else withContext(Dispatchers.IO) { LocalFiles.rename(parent, entry.name, name) }
        refresh()
        return result
    }

    /** Pastes held for the selection: copied into a folder entry, or moved to a folder path. */
    @JvmField
    val operations: PasteOperations = PasteOperations(this)

    class PasteOperations(private val repository: StorageRepository) {
        /** Copies [files] into the folder [destination], asking [holder] about clashing names. */
        suspend fun openFile(destination: FileSimpleInfo, files: List<FileSimpleInfo>, holder: SelectionHolder): Result<Boolean> =
            repository.paste(files.toList(), false, destination.path, holder)

        /** Moves [files] into the folder at [path], asking [holder] about clashing names. */
        suspend fun openName(path: String, files: List<FileSimpleInfo>, holder: SelectionHolder): Result<Boolean> =
            repository.paste(files.toList(), true, path, holder)
    }

    /** The entry at [path] in the open place. */
    suspend fun findFile(path: String): Result<FileSimpleInfo> {
        val location = currentFolder.value
        return if (location is NetworkEndpoint) {
            location.getEntry(fileInfoFromPath(path, SourceType.Network, location.name, false))
        } else {
            withContext(Dispatchers.IO) { statLocalFile(path) }
        }
    }

    /** Opens the folder at [path] in the current place. */
    fun showDirectory(path: String) = navigateTo(path)

    /** Opens [location] at [path] (its own starting folder when null); its entries follow once listed. */
    fun openLocation(kind: SourceType, location: ContentPath, path: String?, mask: Int = 0) {
        scope.launch { open(location, path) }
    }

    /** Opens [location] at [path] (its own starting folder when null) and lists it. */
    suspend fun open(location: ContentPath, path: String?): Result<List<FileSimpleInfo>> {
        currentFolder.value = location
        currentPath.value = path ?: startPath(location)
        return refresh()
    }

    /** Runs the failed [task] again on the task manager, without waiting for it. */
    fun ensureLoaded(task: CacheEntry) {
        scope.launch { KoinPlatform.getKoin().get<TaskManager>().retryTask(task.id) }
    }

    companion object {
        /**
         * Opens [location] in [repository] without waiting for the listing. [path] null starts in
         * the place's own starting folder.
         */
        @JvmStatic
        fun openLocation(repository: StorageRepository, kind: SourceType, location: ContentPath, path: String?, mask: Int) {
            repository.openLocation(kind, location, path, mask)
        }

        /** The folder browsing of the device storage starts in. */
        @JvmStatic
        fun localRoot(): String = Environment.getExternalStorageDirectory().absolutePath

        /** The folder browsing of [location] starts in. */
        @JvmStatic
        fun startPath(location: ContentPath): String =
            location.path().ifBlank { if (location is LocalPathRoot) localRoot() else location.pathSeparator }

        private fun localStats(path: String): StorageStats {
            val file = File(path)
            return StorageStats(file.usableSpace, file.totalSpace)
        }
    }
}

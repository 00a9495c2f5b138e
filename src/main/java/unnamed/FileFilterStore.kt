package unnamed

import app.cash.sqldelight.db.QueryResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The file filters of the FileFilter table and the choices the file list is shown with: which
 * filters are selected and the sort order. Lists ask [sortFiles] for what to show.
 */
class FileFilterStore(private val driver: DatabaseDriver) {
    @JvmField
    val dispatcher: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Every filter, in the table's order. */
    @JvmField
    var allFilters: List<FileFilter> = emptyList()

    /** The filters as the file list looks them up. */
    @JvmField
    val iconCache: CacheList<FileFilter> = CacheList()

    /** The filters by name. */
    @JvmField
    var iconsByName: Map<String, FileFilter> = emptyMap()

    private val revision = MutableStateFlow(0)

    /** Counts the changes to the filters, the selection or the order; lists sort again on each. */
    @JvmField
    val sortOrder: StateFlow<Int> = revision

    private val dialogShown = MutableStateFlow(false)

    /** True while the filter sheet is open. */
    @JvmField
    val revisionState: StateFlow<Boolean> = dialogShown

    private val editing = MutableStateFlow(false)

    /** True while a filter is being changed. */
    @JvmField
    val modifiedState: StateFlow<Boolean> = editing

    /** The names of the selected filters; none selected shows every file. */
    @JvmField
    val MutableSelectedNames: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())

    /** The order files are listed in. */
    @JvmField
    val sortMode: MutableStateFlow<FileSortOrder> = MutableStateFlow(FileSortOrder.NameAsc)

    init {
        dispatcher.launch { reloadFilters() }
        // A new selection or order makes the lists sort again.
        dispatcher.launch {
            combine(MutableSelectedNames, sortMode) { names, order -> names to order }
                .drop(1)
                .collect { incrementRevision() }
        }
    }

    fun setDialogShown(shown: Boolean) {
        dialogShown.value = shown
    }

    fun setActive(active: Boolean) {
        editing.value = active
    }

    fun incrementRevision() {
        revision.update { it + 1 }
    }

    /** Publishes [allFilters] for lookups and drops selections of filters that are gone. */
    fun updateFilterStates() {
        val filters = allFilters
        iconsByName = filters.associateBy { it.name }
        iconCache.clear()
        iconCache.addAll(filters)
        MutableSelectedNames.value = MutableSelectedNames.value.filterTo(LinkedHashSet()) { it in iconsByName }
        incrementRevision()
    }

    /** Reads the filters from the database again. */
    suspend fun reloadFilters(): List<FileFilter> {
        val filters = withContext(Dispatchers.IO) {
            driver.sqlDriver.executeQuery(
                null,
                "SELECT FileFilter.id, FileFilter.name, FileFilter.type, FileFilter.extensions, FileFilter.icon, FileFilter.sort FROM FileFilter ORDER BY sort, id",
                { cursor ->
                    val rows = ArrayList<FileFilter>()
                    while (cursor.next().value) {
                        rows.add(
                            FileFilter(
                                cursor.getLong(0) ?: 0L,
                                cursor.getString(1) ?: "",
                                cursor.getString(2) ?: "",
                                FileFilter.parseExtensions(cursor.getString(3) ?: ""),
                                cursor.getString(4),
                                cursor.getLong(5) ?: 0L,
                            )
                        )
                    }
                    QueryResult.Value(rows)
                },
                0,
            ).value
        }
        withContext(Dispatchers.Main.immediate) {
            allFilters = filters
            updateFilterStates()
        }
        return filters
    }

    /** Stores [extensions] as the extensions of the filter [filterId] and reads the filters again. */
    suspend fun resume(extensions: List<*>, filterId: Long): List<FileFilter> {
        val text = extensions.map { it.toString().trim().trimStart('.') }.filter { it.isNotEmpty() }.joinToString(",")
        withContext(Dispatchers.IO) {
            driver.sqlDriver.execute(null, "UPDATE FileFilter SET extensions = ? WHERE id = ?", 2) {
                bindString(0, text)
                bindLong(1, filterId)
            }
            driver.sqlDriver.notifyListeners("FileFilter")
        }
        return reloadFilters()
    }

    /** Adds a filter named [name] without extensions, after the others, and reads the filters again. */
    suspend fun create(name: String): List<FileFilter> {
        withContext(Dispatchers.IO) {
            driver.sqlDriver.execute(
                null,
                "INSERT INTO FileFilter (name, type, extensions, sort) VALUES (?, ?, '', (SELECT IFNULL(MAX(sort), 0) + 1 FROM FileFilter))",
                2,
            ) {
                bindString(0, name)
                bindString(1, name)
            }
            driver.sqlDriver.notifyListeners("FileFilter")
        }
        return reloadFilters()
    }

    /** Removes the filter [filterId] and reads the filters again. */
    suspend fun delete(filterId: Long): List<FileFilter> {
        withContext(Dispatchers.IO) {
            driver.sqlDriver.execute(null, "DELETE FROM FileFilter WHERE id = ?", 1) {
                bindLong(0, filterId)
            }
            driver.sqlDriver.notifyListeners("FileFilter")
        }
        return reloadFilters()
    }

    /** The filter stored under [filterId], read from the database. */
    suspend fun load(filterId: Long): FileFilter? = reloadFilters().firstOrNull { it.id == filterId }

    /**
     * [items] as the list shows them: folders always, files only when they match a selected
     * filter (all files when none is selected), in [sortMode].
     */
    fun sortFiles(items: List<FileSimpleInfo>): List<FileSimpleInfo> {
        val selected = MutableSelectedNames.value.mapNotNull { iconsByName[it] }
        val shown = if (selected.isEmpty()) {
            items
        } else {
            items.filter { item -> item.isDirectory || selected.any { it.matches(item.name) } }
        }
        return shown.sortedWith(sortMode.value.comparator())
    }
}

/** The filter store under the name the filter editor loads a filter through. */
typealias FilterRepository = FileFilterStore

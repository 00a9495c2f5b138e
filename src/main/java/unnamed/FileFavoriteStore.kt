package unnamed

import app.cash.sqldelight.db.QueryResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The files and folders the user marked as favorites, kept in the FileFavorite table. The paths
 * are published so that lists can show which entries are favorites.
 */
class FileFavoriteStore(private val driver: DatabaseDriver, private val db: AppDatabase) {
    private val pathsFlow = MutableStateFlow<Set<String>>(emptySet())

    /** The paths of all favorites. */
    @JvmField
    val favoritePaths: StateFlow<Set<String>> = pathsFlow

    @JvmField
    val favoriteFlowView: StateFlow<Set<String>> = pathsFlow

    private val mutex = Mutex()

    /** Every favorite with its fields (fixed ones first, then by name), as the favorites list shows them; read again with the paths. */
    @JvmField
    val favorites: CacheList<FileFavorite> = CacheList()

    fun database(): AppDatabase = db

    /** Reads the favorite paths from the database again. */
    suspend fun loadFavorites(): Set<String> = mutex.withLock { reload() }

    /** Adds [file] to the favorites unless its path already is one. */
    suspend fun addToFlow(file: FileSimpleInfo): Set<String> = mutex.withLock {
        if (!reload().contains(file.path)) {
            withContext(Dispatchers.IO) {
                driver.sqlDriver.execute(
                    -121385646,
                    "INSERT INTO FileFavorite (name, isDirectory, isFixed, path, mineType, size, createdDate, updatedDate, protocol, protocolId)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    10,
                ) {
                    bindString(0, file.name)
                    bindBoolean(1, file.isDirectory)
                    bindBoolean(2, false)
                    bindString(3, file.path)
                    bindString(4, file.mineType)
                    bindLong(5, file.size)
                    bindLong(6, file.createdDate)
                    bindLong(7, file.updatedDate)
                    bindString(8, file.protocol.name)
                    bindString(9, file.protocolId)
                }
                driver.sqlDriver.notifyListeners("FileFavorite")
            }
        }
        reload()
    }

    /** Removes every favorite stored under the path of [file]. */
    suspend fun removeFromFlow(file: FileSimpleInfo): Set<String> = mutex.withLock {
        withContext(Dispatchers.IO) {
            driver.sqlDriver.execute(null, "DELETE FROM FileFavorite WHERE path = ?", 1) {
                bindString(0, file.path)
            }
            driver.sqlDriver.notifyListeners("FileFavorite")
        }
        reload()
    }

    /** Removes the favorites whose ids are in [ids]. */
    suspend fun removeFavorites(ids: Collection<Long>): Set<String> = mutex.withLock {
        withContext(Dispatchers.IO) {
            for (id in ids) {
                db.fileFavoriteQueries.deleteFavoriteById(id)
            }
        }
        reload()
    }

    /** Adds [file] when it is not a favorite yet, and removes it when it is. */
    suspend fun toggle(file: FileSimpleInfo): Set<String> =
        if (pathsFlow.value.contains(file.path)) removeFromFlow(file) else addToFlow(file)

    private suspend fun reload(): Set<String> {
        val paths = withContext(Dispatchers.IO) {
            driver.sqlDriver.executeQuery(
                null,
                "SELECT FileFavorite.path FROM FileFavorite",
                { cursor ->
                    val found = LinkedHashSet<String>()
                    while (cursor.next().value) {
                        cursor.getString(0)?.let { found.add(it) }
                    }
                    QueryResult.Value(found)
                },
                0,
            ).value
        }
        pathsFlow.value = paths
        @Suppress("UNCHECKED_CAST")
        val rows = withContext(Dispatchers.IO) { db.fileFavoriteQueries.selectAll().executeAsList() as List<FileFavorite> }
        favorites.clear()
        favorites.addAll(rows)
        return paths
    }
}

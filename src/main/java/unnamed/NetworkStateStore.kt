/*
 * Every write runs through the driver inside withContext(y23.a) and notifies FileRecent listeners,
 * then stateFlow is set from a fresh readRecent, or to an empty list after reset. collectAllowed
 * records one entry and rereads the table, publish deletes rows by id and then calls refresh, and
 * reset clears the whole table. The AppDatabase is resolved from Koin once, lazily, while the
 * driver is looked up from Koin on every access.
 */
package unnamed

import app.cash.sqldelight.db.QueryResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import org.koin.core.component.get

/**
 * The recently opened files and folders, kept in the FileRecent table (the 300 last opened), newest
 * first; flow publishes the current list.
 */
class NetworkStateStore : ProgressTask {
    /**
     * SYNCHRONIZED makes concurrent first reads resolve the database only once.
     */
    private val lazyHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppDatabase>() }
    val holder: AppDatabase by lazyHolder
    private val stateFlow = MutableStateFlow<List<FileEntry3>>(emptyList())
    val flow: StateFlow<List<FileEntry3>> = stateFlow

    fun database(): AppDatabase = holder

    /**
     * This value is not cached, so each use calls get again.
     */
    private val driver: DatabaseDriver
        get() = get<DatabaseDriver>()

    /** The rows of FileRecent, last opened first. */
    private fun readRecent(): List<FileEntry3> =
        driver.sqlDriver.executeQuery(
            1208012717,
            "SELECT FileRecent.id, FileRecent.name, FileRecent.isDirectory, FileRecent.path, FileRecent.mineType, FileRecent.size, FileRecent.createdDate, FileRecent.updatedDate, FileRecent.protocol, FileRecent.protocolId, FileRecent.lastAccessed\nFROM FileRecent\nORDER BY lastAccessed DESC, id DESC",
            { cursor ->
                val rows = ArrayList<FileEntry3>()
                // next() returns a QueryResult, so .value unwraps the boolean, and the loop stops
                // after the last row.
                while (cursor.next().value) {
                    // Columns 0 (id) and 10 (lastAccessed) are selected but not mapped; isHidden
                    // is derived from the name, so a name such as .profile gives true.
                    rows.add(
                        FileEntry3(
                            name = cursor.getString(1)!!,
                            isDirectory = cursor.getBoolean(2)!!,
                            isHidden = cursor.getString(1)!!.startsWith("."),
                            path = cursor.getString(3)!!,
                            mineType = cursor.getString(4)!!,
                            size = cursor.getLong(5)!!,
                            createdDate = cursor.getLong(6)!!,
                            updatedDate = cursor.getLong(7)!!,
                            protocol = SourceType.valueOf(cursor.getString(8)!!),
                            protocolId = cursor.getString(9)!!,
                        )
                    )
                }
                QueryResult.Value(rows)
            },
            0,
        ).value

    /** Stores [entry] as opened now (a path opened before moves to the top) and keeps the 300 last. */
    private fun record(entry: FileEntry3) {
        driver.execute(
            950707591,
            "INSERT OR REPLACE INTO FileRecent (name, isDirectory, path, mineType, size, createdDate, updatedDate, protocol, protocolId, lastAccessed)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            FileRecentBinder(entry.name, entry.isDirectory, entry.path, entry.mineType, entry.size, entry.createdDate, entry.updatedDate, holder.fileRecentQueries, entry.protocol, entry.protocolId, System.currentTimeMillis())
        )
        // Keeps the 300 newest rows by lastAccessed, with id breaking ties; at 301 rows the single
        // oldest row is deleted.
        driver.execute(
            1995906630,
            "DELETE FROM FileRecent\nWHERE id NOT IN (SELECT id FROM FileRecent ORDER BY lastAccessed DESC, id DESC LIMIT 300)",
            null
        )
        // Listeners are notified only after both the insert and the trim have run.
        driver.notifyListeners("FileRecent")
    }

    suspend fun reset() {
        withContext(y23.a) {
            driver.execute(null, "DELETE FROM FileRecent", null)
            driver.notifyListeners("FileRecent")
        }
        // The flow is set after the clearing block returns, so collectors see the empty list only
        // once the table is cleared.
        stateFlow.value = emptyList()
    }

    suspend fun refresh() {
        val nextItems = withContext(y23.a) { readRecent() }
        stateFlow.value = nextItems
    }

    /** Removes the recent entries whose ids are in [items]. */
    suspend fun publish(items: Collection<Long>) {
        // An empty collection returns before any database work or refresh.
        if (items.isEmpty()) return
        withContext(y23.a) {
            holder.fileRecentQueries.deleteFileRecents(items)
            driver.notifyListeners("FileRecent")
        }
        // The list is reread because the deletion does not return the remaining rows.
        refresh()
    }

    /** Records that [entry] was opened, and publishes the new list. */
    suspend fun collectAllowed(entry: FileEntry3) {
        // An entry from any other SourceType is neither stored nor published.
        if (entry.protocol !in listOf(SourceType.Local, SourceType.Share, SourceType.Device, SourceType.Network)) return
        // Writing and rereading in one block publishes a list that already includes this entry.
        val nextItems = withContext(y23.a) {
            record(entry)
            readRecent()
        }
        stateFlow.value = nextItems
    }
}

package unnamed

import android.util.Base64
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotApplyConflictException
import app.cash.sqldelight.db.QueryResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

/**
 * The saved network entries, kept in the NetworkDrive table: the list the network screens show,
 * and adding, changing and reconnecting an entry. An entry taken out of the list loses its row
 * too. Passwords are stored encrypted.
 */
class NetworkStore(private val driver: DatabaseDriver) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    /** Database writes run one after another (on one thread), in the order they were asked for. */
    private val writes = Mutex()

    /** The ids of the rows the table holds for entries of the list. */
    private val savedIds = HashSet<Long>()

    /** The saved entries in table order; the screens read it and take entries out of it. */
    @JvmField
    val entries: CacheList<DownloadEntry> = CacheList()

    @JvmField
    val activeEntries: CacheList<DownloadEntry> = entries

    /** The entries that can be opened now, under the name the favorites' network lookups use. */
    @JvmField
    val mountedVolumes: CacheList<DownloadEntry> = activeEntries

    /** The saved entries, under the name the favorites' network lookups use. */
    @JvmField
    val knownVolumes: CacheList<DownloadEntry> = entries

    /** Lists [entry] among the entries that can be opened, unless it is there already. */
    fun addMounted(entry: DownloadEntry) {
        if (entry !in mountedVolumes) {
            mountedVolumes.add(entry)
        }
    }

    init {
        scope.launch {
            refresh()
            // Keeps the table in step with the list: the row of an entry that left the list goes.
            snapshotFlow { entries.toList() }.collect {
                writes.withLock {
                    // The list as it is now: a row written since this change was seen is kept. It is
                    // read in a snapshot of its own, so a change made meanwhile on another thread
                    // does not break the walk.
                    val now = Snapshot.takeSnapshot()
                    val ids = try { now.enter { entries.mapTo(HashSet()) { it.id } } } finally { now.dispose() }
                    val gone = savedIds.filter { it !in ids }
                    gone.forEach { deleteRow(it) }
                    savedIds.removeAll(gone.toSet())
                }
            }
        }
    }

    /** Reads every row and shows what the table holds. */
    suspend fun refresh() {
        val loaded = writes.withLock {
            val rows = selectAll()
            savedIds.clear()
            rows.mapTo(savedIds) { it.id }
            rows.map { DownloadEntry(it.id, toEndpoint(it)) }
        }
        // One change, so the list is never seen empty in between. An entry whose row was written
        // after the table was read stays after what the table holds. A change made to the list
        // meanwhile on another thread refuses this one, which is then made again on the list as it is.
        while (true) {
            try {
                Snapshot.withMutableSnapshot {
                    val waiting = entries.filter { shown -> loaded.none { it.id == shown.id } }
                    entries.clear()
                    entries.addAll(loaded)
                    entries.addAll(waiting)
                }
                return
            } catch (e: SnapshotApplyConflictException) {
            }
        }
    }

    /** The endpoints of the saved entries, in list order, as the sync scheduler looks them up. */
    fun getRequests(): List<CrossEndpointCopy> = entries.map { it.endpoint }

    /** Reads the table again, so the list shows what is saved now. */
    suspend fun refreshReady(): Unit = refresh()

    /** Saves [entry] as a new row; the list shows it under its row id once written. */
    fun addEntry(entry: DownloadEntry) {
        scope.launch {
            writes.withLock {
                val id = insert(entry.endpoint)
                savedIds.add(id)
                entries.add(DownloadEntry(id, entry.endpoint))
            }
        }
    }

    /** Gives [entry] the settings of [endpoint]; the row keeps its id. */
    fun update(entry: DownloadEntry, endpoint: CrossEndpointCopy) {
        val changed = DownloadEntry(entry.id, endpoint)
        val index = entries.indexOfFirst { it.id == entry.id }
        if (index >= 0) {
            entries[index] = changed
        }
        entry.endpoint.release()
        scope.launch { writes.withLock { updateRow(entry.id, endpoint) } }
    }

    /** Takes [entry] out of the list and lets go of its connection; its row goes with it. */
    fun cancel(entry: DownloadEntry) {
        entry.endpoint.release()
        entries.remove(entry)
    }

    /** Drops the connection [entry] holds, so the next use connects with its current settings. */
    fun reconnect(entry: DownloadEntry) {
        entry.endpoint.release()
        entry.endpoint.prepare()
    }

    private fun selectAll(): List<NetworkDrive> =
        driver.sqlDriver.executeQuery(
            -236427384,
            "SELECT NetworkDrive.id, NetworkDrive.name, NetworkDrive.protocol, NetworkDrive.host, NetworkDrive.username, NetworkDrive.password, NetworkDrive.pathSeparator, NetworkDrive.pinned, NetworkDrive.extras\nFROM NetworkDrive",
            { cursor ->
                val rows = ArrayList<NetworkDrive>()
                while (cursor.next().value) {
                    rows.add(
                        NetworkDrive(
                            cursor.getLong(0)!!, cursor.getLong(7)!!, cursor.getString(1)!!, cursor.getString(2)!!,
                            cursor.getString(3)!!, cursor.getString(4)!!, cursor.getString(5)!!, cursor.getString(6)!!,
                            cursor.getBytes(8)!!,
                        )
                    )
                }
                QueryResult.Value(rows)
            },
            0,
        ).value

    private fun insert(endpoint: CrossEndpointCopy): Long {
        driver.sqlDriver.execute(
            -897565418,
            "INSERT INTO NetworkDrive (\n    name,\n    protocol,\n    host,\n    username,\n    password,\n    pathSeparator,\n    pinned,\n    extras\n)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?)",
            8,
        ) {
            bindString(0, endpoint.name)
            bindString(1, endpoint.fileName)
            bindString(2, endpoint.endpoint)
            bindString(3, endpoint.displayName)
            bindString(4, encryptPassword(endpoint.mimeType))
            bindString(5, endpoint.basePath)
            bindLong(6, if (endpoint.forceRefresh) 1L else 0L)
            bindBytes(7, encodeExtras(endpoint))
        }
        driver.sqlDriver.notifyListeners("NetworkDrive")
        return driver.sqlDriver.executeQuery(
            -370710743,
            "SELECT last_insert_rowid()",
            { cursor -> QueryResult.Value(if (cursor.next().value) cursor.getLong(0)!! else 0L) },
            0,
        ).value
    }

    private fun updateRow(id: Long, endpoint: CrossEndpointCopy) {
        driver.execute(
            -1674215400,
            "UPDATE NetworkDrive\nSET name = ?,\n    protocol = ?,\n    host = ?,\n    username = ?,\n    password = ?,\n    pathSeparator = ?,\n    pinned = ?,\n    extras = ?\nWHERE id = ?",
            NetworkDriveBinder(
                if (endpoint.forceRefresh) 1L else 0L, id, endpoint.name, endpoint.fileName, endpoint.endpoint,
                endpoint.displayName, encryptPassword(endpoint.mimeType), endpoint.basePath, encodeExtras(endpoint),
            ),
        )
        driver.sqlDriver.notifyListeners("NetworkDrive")
    }

    private fun deleteRow(id: Long) {
        driver.sqlDriver.execute(386305018, "DELETE FROM NetworkDrive\nWHERE id = ?", 1) {
            bindLong(0, id)
        }
        driver.sqlDriver.notifyListeners("NetworkDrive")
    }

    companion object {
        private val json = Json {
            ignoreUnknownKeys = true
            encodeDefaults = false
        }

        /** The protocol settings of [drive] as the bytes of its extras column. */
        @JvmStatic
        fun encodeExtras(drive: CrossEndpointCopy): ByteArray =
            json.encodeToString(RequestParams.serializer(), drive.config).encodeToByteArray()

        /** The protocol settings stored in an extras column; an empty column gives the defaults. */
        @JvmStatic
        fun decodeExtras(extras: ByteArray): RequestParams =
            if (extras.isEmpty()) RequestParams() else json.decodeFromString(RequestParams.serializer(), extras.decodeToString())

        /** Blank passwords are stored empty, others encrypted and Base64-encoded. */
        private fun encryptPassword(password: String): String =
            if (password.isBlank()) "" else Base64.encodeToString(AesGcmCrypto.encrypt(password.encodeToByteArray()), Base64.DEFAULT)

        /** The stored password in plain text; one that can no longer be decrypted reads as empty. */
        private fun decryptPassword(stored: String): String {
            if (stored.isBlank()) {
                return ""
            }
            val plain = AesGcmCrypto.decrypt(Base64.decode(stored, Base64.DEFAULT), SettingsCrypto.instance.getOrCreateKeyBytes())
            return plain?.decodeToString() ?: ""
        }

        /** The endpoint a row describes: link shares get their own kind, every other protocol the common one. */
        private fun toEndpoint(row: NetworkDrive): CrossEndpointCopy {
            val password = decryptPassword(row.password)
            val pinned = row.pinned != 0L
            return if (row.protocol == "LinkShare") {
                NetworkShareProvider(row.name, row.host, password, row.pathSeparator, row.username, pinned)
            } else {
                CrossEndpointCopy(
                    row.name, row.pathSeparator, row.protocol, row.host, row.username, password, pinned,
                    decodeExtras(row.extras),
                )
            }
        }
    }
}

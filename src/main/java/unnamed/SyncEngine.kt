package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.cash.sqldelight.db.QueryResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The rooms store under the names the save and delete coroutines read it by. */
typealias RoomRepository = SyncEngine

typealias WebRtcRoomRepository = SyncEngine

/**
 * The WebRTC rooms of the WebRtcRoom table: the list the room screens show, and the creating,
 * updating, pinning and deleting of rooms.
 */
class SyncEngine(private val driver: Driver) {

    /** Every room, pinned first, then by sort order and id; read again by [refreshCache]. */
    var rooms: List<WebRtcRoomProfile> by mutableStateOf(emptyList())
        private set

    /** Reads the rooms from the database again. */
    suspend fun refreshCache(): List<WebRtcRoomProfile> {
        val loaded = withContext(Dispatchers.IO) {
            driver.sqlDriver.executeQuery(
                -722756260,
                "SELECT WebRtcRoom.id, WebRtcRoom.name, WebRtcRoom.wssUrl, WebRtcRoom.roomId, WebRtcRoom.stunUrl, WebRtcRoom.turnUrl, WebRtcRoom.turnUsername, WebRtcRoom.turnPassword, WebRtcRoom.source, WebRtcRoom.pinned, WebRtcRoom.sortOrder, WebRtcRoom.createdAt, WebRtcRoom.updatedAt\nFROM WebRtcRoom\nORDER BY pinned DESC, sortOrder ASC, id ASC",
                { cursor ->
                    val rows = ArrayList<WebRtcRoomProfile>()
                    while (cursor.next().value) {
                        val source = RoomSource.entries.firstOrNull { it.name == cursor.getString(8) } ?: RoomSource.Other
                        rows.add(
                            WebRtcRoomProfile(
                                cursor.getLong(0) ?: 0L,
                                cursor.getString(1) ?: "",
                                cursor.getString(2) ?: "",
                                cursor.getString(3) ?: "",
                                cursor.getString(4) ?: "",
                                cursor.getString(5) ?: "",
                                cursor.getString(6) ?: "",
                                cursor.getString(7) ?: "",
                                source,
                                (cursor.getLong(9) ?: 0L) != 0L,
                                cursor.getLong(10) ?: 0L,
                                cursor.getLong(11) ?: 0L,
                                cursor.getLong(12) ?: 0L,
                                // Rooms kept on this device set no device limit.
                                0,
                            )
                        )
                    }
                    QueryResult.Value(rows)
                },
                0,
            ).value
        }
        rooms = loaded
        return loaded
    }

    /** Adds the draft as a new room; the stored room, or null when nothing was inserted. */
    suspend fun create(draft: RoomDraft): WebRtcRoomProfile? {
        val now = System.currentTimeMillis()
        val inserted = withContext(Dispatchers.IO) {
            driver.sqlDriver.execute(
                760805314,
                "INSERT INTO WebRtcRoom (\n    name,\n    wssUrl,\n    roomId,\n    stunUrl,\n    turnUrl,\n    turnUsername,\n    turnPassword,\n    source,\n    pinned,\n    sortOrder,\n    createdAt,\n    updatedAt\n)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                12,
            ) {
                bindString(0, draft.name)
                bindString(1, draft.wssUrl)
                bindString(2, draft.roomId)
                bindString(3, draft.stunUrl)
                bindString(4, draft.turnUrl)
                bindString(5, draft.turnUsername)
                bindString(6, draft.turnPassword)
                bindString(7, draft.source.name)
                bindLong(8, 0L)
                bindLong(9, 0L)
                bindLong(10, now)
                bindLong(11, now)
            }.value
        }
        driver.notifyListeners("WebRtcRoom")
        val loaded = refreshCache()
        if (inserted <= 0L) return null
        return loaded.filter { it.source == draft.source && it.roomId == draft.roomId && it.createdAt == now }.maxByOrNull { it.id }
    }

    /** Writes the draft over this room; true when the room was changed. */
    suspend fun update(room: WebRtcRoomProfile, draft: RoomDraft): Boolean {
        val now = System.currentTimeMillis()
        val updated = withContext(Dispatchers.IO) {
            driver.sqlDriver.execute(
                429458628,
                "UPDATE WebRtcRoom\nSET name = ?,\n    wssUrl = ?,\n    roomId = ?,\n    stunUrl = ?,\n    turnUrl = ?,\n    turnUsername = ?,\n    turnPassword = ?,\n    source = ?,\n    updatedAt = ?\nWHERE id = ?",
                10,
            ) {
                bindString(0, draft.name)
                bindString(1, draft.wssUrl)
                bindString(2, draft.roomId)
                bindString(3, draft.stunUrl)
                bindString(4, draft.turnUrl)
                bindString(5, draft.turnUsername)
                bindString(6, draft.turnPassword)
                bindString(7, draft.source.name)
                bindLong(8, now)
                bindLong(9, room.id)
            }.value
        }
        driver.notifyListeners("WebRtcRoom")
        refreshCache()
        return updated > 0L
    }

    /** Deletes one room; the number of rows removed. */
    suspend fun trySendItem(room: WebRtcRoomProfile): Long {
        val removed = deleteRoom(room.id)
        driver.notifyListeners("WebRtcRoom")
        refreshCache()
        return removed
    }

    /** Deletes every given room; how many were removed. */
    suspend fun createBatch(list: List<WebRtcRoomProfile>): Int {
        var total = 0L
        for (room in list) {
            total += deleteRoom(room.id)
        }
        driver.notifyListeners("WebRtcRoom")
        refreshCache()
        return total.toInt()
    }

    /** Sets or clears the pin of every room with one of these ids; how many rooms were changed. */
    suspend fun clearRooms(ids: List<Long>, clean: Boolean): Int {
        val now = System.currentTimeMillis()
        var total = 0L
        for (id in ids) {
            total += withContext(Dispatchers.IO) {
                driver.sqlDriver.execute(
                    -1169366212,
                    "UPDATE WebRtcRoom\nSET pinned = ?,\n    updatedAt = ?\nWHERE id = ?",
                    3,
                ) {
                    bindLong(0, if (clean) 1L else 0L)
                    bindLong(1, now)
                    bindLong(2, id)
                }.value
            }
        }
        driver.notifyListeners("WebRtcRoom")
        refreshCache()
        return total.toInt()
    }

    private suspend fun deleteRoom(id: Long): Long = withContext(Dispatchers.IO) {
        driver.sqlDriver.execute(-1804988250, "DELETE FROM WebRtcRoom\nWHERE id = ?", 1) {
            bindLong(0, id)
        }.value
    }
}

package unnamed

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The bookmarks of the places other than devices (the device storage, shares and network
 * entries), kept in the FileBookmark table under each place's protocol and sourceId.
 */
class RemoteFileApi(private val driver: DatabaseDriver) {

    /** The bookmarks of [location] from [offset] on, at most [limit], in their order. */
    suspend fun fetchBookmarks(location: BookmarkLocation, offset: Long, limit: Long): BookmarkPage =
        withContext(Dispatchers.IO) {
            try {
                val total = driver.sqlDriver.executeQuery(
                    -479231071,
                    "SELECT count(*)\nFROM FileBookmark\nWHERE protocol = ? AND sourceId = ?",
                    { cursor -> QueryResult.Value(if (cursor.next().value) cursor.getLong(0) ?: 0L else 0L) },
                    2,
                ) {
                    bindString(0, location.protocol.name)
                    bindString(1, location.sourceId)
                }.value
                val items = driver.sqlDriver.executeQuery(
                    -1492417906,
                    "SELECT FileBookmark.id, FileBookmark.name, FileBookmark.type, FileBookmark.path, FileBookmark.icon, FileBookmark.sort, FileBookmark.protocol, FileBookmark.sourceId, FileBookmark.createdAt, FileBookmark.updatedAt\nFROM FileBookmark\nWHERE protocol = ? AND sourceId = ?\nORDER BY sort, id\nLIMIT ? OFFSET ?",
                    { cursor ->
                        val rows = ArrayList<BookmarkEntry>()
                        while (cursor.next().value) {
                            rows.add(entryOf(cursor))
                        }
                        QueryResult.Value(rows)
                    },
                    4,
                ) {
                    bindString(0, location.protocol.name)
                    bindString(1, location.sourceId)
                    bindLong(2, limit)
                    bindLong(3, offset)
                }.value
                BookmarkPage(items, offset, total, true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Nothing more is read: the page ends the listing.
                BookmarkPage(emptyList(), offset, offset, false)
            }
        }

    /** Adds a bookmark to [location]; without a sort it goes last. */
    suspend fun createBookmark(location: BookmarkLocation, request: BookmarkRequest) {
        withContext(Dispatchers.IO) {
            val sort = request.sort ?: driver.sqlDriver.executeQuery(
                -908382947,
                "SELECT coalesce(max(sort), -1) + 1\nFROM FileBookmark\nWHERE protocol = ? AND sourceId = ?",
                { cursor -> QueryResult.Value(if (cursor.next().value) cursor.getLong(0) ?: 0L else 0L) },
                2,
            ) {
                bindString(0, location.protocol.name)
                bindString(1, location.sourceId)
            }.value
            val now = System.currentTimeMillis()
            driver.sqlDriver.execute(
                null,
                "INSERT INTO FileBookmark (name, type, path, icon, sort, protocol, sourceId, createdAt, updatedAt)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                9,
            ) {
                bindString(0, request.name)
                bindString(1, request.kind.name)
                bindString(2, request.path)
                bindString(3, request.extra)
                bindLong(4, sort)
                bindString(5, location.protocol.name)
                bindString(6, location.sourceId)
                bindLong(7, now)
                bindLong(8, now)
            }
            driver.notifyListeners("FileBookmark")
        }
    }

    /** Gives [id] of [location] the fields of [request]; the bookmark as stored now, or null when there is none. */
    suspend fun updateBookmark(location: BookmarkLocation, id: Long, request: BookmarkRequest): BookmarkEntry? =
        withContext(Dispatchers.IO) {
            val changed = driver.sqlDriver.execute(
                null,
                "UPDATE FileBookmark\nSET name = ?, type = ?, path = ?, icon = ?, sort = coalesce(?, sort), updatedAt = ?\nWHERE id = ? AND protocol = ? AND sourceId = ?",
                9,
            ) {
                bindString(0, request.name)
                bindString(1, request.kind.name)
                bindString(2, request.path)
                bindString(3, request.extra)
                bindLong(4, request.sort)
                bindLong(5, System.currentTimeMillis())
                bindLong(6, id)
                bindString(7, location.protocol.name)
                bindString(8, location.sourceId)
            }.value
            driver.notifyListeners("FileBookmark")
            if (changed == 0L) {
                null
            } else {
                driver.sqlDriver.executeQuery(
                    null,
                    "SELECT FileBookmark.id, FileBookmark.name, FileBookmark.type, FileBookmark.path, FileBookmark.icon, FileBookmark.sort, FileBookmark.protocol, FileBookmark.sourceId, FileBookmark.createdAt, FileBookmark.updatedAt\nFROM FileBookmark\nWHERE id = ?",
                    { cursor -> QueryResult.Value(if (cursor.next().value) entryOf(cursor) else null) },
                    1,
                ) {
                    bindLong(0, id)
                }.value
            }
        }

    /** Removes [id] from [location]; true when it was there. */
    suspend fun deleteBookmark(location: BookmarkLocation, id: Long): Boolean =
        deleteBookmarks(location, listOf(id))

    /** Removes [ids] from [location]; true when every one of them was there. */
    suspend fun deleteBookmarks(location: BookmarkLocation, ids: List<Long>): Boolean =
        withContext(Dispatchers.IO) {
            if (ids.isEmpty()) {
                return@withContext false
            }
            val placeholders = ids.joinToString(", ", "(", ")") { "?" }
            val removed = driver.sqlDriver.execute(
                null,
                "DELETE FROM FileBookmark\nWHERE protocol = ? AND sourceId = ? AND id IN $placeholders",
                ids.size + 2,
            ) {
                bindString(0, location.protocol.name)
                bindString(1, location.sourceId)
                ids.forEachIndexed { index, id -> bindLong(index + 2, id) }
            }.value
            driver.notifyListeners("FileBookmark")
            removed == ids.size.toLong()
        }

    private fun entryOf(cursor: SqlCursor): BookmarkEntry =
        BookmarkEntry(
            id = cursor.getLong(0)!!,
            name = cursor.getString(1)!!,
            kind = BookmarkKind.valueOf(cursor.getString(2)!!),
            path = cursor.getString(3)!!,
            extra = cursor.getString(4),
            createdAt = cursor.getLong(8)!!,
        )
}

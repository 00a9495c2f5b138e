/*
 * Sets pinned and updatedAt on each listed room with one UPDATE per room, notifying query
 * listeners after each statement. It returns the sum of the affected row counts, awaited one room
 * at a time.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RoomPinUpdater(
    val rooms: ArrayList<ItemHolder>,
    val repository: WebRtcRoomProfile,
    val pinned: Boolean,
    val updatedAt: Long
) : suspend (CoroutineScope) -> Long {

    override suspend fun invoke(scope: CoroutineScope): Long {
        var totalUpdated = 0L
        val iterator = rooms.iterator()
        val repo = repository

        val isPinned = pinned
        val now = updatedAt

        while (iterator.hasNext()) {
            val room = iterator.next()
            val queryWrapper = repo.database.webRtcRoomQueries

            // The pinned flag is stored as 1 or 0.
            val pinnedValue = if (isPinned) 1L else 0L
            val roomId = room.id
            val updatedRows = (queryWrapper.driver as Driver)
                .execute(
                    -1169366212,
                    "UPDATE WebRtcRoom\nSET pinned = ?,\n    updatedAt = ?\nWHERE id = ?",
                    RoomPinBinder(pinnedValue, now, roomId)
                )

            queryWrapper.notifyQueries(-1169366212,
                ValueConverter(25))

            // Each room's count is awaited before moving on; an empty list returns 0.
            totalUpdated += (updatedRows.await() as Number).toLong()
        }

        return totalUpdated
    }
}

/*
 * Each SyncError in the list becomes one SyncRunDetail row, serialized to JSON, and each insert is
 * awaited before the next entry starts.
 */
package unnamed

import java.util.ArrayList

internal class InsertRunDetailsCoroutine(
    val taskId: Long,
    val runId: Long,
    val ordinal: Long,
    val database: SyncRepository2,
    val safeDeviceId: String,
    val details: ArrayList<SyncError>,
)

/** Inserts or replaces one SyncRunDetail row per entry, numbered on from [InsertRunDetailsCoroutine.ordinal]. */
internal suspend fun InsertRunDetailsCoroutine.invoke() {
    details.forEachIndexed { index, detail ->
        val queries = database.store.queries
        val kind = detail.kind.name
        // Ordinals continue from the base value, so with ordinal 10 the third entry (index 2) is
        // stored as 12.
        val rowOrdinal = index + ordinal
        // The success flag is stored as an integer, 1 or 0.
        val success = if (detail.success) 1L else 0L
        val payload = database.json.encodeToString(SyncError.serializer(), detail)
        val result = queries.driver.execute(
            -1013827669,
            "INSERT OR REPLACE INTO SyncRunDetail(taskId, ownerDeviceId, runId, ordinal, kind, success, payload) VALUES (?, ?, ?, ?, ?, ?, ?)",
            RunDetailBinder(taskId, safeDeviceId, runId, rowOrdinal, kind, success, payload),
        )
        // Listeners are notified after the statement is issued but before its result is awaited.
        queries.notifyQueries(-1013827669, RunDetailListener(20))
        result.await()
    }
}

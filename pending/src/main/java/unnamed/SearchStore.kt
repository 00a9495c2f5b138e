/*
 * Keeps a Compose snapshot list of connection rows that match a text filter and a client-type
 * filter, and writes device and connection updates to the database. loadResults reads both filter
 * flows at call time, so callers set the filters first and then reload.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.cash.sqldelight.async.coroutines.await
import app.cash.sqldelight.async.coroutines.awaitAsList
import app.cash.sqldelight.async.coroutines.awaitAsOneOrNull
import kotlinx.coroutines.flow.MutableStateFlow

class SearchStore(
    val db: AppDatabase
) {
    val results = Snapshot.withMutableSnapshot { SnapshotStateList<ServerMeta>() }
    val serverFilter = MutableStateFlow(ClientType.SERVER)
    val queryFilter = MutableStateFlow("")

    suspend fun loadResults() {
        // The list is cleared before the query suspends, so observers see it empty until the rows
        // arrive.
        results.clear()
        val queries = db.connectionQueries
        // The filter text is wrapped in % on both sides to form a substring pattern.
        val searchPattern = "%${queryFilter.value}%"
        val platform = serverFilter.value
        val searchResults = queries.selectAllFor(searchPattern, platform).awaitAsList()
        // A null platform becomes Platform.JVM, and a null description or version becomes an empty
        // string.
        results.addAll(searchResults.map { row ->
            ServerMeta(
                row.createdAt,
                row.updatedAt,
                row.lastSeen,
                row.type,
                row.state,
                row.platform ?: Platform.JVM,
                row.id,
                row.description ?: "",
                row.version ?: ""
            )
        })
    }

    suspend fun syncRecord(
        uaVsn: String, clientId: String, clientState: ClientType,
        platform: ClientState, userIcon: Long?
    ) {
        db.deviceQueries.updateOne(clientId, uaVsn).await()
        val connectNow = db.connectionQueries.selectResult(uaVsn, clientState).awaitAsOneOrNull()
        // If a connection already exists for this uaVsn and client state it is updated; otherwise
        // one is inserted.
        if (connectNow != null) {
            db.connectionQueries.updateConnection(clientState, platform, userIcon, uaVsn).await()
        } else {
            db.connectionQueries.insertOrReplaceConnection(clientState, platform, userIcon, uaVsn).await()
        }
        // Disposes the current error message, if one is set, once the writes finish.
        ErrorMessages.current?.dispose()
    }
}

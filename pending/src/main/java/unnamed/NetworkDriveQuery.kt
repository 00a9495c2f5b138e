package unnamed

import app.cash.sqldelight.async.coroutines.awaitAsList
import kotlinx.coroutines.CoroutineScope

// Kind 0 refreshes the drives; any other kind reads all stored drives.
class NetworkDriveQuery(
    private val repository: NetworkDriveRepository,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> {
                repository.refresh()
                // A refresh returns Unit, so the caller receives no drive data from it.
                Unit
            }
            else -> repository.database.networkDriveQueries.selectAll().awaitAsList()
        }
}

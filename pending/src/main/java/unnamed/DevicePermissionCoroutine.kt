/*
 * Runs one of three suspend actions chosen by mode. Mode 0 asks the owner to fetch its list, and
 * mode 1 removes the entry at the stored index from the owner's store. Any other mode reads every
 * DevicePermission row through a SQLDelight query and returns them as a list. The secondary
 * constructor fixes mode at 1, so the index it receives is the one removed.
 */
package unnamed

import app.cash.sqldelight.Query
import app.cash.sqldelight.async.coroutines.awaitAsList
import kotlinx.coroutines.CoroutineScope

class DevicePermissionCoroutine(
    private val owner: SyncManager,
    private val mode: Int
) {
    private var index: Int = 0

    constructor(index: Int, owner: SyncManager) : this(owner, 1) {
        this.index = index
    }

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        when (mode) {
            0 -> {
                owner.fetchList()
                return Unit
            }
            1 -> {
                val selected = index
                // An index outside the store's bounds, including a negative one, is skipped
                // instead of throwing.
                if (selected in 0 until owner.store.size) {
                    owner.store.removeAt(selected)
                }
                return Unit
            }
            else -> {
                val queries = owner.repository.devicePermissionQueries
                val queryResult = Query(
                    1057163106,
                    arrayOf("DevicePermission"),
                    queries.driver,
                    "DevicePermission.sq",
                    "select",
                    "SELECT DevicePermission.id, DevicePermission.path, DevicePermission.useAll, DevicePermission.read, DevicePermission.write, DevicePermission.remove, DevicePermission.rename, DevicePermission.sortOrder, DevicePermission.comment FROM DevicePermission",
                    CursorMapper(28)
                )
                return queryResult.awaitAsList()
            }
        }
    }
}

package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The device roles, each with the number of its permissions, as the role screens show them. */
class ListHolder(private val database: AppDatabase) {
    /** The roles, highest sort order first. */
    @JvmField
    val items = CacheList<DeviceRoleWithCount>()

    init {
        MainScope().launch { reload() }
    }

    /** Reads the roles again, in the background. */
    fun reloadLater() {
        MainScope().launch { reload() }
    }

    /** Reads the roles again. */
    suspend fun reload() {
        @Suppress("UNCHECKED_CAST")
        val roles = withContext(Dispatchers.IO) { database.deviceRoleQueries.queryAll().executeAsList() as List<DeviceRoleWithCount> }
        items.clear()
        items.addAll(roles)
    }

    /** Removes the role and its permission links, then reads the roles again. */
    suspend fun delete(role: DeviceRoleWithCount) {
        withContext(Dispatchers.IO) {
            database.d.sqlDriver.execute(null, "DELETE FROM DeviceRoleDevicePermission WHERE deviceRoleId = ?", 1) { bindLong(0, role.id) }
            database.d.sqlDriver.execute(null, "DELETE FROM DeviceRole WHERE id = ?", 1) { bindLong(0, role.id) }
        }
        reload()
    }
}

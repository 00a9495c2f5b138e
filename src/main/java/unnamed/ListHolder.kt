package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The device roles, each with the number of its permissions, as the role screens show them. */
class ListHolder(private val database: AppDatabase) {
    /** The roles, highest sort order first. */
    @JvmField
    val items = CacheList<DeviceRole2>()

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
        val roles = withContext(Dispatchers.IO) { database.deviceRoleQueries.queryAll().executeAsList() as List<DeviceRole2> }
        items.clear()
        items.addAll(roles)
    }

    /** Removes the role and its permission links, then reads the roles again. */
    suspend fun delete(role: DeviceRole2) {
        withContext(Dispatchers.IO) {
            database.d.sqlDriver.execute(null, "DELETE FROM DeviceRoleDevicePermission WHERE deviceRoleId = ?", 1) { bindLong(0, role.id) }
            database.d.sqlDriver.execute(null, "DELETE FROM DeviceRole WHERE id = ?", 1) { bindLong(0, role.id) }
        }
        reload()
    }
}

/*
 * Deletes a device role together with its permission links. Mode 0 deletes the role's
 * DeviceRoleDevicePermission rows, then its DeviceRole row, notifying each table's listeners and
 * awaiting each statement. Any other mode awaits ByteSink, then reruns this class with mode 0
 * inside inTransaction, so both deletes share one transaction.
 */
package unnamed

class DeviceRoleDeleteCoroutine(
    private val repository: StorageUtils2Repository,
    private val deviceRole: DeviceRoleWithCount,
    private val mode: Int
) {
    suspend operator fun invoke(receiver: Any?) {
        if (mode == 0) {
            val db = repository.db
            val roleId = deviceRole.id
            val links = db.deviceRolePermissionQueries
            // Link rows go first, so none is left referring to the role deleted next.
            val linkResult = links.driver.execute(
                -1376129051,
                "DELETE FROM DeviceRoleDevicePermission\nWHERE deviceRoleId = ?",
                IdBinder(4, roleId)
            )
            links.notifyQueries(-1376129051, QueryKeyEmitter(24))
            linkResult.await()
            val roleDb = db.deviceRoleQueries
            val roleResult = roleDb.driver.execute(-1126215104, "DELETE FROM DeviceRole WHERE id = ?", IdBinder(5, roleId))
            roleDb.notifyQueries(-1126215104, RoleQueryKeyEmitter(3))
            roleResult.await()
            return
        }
        ByteSink.await()
        // Both deletions run inside a single transaction
        inTransaction(repository.transacter) {
            DeviceRoleDeleteCoroutine(repository, deviceRole, 0)(this)
        }
    }
}

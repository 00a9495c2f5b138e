package unnamed

/*
 * The rows of one device role: its DeviceRole row and its DeviceRoleDevicePermission links, as
 * the role editor reads and stores them.
 */

/**
 * Stores the role: a new one (roleId null) is added, an existing one gets the name and comment;
 * its permission links become exactly permissionIds. Returns the role's id.
 */
fun AppDatabase.saveRole(roleId: Long?, name: String, comment: String?, permissionIds: List<Long>): Long {
    val driver = d.sqlDriver
    val id: Long
    if (roleId == null) {
        driver.execute(null, "INSERT INTO DeviceRole (name, comment) VALUES (?, ?)", 2) {
            bindString(0, name)
            bindString(1, comment)
        }
        id = driver.executeQuery(
            null,
            "SELECT last_insert_rowid()",
            { cursor -> app.cash.sqldelight.db.QueryResult.Value(if (cursor.next().value) cursor.getLong(0)!! else 0L) },
            0,
        ).value
    } else {
        id = roleId
        driver.execute(null, "UPDATE DeviceRole SET name = ?, comment = ? WHERE id = ?", 3) {
            bindString(0, name)
            bindString(1, comment)
            bindLong(2, id)
        }
    }
    driver.execute(null, "DELETE FROM DeviceRoleDevicePermission WHERE deviceRoleId = ?", 1) { bindLong(0, id) }
    for (permissionId in permissionIds) {
        driver.execute(null, "INSERT INTO DeviceRoleDevicePermission (deviceRoleId, devicePermissionId) VALUES (?, ?)", 2) {
            bindLong(0, id)
            bindLong(1, permissionId)
        }
    }
    return id
}

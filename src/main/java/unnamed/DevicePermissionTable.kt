package unnamed

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

/*
 * The DevicePermission table of the app's database, as the permission store (SyncManager) reads
 * and writes it.
 */

private const val SELECT_PERMISSIONS =
    "SELECT DevicePermission.id, DevicePermission.path, DevicePermission.useAll, DevicePermission.read, DevicePermission.write, DevicePermission.remove, DevicePermission.rename, DevicePermission.sortOrder, DevicePermission.comment FROM DevicePermission"

private fun readPermissions(cursor: SqlCursor): QueryResult<List<DevicePermission>> {
    val rows = ArrayList<DevicePermission>()
    val row = CursorReader(SqlCursorView(cursor))
    while (cursor.next().value) {
        // The app's permission row mapper reads the row's columns in the order of the select.
        rows.add(DeviceEventMapper(28).transform(row) as DevicePermission)
    }
    return QueryResult.Value(rows)
}

/** Every permission row, in table order. */
fun AppDatabase.getAll(): List<DevicePermission> =
    d.sqlDriver.executeQuery(null, SELECT_PERMISSIONS, ::readPermissions, 0).value

/** Adds a permission for path with comment (every right at the table's default); the new row, or null when none was stored. */
fun AppDatabase.insert(path: String, comment: String): DevicePermission? {
    d.sqlDriver.execute(null, "INSERT INTO DevicePermission (path, comment) VALUES (?, ?)", 2) {
        bindString(0, path)
        bindString(1, comment)
    }
    return d.sqlDriver.executeQuery(
        null,
        "$SELECT_PERMISSIONS WHERE DevicePermission.id = last_insert_rowid()",
        ::readPermissions,
        0,
    ).value.firstOrNull()
}

/** Removes the permission and the roles' links to it. */
fun AppDatabase.delete(permission: DevicePermission) {
    d.sqlDriver.execute(null, "DELETE FROM DeviceRoleDevicePermission WHERE devicePermissionId = ?", 1) {
        bindLong(0, permission.id)
    }
    d.sqlDriver.execute(null, "DELETE FROM DevicePermission WHERE id = ?", 1) {
        bindLong(0, permission.id)
    }
}

/** Stores every field of the permission in its row. */
fun AppDatabase.update(permission: DevicePermission) {
    d.sqlDriver.execute(
        null,
        "UPDATE DevicePermission SET path = ?, useAll = ?, read = ?, write = ?, remove = ?, rename = ?, sortOrder = ?, comment = ? WHERE id = ?",
        9,
    ) {
        bindString(0, permission.path)
        bindBoolean(1, permission.useAll)
        bindBoolean(2, permission.read)
        bindBoolean(3, permission.write)
        bindBoolean(4, permission.remove)
        bindBoolean(5, permission.rename)
        bindLong(6, permission.sortOrder)
        bindString(7, permission.comment)
        bindLong(8, permission.id)
    }
}

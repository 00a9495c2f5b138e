/*
 * Runs one of three SQL queries filtered by a single device role id, chosen by queryKind. Kind 0
 * loads the joined permission rows, kind 1 counts the role's links, and any other value lists only
 * the linked permission ids. createQuery hands the driver the matching statement, an identifier,
 * the row mapper, a parameter count of one and a callback object built from this query. toString
 * names each query using the same three-way split.
 */
package unnamed;

public final class DeviceRoleDevicePermissionQuery extends AbstractWrapper {
    public final long roleId;
    public final StorageQueries database;
    public final int queryKind;

    public DeviceRoleDevicePermissionQuery(StorageQueries $database, long $roleId, Transformer mapper, int kind) {
        super(mapper);
        queryKind = kind;
        this.database = $database;
        this.roleId = $roleId;
    }

    @Override
    public ResultRow createQuery(Transformer mapper) {
        BaseSession2 session = this.database;
        switch (queryKind) {
            case 0:
                // The LEFT JOIN keeps a link row even when its permission id matches no
                // DevicePermission row, and in that case every selected dp column is null.
                return (session.driver)
                        .query(
                        881005662,
                        "SELECT dp.id, dp.path, dp.useAll, dp.read, dp.write, dp.remove, dp.rename, dp.sortOrder, dp.comment\nFROM DeviceRoleDevicePermission drdp\nLEFT JOIN DevicePermission dp \nON drdp.devicePermissionId = dp.id\nWHERE drdp.deviceRoleId = ?",
                        mapper, 1, new DispatchFunction3(13, this));
            case 1:
                return (session.driver)
                        .query(
                        1519622231,
                        "SELECT COUNT(*) FROM DeviceRoleDevicePermission\nWHERE deviceRoleId = ?",
                        mapper, 1, new DispatchFunction3(14, this));
            default:
                return (session.driver)
                        .query(
                        645324734,
                        "SELECT devicePermissionId FROM DeviceRoleDevicePermission\nWHERE deviceRoleId = ?",
                        mapper, 1, new DispatchFunction3(15, this));
        }
    }

    @Override
    public String toString() {
        switch (queryKind) {
            case 0:
                return "DeviceRoleDevicePermission.sq:queryByRoleId";
            case 1:
                return "DeviceRoleDevicePermission.sq:queryCountByDeviceRoleId";
            default:
                return "DeviceRoleDevicePermission.sq:queryDevicePermissionIdByRoleId";
        }
    }
}

package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Builds a link row between a role and a permission: id, role id and permission id.
 */
public final class RolePermissionRowMapper implements Function3 {
    public static final RolePermissionRowMapper INSTANCE = new RolePermissionRowMapper();

    private RolePermissionRowMapper() {
    }

    @Override
    public final Object invoke(Object id, Object roleId, Object permissionId) {
        return new DeviceRoleDevicePermission(((Long) id).longValue(), ((Long) roleId).longValue(), ((Long) permissionId).longValue());
    }
}

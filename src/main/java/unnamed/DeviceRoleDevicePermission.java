/*
 * Immutable record linking a device role id and a device permission id under its own id. It
 * provides value equality, hashing and a readable toString over all three longs.
 */
package unnamed;

public final class DeviceRoleDevicePermission {
    public final long deviceRoleId;
    public final long devicePermissionId;
    public final long id;

    /**
     * Arguments arrive as id, role id and permission id, which is not the order in which the
     * fields are declared.
     */
    public DeviceRoleDevicePermission(long j, long j2, long j3) {
        this.id = j;
        this.deviceRoleId = j2;
        this.devicePermissionId = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceRoleDevicePermission)) {
            return false;
        }
        DeviceRoleDevicePermission deviceRoleDevicePermission = (DeviceRoleDevicePermission) obj;
        // Fields are compared in the order id, deviceRoleId, devicePermissionId, and the method
        // returns false at the first mismatch.
        if (this.id != deviceRoleDevicePermission.id) {
            return false;
        }
        if (this.deviceRoleId != deviceRoleDevicePermission.deviceRoleId) {
            return false;
        }
        return this.devicePermissionId == deviceRoleDevicePermission.devicePermissionId;
    }

    @Override
    public final int hashCode() {
        // The id's hash times 31 and deviceRoleId go through HashUtils.combine, and the permission
        // id's hash is then added.
        return Long.hashCode(this.devicePermissionId) + HashUtils.combine(this.deviceRoleId, Long.hashCode(this.id) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbStartBuilder = HashUtils.startBuilder(this.id, "DeviceRoleDevicePermission(id=", ", deviceRoleId=");
        sbStartBuilder.append(this.deviceRoleId);
        return StringBuilders.appendLast(sbStartBuilder, ", devicePermissionId=", this.devicePermissionId, ")");
    }
}

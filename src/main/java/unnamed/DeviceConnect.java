/*
 * Immutable value for one client connection: an id, connection type, first and last connection
 * times, a category and a role id. equals, hashCode and toString each cover all six fields in
 * declaration order.
 */
package unnamed;

public final class DeviceConnect {
    public final String id;
    public final ClientRepo connectionType;
    public final long firstConnection;
    public final long lastConnection;
    public final ClientType category;
    public final long roleId;

    public DeviceConnect(String id, ClientRepo connectionType, long firstConnection, long lastConnection, ClientType category, long roleId) {
        this.id = id;
        this.connectionType = connectionType;
        this.firstConnection = firstConnection;
        this.lastConnection = lastConnection;
        this.category = category;
        this.roleId = roleId;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once; otherwise the other object must be a
        // DeviceConnect with an equal id and matching fields, where connectionType and category
        // are compared with == by reference.
        if (this != o) {
            if (o instanceof DeviceConnect) {
                DeviceConnect that = (DeviceConnect) o;
                // id.equals throws NullPointerException if this object's id is null, while a null
                // id in the other object just compares unequal.
                return id.equals(that.id) && connectionType == that.connectionType && firstConnection == that.firstConnection && lastConnection == that.lastConnection && category == that.category && roleId == that.roleId;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier chain in field order; id, connectionType and category must
        // be non-null or this throws. Long.hashCode XORs the high and low 32 bits of roleId, so a
        // roleId of 1 contributes 1.
        int result = id.hashCode() * 31;
        result = (connectionType.hashCode() + result) * 31;
        result = HashUtils.mixLong(firstConnection, result, 31);
        result = HashUtils.mixLong(lastConnection, result, 31);
        result = (category.hashCode() + result) * 31;
        return Long.hashCode(roleId) + result;
    }

    @Override
    public final String toString() {
        // Output has the form DeviceConnect(id=..., connectionType=..., firstConnection=..., ...)
        // with fields in declaration order.
        StringBuilder sb = new StringBuilder("DeviceConnect(id=");
        sb.append(id);
        sb.append(", connectionType=");
        sb.append(connectionType);
        sb.append(", firstConnection=");
        sb.append(firstConnection);
        CursorValues.appendLongField(sb, ", lastConnection=", lastConnection, ", category=");
        sb.append(category);
        sb.append(", roleId=");
        sb.append(roleId);
        sb.append(")");
        return sb.toString();
    }
}

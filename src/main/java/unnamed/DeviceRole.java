/*
 * Value type for a role with an id, a required name, an optional comment and a sort order. equals
 * compares all four fields, hashCode mixes the same four, and toString labels the id as id.
 */
package unnamed;

public final class DeviceRole {
    public final String comment;
    public final String name;
    public final long roleId;
    public final long sortOrder;

    /**
     * Argument order is id, sort order, name, comment, which differs from the field order.
     */
    public DeviceRole(long j, long j2, String str, String str2) {
        this.roleId = j;
        this.name = str;
        this.comment = str2;
        this.sortOrder = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeviceRole) {
                DeviceRole other = (DeviceRole) obj;
                // name is compared with equals and would throw if null; comment goes through
                // nullSafeEquals, so two null comments match.
                if (this.roleId == other.roleId && this.name.equals(other.name) && ColorUtils.nullSafeEquals(this.comment, other.comment) && this.sortOrder == other.sortOrder) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Long.hashCode(this.roleId) * 31;
        int i1 = HashUtils.mixString(this.name, i, 31);
        String str = this.comment;
        // A null comment adds 0, matching nullSafeEquals treating two nulls as equal.
        int iHashCode = (i1 + (str == null ? 0 : str.hashCode())) * 31;
        return Long.hashCode(this.sortOrder) + iHashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sbR = Hashing.startBuilder("DeviceRole(id=", this.roleId, ", name=", this.name);
        ProviderHelpers.appendThree(sbR, ", comment=", this.comment, ", sortOrder=");
        return CursorValues.appendAndClose(sbR, this.sortOrder, ")");
    }
}

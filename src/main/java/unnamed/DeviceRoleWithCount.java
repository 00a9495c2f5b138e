/*
 * Immutable device role row carrying its permission count, compared by all five fields, with
 * comment allowed to be null.
 */
package unnamed;

public final class DeviceRoleWithCount {
    public final long id;
    public final String name;
    public final String comment;
    public final long sortOrder;
    public final long permissionCount;

    public DeviceRoleWithCount(long id, String name, String comment, long sortOrder, long permissionCount) {
        // Rejects a null name with NullPointerException; comment is the only reference field that
        // may be null.
        name.getClass();
        this.id = id;
        this.name = name;
        this.comment = comment;
        this.sortOrder = sortOrder;
        this.permissionCount = permissionCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceRoleWithCount)) return false;
        DeviceRoleWithCount other = (DeviceRoleWithCount) o;
        if (id != other.id) return false;
        if (!ColorUtils.nullSafeEquals(name, other.name)) return false;
        if (!ColorUtils.nullSafeEquals(comment, other.comment)) return false;
        if (sortOrder != other.sortOrder) return false;
        return permissionCount == other.permissionCount;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals compares them, with 31 passed as the
        // multiplier; a null comment adds 0.
        int idHash = Long.hashCode(id) * 31;
        int nameHash = HashUtils.mixString(name, idHash, 31);
        String comment = this.comment;
        int commentHash = (nameHash + (comment == null ? 0 : comment.hashCode())) * 31;
        int sortHash = HashUtils.mixLong(sortOrder, commentHash, 31);
        return Long.hashCode(permissionCount) + sortHash;
    }

    @Override
    public final String toString() {
        // The text starts with DeviceRole( rather than the class name.
        StringBuilder builder = StringBuilders.begin("DeviceRole(id=", id, ", name=", name);
        ProviderHelpers.appendThree(builder, ", comment=", comment, ", sortOrder=");
        return ProviderHelpers.appendLong(builder.append(sortOrder), ", permissionCount=", permissionCount, ")");
    }
}

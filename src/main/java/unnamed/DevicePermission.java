/*
 * Immutable record of one permission entry: an id, a sort order, a path, an optional comment and
 * five boolean switches. copy builds a changed instance but keeps id and sortOrder. equals,
 * hashCode and toString all cover the same nine fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DevicePermission {

    public final long id;

    public final String path;

    public final boolean useAll;

    public final boolean read;

    public final boolean write;

    public final boolean remove;

    public final boolean rename;

    public final long sortOrder;

    public final String comment;

    /**
     * Parameters come in a different order from the fields: both longs first, then the two
     * strings, then the five booleans.
     */
    public DevicePermission(long id, long sortOrder, String path, String comment, boolean useAll, boolean read, boolean write, boolean remove, boolean rename) {
        this.id = id;
        this.path = path;
        this.useAll = useAll;
        this.read = read;
        this.write = write;
        this.remove = remove;
        this.rename = rename;
        this.sortOrder = sortOrder;
        this.comment = comment;
    }

    // Each set bit in flags keeps the source's value for that field; id and sortOrder always come from the source.
    public static DevicePermission copy(DevicePermission source, String path, boolean useAll, boolean read, boolean write, boolean remove, boolean rename, String comment, int flags) {
        // For example, flags of 258 (2 plus 256) keep the source's path and comment and take every
        // boolean from the arguments. Flags of 0 take everything except id and sortOrder from the
        // arguments.
        if ((flags & 2) != 0) {
            path = source.path;
        }
        if ((flags & 4) != 0) {
            useAll = source.useAll;
        }
        if ((flags & 8) != 0) {
            read = source.read;
        }
        if ((flags & 16) != 0) {
            write = source.write;
        }
        if ((flags & 32) != 0) {
            remove = source.remove;
        }
        if ((flags & 64) != 0) {
            rename = source.rename;
        }
        if ((flags & 256) != 0) {
            comment = source.comment;
        }
        return new DevicePermission(source.id, source.sortOrder, path, comment, useAll, read, write, remove, rename);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DevicePermission)) {
            return false;
        }
        DevicePermission other = (DevicePermission) object;
        // path is compared with equals, so this side's path must be non-null. comment is compared
        // null-safely, so two null comments count as equal.
        return this.id == other.id && this.path.equals(other.path) && this.useAll == other.useAll && this.read == other.read && this.write == other.write && this.remove == other.remove && this.rename == other.rename && this.sortOrder == other.sortOrder && Intrinsics.areEqual(this.comment, other.comment);
    }

    public final int hashCode() {
        // Each field is folded in with multiplier 31, in the same order that equals checks them,
        // so equal instances give equal hashes; a null comment adds 0.
        int hashCode = Long.hashCode(this.id) * 31;
        int combineBooleanHash = HashUtils.combineBooleanHash(HashUtils.combineBooleanHash(HashUtils.combineBooleanHash(HashUtils.combineBooleanHash(HashUtils.combineBooleanHash(HashUtils.combineStringHash(this.path, hashCode, 31), 31, this.useAll), 31, this.read), 31, this.write), 31, this.remove), 31, this.rename);
        int combineLongHash = HashUtils.combineLongHash(this.sortOrder, combineBooleanHash, 31);
        String str = this.comment;
        return combineLongHash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = Hashing.startBuilder("DevicePermission(id=", this.id, ", path=", this.path);
        Hashing.appendDescriptionPair(", useAll=", ", read=", sb, this.useAll, this.read);
        Hashing.appendDescriptionPair(", write=", ", remove=", sb, this.write, this.remove);
        sb.append(", rename=");
        sb.append(this.rename);
        sb.append(", sortOrder=");
        HashUtils.appendLongAndString(sb, ", comment=", this.sortOrder, this.comment);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Holds a path with its total and free space, serializable through kotlinx.serialization by
 * PathInfoSerializer. Equality, hashing and text form all use the same three fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class PathInfo {
    public static final PathInfoCompanion Companion = new PathInfoCompanion();
    public final long freeSpace;
    public final String path;
    public final long totalSpace;

    public PathInfo(String str, long j, long j2) {
        this.path = str;
        this.totalSpace = j;
        this.freeSpace = j2;
    }

    /**
     * Serialization constructor: each bit of i marks a field that was present in the input, and 7
     * sets all three bits.
     */
    public PathInfo(int i, String str, long j, long j2) {
        super();
        // With i equal to 5, 5 & 7 is 5, so one field is missing and throwMissing runs with the
        // descriptor to report it.
        if (7 == (i & 7)) {
            this.path = str;
            this.totalSpace = j;
            this.freeSpace = j2;
            return;
        }
        SerialUtils.throwMissing(i, 7, PathInfoSerializer.INSTANCE.getDescriptor());
        // This throw guarantees the constructor cannot return with fields left unset, even if
        // throwMissing returned.
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof PathInfo)) {
            return false;
        } else if (!EqualityChecks.nullSafeEquals(this.path, ((PathInfo) object).path)) {
            return false;
        } else if (this.totalSpace != ((PathInfo) object).totalSpace) {
            return false;
        } else {
            // Both long sizes must match exactly after the paths compare equal.
            return this.freeSpace == ((PathInfo) object).freeSpace;
        }
    }

    @Override
    public final int hashCode() {
        // Folds in the path, then totalSpace, then freeSpace, matching the fields that equals
        // compares.
        return Long.hashCode(this.freeSpace) + HashUtils.combine(this.totalSpace, this.path.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces text such as PathInfo(path=/data, totalSpace=100, freeSpace=40).
        return ProviderHelpers.appendLong(TextBuilders.startBuilder("PathInfo(path=", this.path, ", totalSpace=", this.totalSpace), ", freeSpace=", this.freeSpace, ")");
    }

    public static kotlinx.serialization.KSerializer<PathInfo> serializer() {
        return (kotlinx.serialization.KSerializer<PathInfo>) PathInfoSerializer.INSTANCE;
    }
}

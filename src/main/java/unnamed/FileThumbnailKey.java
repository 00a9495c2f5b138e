/*
 * Immutable key for a thumbnail request, made of source type, source id, path, size, modification
 * time and target pixel size. Equality compares all six fields, hashing combines them in the same
 * order, and toString lists them.
 */
package unnamed;

public final class FileThumbnailKey {
    public final SourceType protocol;
    public final String protocolId;
    public final String path;
    public final long size;
    public final long updatedDate;
    public final int targetSizePx;

    /**
     * A null protocol, protocolId or path throws NullPointerException. The numeric fields are not
     * checked.
     */
    public FileThumbnailKey(SourceType protocol, String protocolId, String path, long size, long updatedDate, int targetSizePx) {
        protocol.getClass();
        protocolId.getClass();
        path.getClass();
        this.protocol = protocol;
        this.protocolId = protocolId;
        this.path = path;
        this.size = size;
        this.updatedDate = updatedDate;
        this.targetSizePx = targetSizePx;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileThumbnailKey)) {
            return false;
        }
        FileThumbnailKey fileThumbnailKey = (FileThumbnailKey) obj;
        // protocol is compared by identity, the strings through the null-safe helper and the
        // numbers by value. So the same file requested at 128 and at 256 target pixels gives two
        // different keys.
        if (this.protocol != fileThumbnailKey.protocol || !ColorUtils.nullSafeEquals(this.protocolId, fileThumbnailKey.protocolId) || !ColorUtils.nullSafeEquals(this.path, fileThumbnailKey.path) || this.size != fileThumbnailKey.size || this.updatedDate != fileThumbnailKey.updatedDate || this.targetSizePx != fileThumbnailKey.targetSizePx) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from protocol's hash times 31, then passes the running value with 31 through
        // protocolId, path, size and updatedDate, from the innermost call outward.
        int hash = HashUtils.hashLong(this.updatedDate, HashUtils.hashLong(this.size, HashUtils.hashString(this.path, HashUtils.hashString(this.protocolId, this.protocol.hashCode() * 31, 31), 31), 31), 31);
        int sizeHash = Integer.hashCode(this.targetSizePx);
        // The hash of targetSizePx is added last without further mixing.
        return hash + sizeHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FileThumbnailKey(protocol=");
        sb.append(this.protocol);
        sb.append(", protocolId=");
        sb.append(this.protocolId);
        sb.append(", path=");
        CursorValues.appendStringLong(sb, this.path, ", size=", this.size);
        CursorValues.appendLongField(sb, ", updatedDate=", this.updatedDate, ", targetSizePx=");
        // Appends targetSizePx and the closing parenthesis, and returns the finished string.
        return HashUtils.finishWithInt(sb, this.targetSizePx, ")");
    }
}

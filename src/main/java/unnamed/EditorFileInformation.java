/*
 * Describes a file in the editor: source protocol and id, path, size, timestamps, encoding, line
 * ending, current offset and line, and selection size, all held in final fields. equals, hashCode
 * and toString cover all eleven fields. equals and hashCode visit the fields in the same order, so
 * objects that are equal also hash alike.
 */
package unnamed;

public final class EditorFileInformation {
    public final SourceType protocol;
    public final String protocolId;
    public final String path;
    public final long size;
    public final long createdAt;
    public final long updatedAt;
    public final Mode encoding;
    public final LineEnding newline;
    public final Long currentOffset;
    public final Long currentLine;
    public final long selectionSize;

    public EditorFileInformation(
        SourceType protocol, String protocolId,
        String path, long size, long createdAt,
        long updatedAt, Mode encoding, LineEnding newline,
        Long currentOffset, Long currentLine, long selectionSize
    ) {

        // Values are stored as given with no checks, so nulls pass straight through.
        this.protocol = protocol;
        this.protocolId = protocolId;
        this.path = path;
        this.size = size;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.encoding = encoding;
        this.newline = newline;
        this.currentOffset = currentOffset;
        this.currentLine = currentLine;
        this.selectionSize = selectionSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorFileInformation)) {
            return false;
        }
        EditorFileInformation information = (EditorFileInformation) other;
        // protocol, encoding and newline are compared with ==, by identity, while protocolId, path
        // and currentLine may be null on either side; currentOffset must be non-null on this
        // object or equals throws.
        return this.protocol == information.protocol
            && ColorUtils.nullSafeEquals(this.protocolId, information.protocolId)
            && ColorUtils.nullSafeEquals(this.path, information.path)
            && this.size == information.size
            && this.createdAt == information.createdAt
            && this.updatedAt == information.updatedAt
            && this.encoding == information.encoding
            && this.newline == information.newline
            && this.currentOffset.equals(information.currentOffset)
            && ColorUtils.nullSafeEquals(this.currentLine, information.currentLine)
            && this.selectionSize == information.selectionSize;
    }

    @Override
    public int hashCode() {
        // protocol, encoding, newline and currentOffset have hashCode called directly, so each
        // must be non-null here; protocolId and currentLine add 0 when null.
        int result = this.protocol.hashCode();
        String str = this.protocolId;
        // Each step multiplies the running hash by 31 and then adds the next field's hash.
        int hashCodeHashString = (result * 31) + (str != null ? str.hashCode() : 0);
        int result2 = HashUtils.hashLong(this.size,
                HashUtils.hashString(this.path, hashCodeHashString * 31, 31),
                31);
        int result3 = HashUtils.hashLong(this.updatedAt, HashUtils.hashLong(this.createdAt, result2, 31), 31) + this.encoding.hashCode();
        int result4 = (result3 * 31) + this.newline.hashCode();
        int result5 = (result4 * 31) + this.currentOffset.hashCode();
        int hashCodeHashString2 = (result5 * 31) + (this.currentLine != null ? this.currentLine.hashCode() : 0);
        // Long.hashCode XORs the two 32-bit halves, so a selectionSize of 1L << 32 hashes the same
        // as 1.
        return (hashCodeHashString2 * 31) + Long.hashCode(this.selectionSize);
    }

    @Override
    public String toString() {
        // Lists all eleven fields in declaration order; null values print as the text null.
        StringBuilder builder = new StringBuilder("EditorFileInformation(protocol=");
        builder.append(this.protocol);
        builder.append(", protocolId=");
        builder.append(this.protocolId);
        builder.append(", path=");
        builder.append(this.path);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", encoding=");
        builder.append(this.encoding);
        builder.append(", newline=");
        builder.append(this.newline);
        builder.append(", currentOffset=");
        builder.append(this.currentOffset);
        builder.append(", currentLine=");
        builder.append(this.currentLine);
        builder.append(", selectionSize=");
        builder.append(this.selectionSize);
        builder.append(")");
        return builder.toString();
    }
}

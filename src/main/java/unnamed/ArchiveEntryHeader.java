/*
 * Serializable description of one archive entry: relative path, kind, size, modified time, hidden
 * flag and MIME type. One constructor rebuilds an instance from deserialized values plus a
 * presence mask and fills defaults for missing optional fields. The other constructor takes every
 * value directly. withRelativePath copies an entry under a new path, and equals, hashCode and
 * toString each cover all six fields.
 */
package unnamed;

@Serializable2
public final class ArchiveEntryHeader {

    public static final SerializerProvider13 Companion = new SerializerProvider13();

    public final String relativePath;

    public final int kind;

    public final long size;

    public final long modifiedTimeMillis;

    public final boolean hidden;

    public final String mimeType;


    /**
     * seen is a presence mask. Bits 1, 2 and 4 stand for relativePath, kind and size and are
     * required; bits 8, 16 and 32 mark the optional fields.
     */
    public ArchiveEntryHeader(int seen, String relativePath, int kind, long size, long modifiedTimeMillis, boolean hidden, String mimeType) {
        // A missing required bit throws. For example, seen 5 gives 5 & 7 = 5, not 7, so kind is
        // reported missing, while seen 7 passes.
        if (7 != (seen & 7)) {
            SerialUtils.throwMissingFields(seen, 7, ArchiveEntryHeaderSerializer.INSTANCE.getDescriptor());
            // This ends the branch even if the helper returns, so no field is assigned when a
            // required bit is absent.
            throw null;
        }
        this.relativePath = relativePath;
        this.kind = kind;
        this.size = size;
        // Absent optional fields take defaults: 0 for the time, false for hidden and an empty
        // string for mimeType. For example, seen 7 keeps only the three required values, and seen
        // 39 also keeps mimeType.
        if ((seen & 8) == 0) {
            this.modifiedTimeMillis = 0L;
        } else {
            this.modifiedTimeMillis = modifiedTimeMillis;
        }
        if ((seen & 16) == 0) {
            this.hidden = false;
        } else {
            this.hidden = hidden;
        }
        if ((seen & 32) == 0) {
            this.mimeType = "";
        } else {
            this.mimeType = mimeType;
        }
    }

    public ArchiveEntryHeader(String relativePath, int kind, long size, long modifiedTimeMillis, boolean hidden, String mimeType) {
        this.relativePath = relativePath;
        this.kind = kind;
        this.size = size;
        this.modifiedTimeMillis = modifiedTimeMillis;
        this.hidden = hidden;
        this.mimeType = mimeType;
    }

    /**
     * Copies every field except relativePath from header into a new instance and leaves header
     * unchanged.
     */
    public static ArchiveEntryHeader withRelativePath(ArchiveEntryHeader header, String relativePath) {
        int kind = header.kind;
        long size = header.size;
        long modifiedTimeMillis = header.modifiedTimeMillis;
        boolean hidden = header.hidden;
        String mimeType = header.mimeType;
        return new ArchiveEntryHeader(relativePath, kind, size, modifiedTimeMillis, hidden, mimeType);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArchiveEntryHeader)) {
            return false;
        }
        ArchiveEntryHeader h = (ArchiveEntryHeader) other;
        // The string fields are compared through ColorUtils.nullSafeEquals and the primitive
        // fields with !=.
        if (!ColorUtils.nullSafeEquals(this.relativePath, h.relativePath)) {
            return false;
        }
        if (this.kind != h.kind) {
            return false;
        }
        if (this.size != h.size) {
            return false;
        }
        if (this.modifiedTimeMillis != h.modifiedTimeMillis) {
            return false;
        }
        if (this.hidden != h.hidden) {
            return false;
        }
        return ColorUtils.nullSafeEquals(this.mimeType, h.mimeType);
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and mimeType's hash is added
        // last without a further multiply.
        int result = this.relativePath.hashCode() * 31;
        int v1 = Hashing.combineInt(this.kind, result, 31);
        int v2 = HashUtils.combine(this.size, v1, 31);
        int v3 = HashUtils.combineBoolean(HashUtils.combine(this.modifiedTimeMillis, v2, 31), 31, this.hidden);
        return this.mimeType.hashCode() + v3;
    }

    @Override
    public String toString() {
        StringBuilder sb = DescriptorHelper.describe("TeldaLorArchiveEntryHeader(relativePath=", this.relativePath, ", kind=", this.kind, ", size=");
        sb.append(this.size);
        CursorValues.appendLongField(sb, ", modifiedTimeMillis=", this.modifiedTimeMillis, ", hidden=");
        return sb.append(this.hidden).append(", mimeType=").append(this.mimeType).append(")").toString();
    }
}

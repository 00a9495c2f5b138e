/*
 * Value holding a shared URL's display name, content type and byte size, with equality and hashing
 * over all three.
 */
package unnamed;

public final class ClipboardUrlShareMetadata {
    public final String displayName;
    public final String contentType;
    public final long totalBytes;

    /**
     * totalBytes comes first here although it is declared last.
     */
    public ClipboardUrlShareMetadata(long totalBytes, String displayName, String contentType) {
        this.displayName = displayName;
        this.contentType = contentType;
        this.totalBytes = totalBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipboardUrlShareMetadata)) {
            return false;
        }
        ClipboardUrlShareMetadata other = (ClipboardUrlShareMetadata) obj;
        // displayName is dereferenced directly, so it must be non-null. contentType may be null
        // and is compared null-safely.
        return this.displayName.equals(other.displayName) && ColorUtils.nullSafeEquals(this.contentType, other.contentType) && this.totalBytes == other.totalBytes;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.displayName.hashCode();
        String str = this.contentType;
        // Computes ((h(name)*31 + h(type))*31) + Long.hashCode(totalBytes), with a null type
        // counting as 0. For name hash d, a null type and 5 bytes, the result is d*961 + 5.
        return Long.hashCode(this.totalBytes) + ((((hashCode * 31) + (str == null ? 0 : str.hashCode())) * 31));
    }

    @Override
    public final String toString() {
        return CursorValues.finishWithLong(CursorValues.builderOf("ClipboardUrlShareMetadata(displayName=", this.displayName, ", contentType=", this.contentType, ", totalBytes="), this.totalBytes, ")");
    }
}

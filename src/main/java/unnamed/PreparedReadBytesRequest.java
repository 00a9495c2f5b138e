/*
 * Value object for one prepared byte-range read: a required path, start and end offsets, and a
 * request size. Equality covers all four fields. hashCode folds in path, startOffset, endOffset,
 * then requestSize.
 */
package unnamed;

public final class PreparedReadBytesRequest {
    public final long endOffset;
    public final String path;
    public final long requestSize;
    public final long startOffset;

    public PreparedReadBytesRequest(final long startOffset, final long endOffset, final long requestSize, final String path) {
        
        // Only path is checked for null; the offsets and the size are not checked against each
        // other, so any long values are kept as given.
        path.getClass();
        this.path = path;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.requestSize = requestSize;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedReadBytesRequest)) {
            return false;
        }
        final PreparedReadBytesRequest preparedReadBytesRequest = (PreparedReadBytesRequest) obj;
        return ColorUtils.nullSafeEquals(this.path, preparedReadBytesRequest.path) && this.startOffset == preparedReadBytesRequest.startOffset && this.endOffset == preparedReadBytesRequest.endOffset && this.requestSize == preparedReadBytesRequest.requestSize;
    }

    @Override
    public final int hashCode() {
        // Starts the fold with path's hash times 31 and adds requestSize's hash last, with no
        // further multiply.
        return Long.hashCode(this.requestSize) + HashUtils.mixLong(this.endOffset, HashUtils.mixLong(this.startOffset, this.path.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        final String path = this.path;
        final long startOffset = this.startOffset;
        final long endOffset = this.endOffset;
        final long requestSize = this.requestSize;
        // The text lists path first, although the constructor takes path as its last argument.
        final StringBuilder s = Hashing.newBuilderStringFirst("PreparedReadBytesRequest(path=", path, ", startOffset=", startOffset);
        CursorValues.appendLong(s, ", endOffset=", endOffset, ", requestSize=");
        return CursorValues.finishWithLong(s, requestSize, ")");
    }
}

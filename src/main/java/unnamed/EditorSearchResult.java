/*
 * Value record for one editor search hit: start offset, exclusive end offset, keyword and preview.
 * equals, hashCode and toString each use all four fields in declaration order, and copyWithOffsets
 * builds a copy at new offsets.
 */
package unnamed;

public final class EditorSearchResult {
    public final long startOffset;
    public final long endOffsetExclusive;
    public final String keyword;
    public final String preview;

    public EditorSearchResult(long startOffset, long endOffsetExclusive, String keyword, String preview) {
        this.startOffset = startOffset;
        this.endOffsetExclusive = endOffsetExclusive;
        this.keyword = keyword;
        this.preview = preview;
    }

    /**
     * Keeps the keyword and preview of source and takes the new offsets. For example, a hit at
     * 10..15 shifted by 10 becomes a hit at 20..25 with the same text.
     */
    public static EditorSearchResult copyWithOffsets(EditorSearchResult source, long startOffset, long endOffsetExclusive) {
        String keyword = source.keyword;
        String preview = source.preview;
        return new EditorSearchResult(startOffset, endOffsetExclusive, keyword, preview);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorSearchResult)) {
            return false;
        }
        EditorSearchResult other = (EditorSearchResult) obj;
        // The offsets are compared as raw longs, and the two strings go through
        // EqualityUtils.areEqual.
        return this.startOffset == other.startOffset && this.endOffsetExclusive == other.endOffsetExclusive && EqualityUtils.areEqual(this.keyword, other.keyword) && EqualityUtils.areEqual(this.preview, other.preview);
    }

    @Override
    public final int hashCode() {
        // The start offset's hash times 31 seeds the chain. Each helper call then folds in the
        // next field with multiplier 31, covering the same fields that equals compares.
        int hash = Long.hashCode(this.startOffset) * 31;
        int withEnd = HashUtils.mixLong(this.endOffsetExclusive, hash, 31);
        int withKeyword = HashUtils.mixString(this.keyword, withEnd, 31);
        return HashUtils.mixString(this.preview, withKeyword, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder(this.startOffset, "EditorSearchResult(startOffset=", ", endOffsetExclusive=");
        HashUtils.appendPair(builder, ", keyword=", this.endOffsetExclusive, this.keyword);
        // The last helper appends the preview, followed by a fixed lineNumber=null suffix.
        return StringHelpers.finish(builder, ", preview=", this.preview, ", lineNumber=null)");
    }
}

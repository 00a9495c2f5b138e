/*
 * Immutable record of one edit: a page index, the kind of change, an offset range given by
 * startOffset and endOffsetExclusive, and byte counts before and after. It has value equality over
 * all six fields, a hash built from the same fields, and a labeled toString.
 */
package unnamed;

public final class EditorModification {
    public final long pageIndex;

    public final ModificationKind kind;

    public final long startOffset;

    public final long endOffsetExclusive;

    public final int originalByteCount;

    public final int replacementByteCount;

    /**
     * Arguments map in order: j to pageIndex, j2 to startOffset, j3 to endOffsetExclusive, i to
     * originalByteCount, i2 to replacementByteCount; nothing is validated, so an end before the
     * start is stored as given.
     */
    public EditorModification(long j, ModificationKind kind, long j2, long j3, int i, int i2) {
        this.pageIndex = j;
        this.kind = kind;
        this.startOffset = j2;
        this.endOffsetExclusive = j3;
        this.originalByteCount = i;
        this.replacementByteCount = i2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorModification)) {
            return false;
        }
        EditorModification other = (EditorModification) obj;
        return this.pageIndex == other.pageIndex && this.kind == other.kind && this.startOffset == other.startOffset && this.endOffsetExclusive == other.endOffsetExclusive && this.originalByteCount == other.originalByteCount && this.replacementByteCount == other.replacementByteCount;
    }

    public int hashCode() {
        // Read from the inside out: pageIndex's hash times 31, plus kind's hash, times 31, then
        // startOffset, endOffsetExclusive and originalByteCount folded in with factor 31, and
        // replacementByteCount's hash added last.
        return Integer.hashCode(this.replacementByteCount) + Hashing.combineInt(this.originalByteCount, HashUtils.combineLong(this.endOffsetExclusive, HashUtils.combineLong(this.startOffset, (this.kind.hashCode() + (Long.hashCode(this.pageIndex) * 31)) * 31, 31), 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("EditorModification(pageIndex=");
        sb.append(this.pageIndex);
        sb.append(", kind=");
        sb.append(this.kind);
        // appendLabeledLong writes the startOffset label and value and then the endOffsetExclusive
        // label, whose value is appended by the next line.
        CursorValues.appendLabeledLong(sb, ", startOffset=", this.startOffset, ", endOffsetExclusive=");
        return sb.append(this.endOffsetExclusive).append(", originalByteCount=").append(this.originalByteCount).append(", replacementByteCount=").append(this.replacementByteCount).append(")").toString();
    }
}

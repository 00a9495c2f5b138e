/*
 * Immutable value holding a search's match count, scanned byte count and a source position, with
 * equality, hashing and text form covering all three fields.
 */
package unnamed;

public final class EditorSearchSummary {
    public final long totalMatches;
    public final long scannedBytes;
    public final Position sourceSnapshot;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditorSearchSummary)) {
            return false;
        }
        EditorSearchSummary other = (EditorSearchSummary) o;
        if (this.totalMatches != other.totalMatches) {
            return false;
        }
        if (this.scannedBytes != other.scannedBytes) {
            return false;
        }
        if (!Equality.areSame(this.sourceSnapshot, other.sourceSnapshot)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.totalMatches) * 31;
        int combined = HashUtils.mixLong(this.scannedBytes, hash, 31);
        return this.sourceSnapshot.hashCode() + combined;
    }

    @Override
    public final String toString() {
        long matches = this.totalMatches;
        long bytes = this.scannedBytes;
        Position position = this.sourceSnapshot;
        // The finished text has the form EditorSearchSummary(totalMatches=3, scannedBytes=1024,
        // sourceSnapshot=...).
        StringBuilder builder = HashUtils.builderWithLong(matches, "EditorSearchSummary(totalMatches=", ", scannedBytes=");
        builder.append(bytes);
        builder.append(", sourceSnapshot=");
        builder.append(position);
        builder.append(")");
        return builder.toString();
    }

    public EditorSearchSummary(long totalMatches, long scannedBytes, Position sourceSnapshot) {
        // getClass() rejects a null position with NullPointerException, so hashCode and toString
        // can use the position without further checks.
        sourceSnapshot.getClass();
        this.totalMatches = totalMatches;
        this.scannedBytes = scannedBytes;
        this.sourceSnapshot = sourceSnapshot;
    }
}

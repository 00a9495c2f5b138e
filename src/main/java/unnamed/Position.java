package unnamed;

/**
 * A snapshot of a file as the editor read it: its size and its last change time. Two snapshots
 * differ when the file changed between them.
 */
public final class Position {
    public final long size;
    public final long modifiedAt;

    public Position(long size, long modifiedAt) {
        this.size = size;
        this.modifiedAt = modifiedAt;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Position && this.size == ((Position) other).size && this.modifiedAt == ((Position) other).modifiedAt;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.size) * 31 + Long.hashCode(this.modifiedAt);
    }

    @Override
    public final String toString() {
        return "Position(size=" + this.size + ", modifiedAt=" + this.modifiedAt + ")";
    }
}

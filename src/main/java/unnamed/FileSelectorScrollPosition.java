/*
 * Immutable pair of an index and an offset that compares by value. Equality and hashing both cover
 * the two fields.
 */
package unnamed;

public final class FileSelectorScrollPosition {
    public final int index;
    public final int offset;

    public FileSelectorScrollPosition(final int index, final int offset) {
        this.index = index;
        this.offset = offset;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof FileSelectorScrollPosition && this.index == ((FileSelectorScrollPosition)o).index && this.offset == ((FileSelectorScrollPosition)o).offset;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * index + offset. For example, index 2 with offset 5 gives 67, and equal
        // positions always hash alike.
        return Integer.hashCode(this.offset) + Integer.hashCode(this.index) * 31;
    }

    @Override
    public final String toString() {
        return Strings.h(this.index, this.offset, "FileSelectorScrollPosition(index=", ", offset=", ")");
    }
}

package unnamed;

/**
 * A list's scroll position: the first visible item and how far it is scrolled.
 */
public final class ListState {
    public final int firstIndex;
    public final int firstOffset;

    public ListState(int firstIndex, int firstOffset) {
        this.firstIndex = firstIndex;
        this.firstOffset = firstOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListState)) {
            return false;
        }
        ListState state = (ListState) other;
        return this.firstIndex == state.firstIndex && this.firstOffset == state.firstOffset;
    }

    @Override
    public final int hashCode() {
        return this.firstIndex * 31 + this.firstOffset;
    }
}

/*
 * Immutable start and length pair with value equality on both fields.
 */
package unnamed;

public final class SearchMatch {
    public final int start;
    public final int length;

    public SearchMatch(int i, int i2) {
        this.start = i;
        this.length = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchMatch)) {
            return false;
        }
        SearchMatch searchMatch = (SearchMatch) obj;
        if (this.start != searchMatch.start) {
            return false;
        }
        return this.length == searchMatch.length;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so start 2 and length 5 hash to 2 × 31 + 5 =
        // 67.
        return Integer.hashCode(this.length) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        int i = this.start;
        int i2 = this.length;
        // The text is labelled EditorSearchMatch rather than with the class name.
        return StringJoins.concat(i, i2, "EditorSearchMatch(start=", ", length=", ")");
    }
}

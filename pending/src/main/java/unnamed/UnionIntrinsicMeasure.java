/*
 * Combines two EdgeInsets by taking the larger inset on each side, passing density and, for left
 * and right, the layout direction to both. Equality and hashing depend on the order of the two
 * parts, so combining a with b and b with a gives unequal objects with the same insets.
 */
package unnamed;

public final class UnionIntrinsicMeasure implements EdgeInsets {
    public final EdgeInsets first;
    public final EdgeInsets second;

    public UnionIntrinsicMeasure(EdgeInsets first, EdgeInsets second) {
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.EdgeInsets
    public final int top(Density2 density) {
        // E.g. tops of 4 and 8 give 8.
        return Math.max(this.first.top(density), this.second.top(density));
    }

    @Override // unnamed.EdgeInsets
    public final int left(Density2 density, ReadingDirection layoutDirection) {
        return Math.max(this.first.left(density, layoutDirection), this.second.left(density, layoutDirection));
    }

    @Override // unnamed.EdgeInsets
    public final int bottom(Density2 density) {
        return Math.max(this.first.bottom(density), this.second.bottom(density));
    }

    @Override // unnamed.EdgeInsets
    public final int right(Density2 density, ReadingDirection layoutDirection) {
        return Math.max(this.first.right(density, layoutDirection), this.second.right(density, layoutDirection));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnionIntrinsicMeasure)) {
            return false;
        }
        UnionIntrinsicMeasure unionIntrinsicMeasure = (UnionIntrinsicMeasure) obj;
        return ColorUtils.areEqual(unionIntrinsicMeasure.first, this.first) && ColorUtils.areEqual(unionIntrinsicMeasure.second, this.second);
    }

    public final int hashCode() {
        int hashCode = this.first.hashCode();
        // Computes second * 31 + first; e.g. first 1 and second 2 give 63.
        return this.second.hashCode() * 31 + hashCode;
    }

    public final String toString() {
        return "(" + this.first + " ∪ " + this.second + ")";
    }
}

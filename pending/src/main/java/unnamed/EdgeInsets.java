/*
 * Immutable four-sided integer insets that convert to and from android.graphics.Insets. Creation
 * goes through of, which hands back the shared EMPTY instance for all-zero values. union merges
 * two insets side by side. Equality needs the exact same class and all four sides equal, and the
 * hash folds the sides in a fixed order.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets {
    public static final EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        // Only the all-zero case reuses EMPTY; any other combination allocates a fresh instance.
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? EMPTY : new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toInsets() {
        return InsetsCompat.of(this.left, this.top, this.right, this.bottom);
    }

    /**
     * Takes the larger value on each side: a = (1, 5, 0, 2) and b = (3, 0, 0, 4) give (3, 5, 0,
     * 4). Two empty inputs yield EMPTY again through of.
     */
    public static EdgeInsets union(EdgeInsets a, EdgeInsets b) {
        return of(
            Math.max(a.left, b.left),
            Math.max(a.top, b.top),
            Math.max(a.right, b.right),
            Math.max(a.bottom, b.bottom)
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && EdgeInsets.class == obj.getClass()) {
            EdgeInsets insets = (EdgeInsets) obj;
            if (this.bottom != insets.bottom || this.left != insets.left || this.right != insets.right || this.top != insets.top) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the sides in the order left, top, right, bottom with multiplier 31; (1, 2, 3, 4)
        // hashes to ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        // The output starts with Insets{ rather than the class name; the bottom value and closing
        // brace go through DefaultServiceEvent.appendValue.
        StringBuilder sb = new StringBuilder("Insets{left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        return DefaultServiceEvent.appendValue(sb, this.bottom, '}');
    }
}

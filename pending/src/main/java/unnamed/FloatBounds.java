/*
 * Holds four float edges with value equality and a hash built from all four edges, with left
 * weighted most.
 */
package unnamed;

public final class FloatBounds{
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two bounds are equal when each of the four edges passes t43.b in turn. The first edge
        // that fails stops the check.
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof FloatBounds)) {
            FloatBounds other = (FloatBounds) obj;
            return t43.b(this.left, other.left) && t43.b(this.top, other.top) && t43.b(this.right, other.right) && t43.b(this.bottom, other.bottom);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from Float.hashCode(left) * 31, folds in top and then right through
        // CursorValues.hashFloat with 31, then adds Float.hashCode(bottom).
        return Float.hashCode(this.bottom) + CursorValues.hashFloat(this.right, CursorValues.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }
}

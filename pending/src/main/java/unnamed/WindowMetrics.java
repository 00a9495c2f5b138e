/*
 * An immutable pairing of window bounds and screen density, built from a platform Rect or an
 * existing BoundsRect. getBounds returns a new Rect on each call, so changing it leaves the stored
 * bounds untouched. Equality requires the exact class, equal bounds and equal density.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {

    public final BoundsRect bounds;
    public final float density;

    public WindowMetrics(Rect rect, float f) {
        this.bounds = new BoundsRect(rect);
        this.density = f;
    }

    public final Rect getBounds() {
        BoundsRect bounds = this.bounds;
        bounds.getClass();
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!WindowMetrics.class.equals(cls)) {
            return false;
        }
        obj.getClass();
        WindowMetrics windowMetrics = (WindowMetrics) obj;
        if (!Equality.nullSafeEquals(this.bounds, windowMetrics.bounds)) {
            return false;
        }
        // Float == makes NaN densities unequal, even between an object and its copy, while equals
        // on the same reference still returns true earlier.
        return this.density == windowMetrics.density;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.bounds.hashCode();
        // Standard 31-multiplier combination. For example, a bounds hash of 2 gives
        // Float.hashCode(density) + 62.
        return Float.hashCode(this.density) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "WindowMetrics(_bounds=" + this.bounds + ", density=" + this.density + ")";
    }

    public WindowMetrics(BoundsRect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}

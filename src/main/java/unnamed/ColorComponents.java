/*
 * Four long color components with per-component equality through LongComparisons and a copy that
 * replaces only the components given.
 */
package unnamed;

public final class ColorComponents {
    public final long red;
    public final long green;
    public final long blue;
    public final long alpha;

    public ColorComponents(final long red, final long green, final long blue, final long alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    /**
     * Example: copy(16L, 5L, 16L, 16L) keeps red, blue and alpha and sets green to 5. Because 16L
     * always means keep, copy cannot set a component to 16.
     */
    public final ColorComponents copy(final long n, final long n2, final long n3, final long n4) {
        // An argument of 16L keeps the current component
        final long n5 = 16L;
        long red = n;
        if (n == n5) {
            red = this.red;
        }
        long green = n2;
        if (n2 == n5) {
            green = this.green;
        }
        long blue = n3;
        if (n3 == n5) {
            blue = this.blue;
        }
        long alpha = n4;
        if (n4 == n5) {
            alpha = this.alpha;
        }
        return new ColorComponents(red, green, blue, alpha);
    }

    @Override
    public final boolean equals(final Object o) {
        // The same instance is equal at once, while null or any other type is unequal.
        if (this != o) {
            if (o != null && o instanceof ColorComponents) {
                final ColorComponents colorComponents = (ColorComponents)o;
                int noneValue = ColorValue.NoneValue;
                return LongComparisons.isEqual(this.red, colorComponents.red) && LongComparisons.isEqual(this.green, colorComponents.green) && LongComparisons.isEqual(this.blue, colorComponents.blue) && LongComparisons.isEqual(this.alpha, colorComponents.alpha);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int noneValue = ColorValue.NoneValue;
        // Folds red, green and blue through HashUtils.combine with factor 31, then adds alpha's
        // hash, in line with the component-wise equals.
        return Long.hashCode(this.alpha) + HashUtils.combine(this.blue, HashUtils.combine(this.green, Long.hashCode(this.red) * 31, 31), 31);
    }
}

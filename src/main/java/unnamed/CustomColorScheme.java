/*
 * Color scheme described by one seed color; equality, hash and text all derive from the seed, with
 * contentBased always reported as false.
 */
package unnamed;

public final class CustomColorScheme {
    public final long seed;

    public CustomColorScheme(final long seed) {
        this.seed = seed;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CustomColorScheme) {
            final CustomColorScheme customColorScheme = (CustomColorScheme)o;
            int noneValue = ColorValue.NoneValue;
            return LongComparisons.isEqual(this.seed, customColorScheme.seed);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int noneValue = ColorValue.NoneValue;
        final int n = Long.hashCode(this.seed) * 31;
        // Adding Boolean.hashCode(false) is a constant offset, so two schemes hash alike exactly
        // when their seeds hash alike.
        return Boolean.hashCode(false) + n;
    }

    @Override
    public final String toString() {
        // The seed is rendered through ColorValue.toColorString rather than as a raw long.
        return DescriptorHelper.concat("CustomColorScheme(seed=", ColorValue.toColorString(this.seed), ", contentBased=false)");
    }
}

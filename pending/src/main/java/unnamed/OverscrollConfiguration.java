/*
 * Holds a glow color and a draw padding, both fixed by the no-argument constructor, with value
 * equality, hashing and a readable toString.
 */
package unnamed;

public final class OverscrollConfiguration {
    public final long glowColor;
    public final nj8 drawPadding;

    public OverscrollConfiguration() {
        long color = b8d.g(4284900966L);
        nj8 padding = CounterUtils.d(3, 0.0f);
        this.glowColor = color;
        this.drawPadding = padding;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares exact runtime classes, so null or any other class, subclasses included, returns
        // false before the cast.
        if (!OverscrollConfiguration.class.equals(other != null ? other.getClass() : null)) {
            return false;
        }
        other.getClass();
        OverscrollConfiguration overscrollConfiguration = (OverscrollConfiguration) other;
        // The colors are compared through olc.a rather than ==, and the paddings through their own
        // equals.
        return olc.a(this.glowColor, overscrollConfiguration.glowColor) && this.drawPadding.equals(overscrollConfiguration.drawPadding);
    }

    @Override
    public final int hashCode() {
        // Combines the color hash and the padding hash, so configurations that are equal also hash
        // equally.
        return this.drawPadding.hashCode() + (Long.hashCode(this.glowColor) * 31);
    }

    @Override
    public final String toString() {
        return "OverscrollConfiguration(glowColor=" + ColorValue.toColorString(this.glowColor) + ", drawPadding=" + this.drawPadding + ")";
    }
}

/*
 * Holds eight long color values with value equality. equals compares them pairwise through
 * ColorOps.equalsColor from first to eighth and stops at the first mismatch, and hashCode folds
 * the same eight fields in the same order.
 */
package unnamed;

public final class ThemeColorSet8 {

    public final long firstColor;

    public final long secondColor;

    public final long thirdColor;

    public final long fourthColor;

    public final long fifthColor;

    public final long sixthColor;

    public final long seventhColor;

    public final long eighthColor;

    /**
     * Assignment is positional: value becomes firstColor and so on through value8 as eighthColor.
     * Argument order alone fixes each color's slot.
     */
    public ThemeColorSet8(long value, long value2, long value3, long value4, long value5, long value6, long value7, long value8) {
        this.firstColor = value;
        this.secondColor = value2;
        this.thirdColor = value3;
        this.fourthColor = value4;
        this.fifthColor = value5;
        this.sixthColor = value6;
        this.seventhColor = value7;
        this.eighthColor = value8;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ThemeColorSet8)) {
            return false;
        }
        ThemeColorSet8 palette = (ThemeColorSet8) other;
        // Two sets holding the same colors in swapped slots compare unequal unless equalsColor
        // treats the swapped pair as equal.
        if (!ColorOps.equalsColor(this.firstColor, palette.firstColor)) {
            return false;
        }
        if (!ColorOps.equalsColor(this.secondColor, palette.secondColor)) {
            return false;
        }
        if (!ColorOps.equalsColor(this.thirdColor, palette.thirdColor)) {
            return false;
        }
        if (!ColorOps.equalsColor(this.fourthColor, palette.fourthColor)) {
            return false;
        }
        if (!ColorOps.equalsColor(this.fifthColor, palette.fifthColor)) {
            return false;
        }
        if (!ColorOps.equalsColor(this.sixthColor, palette.sixthColor)) {
            return false;
        }
        if (!ColorOps.equalsColor(this.seventhColor, palette.seventhColor)) {
            return false;
        }
        return ColorOps.equalsColor(this.eighthColor, palette.eighthColor);
    }

    @Override
    public int hashCode() {
        // The hash starts from firstColor's hash times 31, folds secondColor through seventhColor
        // with HashUtils.combine and 31, then adds eighthColor's hash.
        int result = Long.hashCode(this.firstColor) * 31;
        int v1 = HashUtils.combine(this.secondColor, result, 31);
        int v2 = HashUtils.combine(this.thirdColor, v1, 31);
        int v3 = HashUtils.combine(this.fourthColor, v2, 31);
        int v4 = HashUtils.combine(this.fifthColor, v3, 31);
        int v5 = HashUtils.combine(this.sixthColor, v4, 31);
        int v6 = HashUtils.combine(this.seventhColor, v5, 31);
        return Long.hashCode(this.eighthColor) + v6;
    }
}

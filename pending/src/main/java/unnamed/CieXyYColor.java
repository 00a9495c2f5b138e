/*
 * Holds a CIE xyY chromaticity whose luminance is always 1.0, derives the Z tristimulus value from
 * it, and gives it value equality and a readable form.
 */
package unnamed;

public final class CieXyYColor {

    public final float x, y, luminance;

    public CieXyYColor(Double x, Double y) {
        // A null x or y throws NullPointerException at floatValue.
        Number luminance = 1.0;
        this.x = x.floatValue();
        this.y = y.floatValue();
        this.luminance = luminance.floatValue();
    }

    public final float computeZ() {
        // Z = (1 − x − y)·Y / y. For x=0.3127, y=0.3290 and Y=1 this is 0.3583 / 0.3290 ≈ 1.089.
        // When y is 0, float division gives infinity or NaN rather than an exception.
        return (1.0f - (x) - (y)) * luminance / y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CieXyYColor)) return false;

        CieXyYColor that = (CieXyYColor) o;
        return Float.compare(that.x, x) == 0
                && Float.compare(that.y, y) == 0
                && Float.compare(that.luminance, luminance) == 0;
    }

    @Override
    public int hashCode() {
        int hash = Float.hashCode(x) * 31;
        int combined = CursorValues.combineFloat(y, hash, 31);
        return Float.hashCode(luminance) + combined;
    }

    @Override
    public String toString() {
        return "xyY" + '(' +
                "x=" + x +
                ", y=" + y +
                ", Y=" + luminance +
                ')';
    }
}

package unnamed;

public final class Dp implements Comparable {
    public final float value;

    public Dp(float f) {
        this.value = f;
    }

    // NaN values compare as greater than every other value and equal to NaN.
    public static int compare(float f, float f2) {
        // This keeps compare consistent with equals, which uses Float.compare and treats NaN as
        // equal only to NaN.
        return Float.compare(f, f2);
    }

    public static final boolean equal(float f, float f2) {
        return Float.compare(f, f2) == 0;
    }

    public static String format(float f) {
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        return f + ".dp";
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare makes 0.0 and -0.0 unequal and NaN equal to NaN, matching hashCode.
        if ((obj instanceof Dp) && Float.compare(this.value, ((Dp) obj).value) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return format(this.value);
    }

    @Override
    public final int compareTo(Object obj) {
        return compare(this.value, ((Dp) obj).value);
    }
}

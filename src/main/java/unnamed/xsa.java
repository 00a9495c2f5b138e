package unnamed;

import kotlin.ranges.RangesKt;

/**
 * The standard library's range functions, as the compiled code calls them.
 */
public final class xsa {
    private xsa() {
    }

    /** value.coerceIn(minimum, maximum) for ints. */
    public static int k(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** value.coerceIn(minimum, maximum) for longs. */
    public static long l(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** value.coerceIn(minimum, maximum) for floats. */
    public static float j(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** value.coerceIn(minimum, maximum) for doubles. */
    public static double i(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}

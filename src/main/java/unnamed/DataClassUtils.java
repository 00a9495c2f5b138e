package unnamed;

/**
 * Steps of the generated hashCode and toString of data classes.
 */
public final class DataClassUtils {
    private DataClassUtils() {
    }

    /** Adds the hash of value to hash and multiplies by factor, as the next field's hash step. */
    public static int mixInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** Starts a toString with two int fields: prefix, first, middle, second, then suffix. */
    public static StringBuilder startTwoInts(int first, int second, String prefix, String middle, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(middle).append(second).append(suffix);
        return builder;
    }
}

package unnamed;

/**
 * Equality of two packed values (such as colours) compared as their raw 64-bit form.
 */
public final class LongComparisons {
    private LongComparisons() {
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}

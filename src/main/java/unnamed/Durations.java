package unnamed;

/**
 * Time measuring as the compiled code calls it; a measured span is a count of nanoseconds.
 */
public final class Durations {

    private Durations() {
    }

    /** The nanoseconds passed since startNanos, a value of System.nanoTime(). */
    public static long elapsed(long startNanos) {
        return System.nanoTime() - startNanos;
    }
}

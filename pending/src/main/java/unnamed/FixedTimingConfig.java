/*
 * Supplies fixed retry timing values and keeps no state: initial delay 300, maximum delay 400,
 * minimum delay 0 and scale factor 16.
 */
package unnamed;

public final class FixedTimingConfig implements RetryTiming {
    @Override
    public final long getInitialDelay() {
        return 300L;
    }

    @Override
    public final long getMaxDelay() {
        return 400L;
    }

    @Override
    public final long getMinDelay() {
        return 0L;
    }

    @Override
    public final float getScaleFactor() {
        return 16.0f;
    }
}

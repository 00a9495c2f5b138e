/*
 * Immutable BaseValue pairing an on/off flag with a millisecond time.
 */
package unnamed;

public final class TimedFlag extends BaseValue {
    public final boolean enabled;
    public final long timeMillis;

    public TimedFlag(long timeMillis, boolean enabled) {
        this.timeMillis = timeMillis;
        this.enabled = enabled;
    }
}

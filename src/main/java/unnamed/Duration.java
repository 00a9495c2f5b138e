package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

/**
 * A span of time measured in nanoseconds (see Durations), read in whole units.
 */
public final class Duration {
    public static final DurationCompanion companion = DurationCompanion.INSTANCE;

    private Duration() {
    }

    /** The whole number of unit in the given nanoseconds. */
    public static long convert(long nanos, DurationUnit unit) {
        return DurationUnitKt.toTimeUnit(unit).convert(nanos, TimeUnit.NANOSECONDS);
    }
}

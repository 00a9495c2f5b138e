/*
 * Serves two unrelated roles, fixed by the constructor that built it. Built from a duration-based
 * spec and a RepeatMode, it is an infinite animation spec that maps elapsed time into one period
 * and hands it to the wrapped spec, running odd cycles backward unless the mode is Restart. Built
 * from a limit and an fb1, it is a weight-bounded map kept in insertion order. In that role
 * putWeighted keeps offsetNanos as the running weight total and drops entries from the front of
 * the entry set until the total fits periodNanos. Each role casts delegate and mode to its own
 * types, so calling one role's methods on an instance built for the other throws
 * ClassCastException.
 */
package unnamed;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CyclicWeightCache implements VectorizedAnimationSpec {
    /**
     * Length of one cycle in the animation role; in the cache role, the largest total weight
     * allowed.
     */
    public final long periodNanos;
    public final Object delegate;
    public final Serializable mode;
    /**
     * Time shift added to elapsed in the animation role, starting at 0; running sum of stored
     * weights in the cache role.
     */
    public long offsetNanos;

    public CyclicWeightCache(VectorizedDurationBasedAnimationSpec delegate, RepeatMode mode) {
        this.delegate = delegate;
        this.mode = mode;
        int millis = delegate.n();
        // The sum of delegate's r() and n() is multiplied by 1,000,000 as a long, so for example
        // 300 and 200 give 500,000,000.
        periodNanos = (delegate.r() + millis) * 1000000L;
        offsetNanos = 0L;
    }

    @Override
    public boolean isInfinite() {
        return true;
    }

    @Override
    public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return Long.MAX_VALUE;
    }

    public void putWeighted(FileThumbnailKey key, ThumbnailValue value) {
        fb1 weigher = (fb1) this.delegate;
        LinkedHashMap entries = (LinkedHashMap) this.mode;
        // Removing before putting again moves a replaced key to the end of insertion order, and
        // its old weight leaves the total before the new weight is added.
        Object previous = entries.remove(key);
        if (previous != null) {
            offsetNanos -= ((Number) weigher.h(previous)).longValue();
        }
        long longValue = ((Number) weigher.h(value)).longValue();
        if (longValue < 0L) {
            longValue = 0L;
        }
        long period = this.periodNanos;
        // A value heavier than the whole limit is not stored at all, and any earlier value for the
        // key has already been removed above.
        if (longValue <= period) {
            entries.put(key, value);
            offsetNanos += longValue;
            // Evict the oldest entries until the total weight fits again
            while (offsetNanos > period && !entries.isEmpty()) {
                Set set = entries.entrySet();
                set.getClass();
                Object eldest = CollectionsKt.F0((Iterable) set);
                eldest.getClass();
                Map.Entry entry = (Map.Entry) eldest;
                Object eldestKey = entry.getKey();
                Object eldestValue = entry.getValue();
                entries.remove(eldestKey);
                offsetNanos -= ((Number) weigher.h(eldestValue)).longValue();
            }
        }
    }

    public long getDelayUntilCycle(long elapsed) {
        long offset = this.offsetNanos;
        // A shifted time of zero or less maps to the start of the first cycle.
        if (elapsed + offset <= 0L) {
            return 0L;
        }
        long total = elapsed + offset;
        long period = this.periodNanos;
        // periodNanos is the divisor here, so a zero period throws ArithmeticException.
        long cycles = total / period;
        // Odd cycles run backwards unless the mode restarts each cycle
        if ((RepeatMode) mode != RepeatMode.Restart && cycles % 2L != 0L) {
            // With a period of 1000 and a total of 1200, cycles is 1: a non-Restart mode returns
            // 2000 - 1200 = 800, while Restart returns 1200 - 1000 = 200.
            return (cycles + 1L) * period - total;
        }
        return total - cycles * period;
    }

    public AnimationVector getBoundary(long elapsed, AnimationVector start, AnimationVector startVelocity, AnimationVector end) {
        long offset = this.offsetNanos;
        long period = this.periodNanos;
        // Once the shifted time passes the first period, the delegate's velocity at period -
        // offset is returned and used as the starting velocity for later cycles. Before that, the
        // given start velocity is returned unchanged.
        if (elapsed + offset > period) {
            return ((VectorizedDurationBasedAnimationSpec) delegate).getVelocityFromNanos(period - offset, start, end, startVelocity);
        }
        return startVelocity;
    }

    @Override
    public AnimationVector getVelocityFromNanos(long elapsed, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Value and velocity both give the delegate the in-cycle time from getDelayUntilCycle and
        // the start velocity chosen by getBoundary, so the two stay in step.
        return ((VectorizedDurationBasedAnimationSpec) delegate).getVelocityFromNanos(getDelayUntilCycle(elapsed), initialValue, targetValue, getBoundary(elapsed, initialValue, initialVelocity, targetValue));
    }

    @Override
    public AnimationVector getValueFromNanos(long elapsed, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((VectorizedDurationBasedAnimationSpec) delegate).getValueFromNanos(getDelayUntilCycle(elapsed), initialValue, targetValue, getBoundary(elapsed, initialValue, initialVelocity, targetValue));
    }

    public CyclicWeightCache(long periodNanos, fb1 delegate) {
        this.periodNanos = periodNanos;
        this.delegate = delegate;
        // offsetNanos is not assigned here, so the weight total starts at Java's default of 0.
        mode = new LinkedHashMap<>();
    }
}

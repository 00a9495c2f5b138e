/*
 * Turns successive position samples into a smoothed rate, in progress per 1000 time units, and an
 * estimated remaining delay. Each accepted sample updates lastPosition, lastTime, rate and
 * lastDelay. A sample under 1000 units after the last one returns the cached rate and delay unless
 * forced or finished.
 */
package unnamed;

public final class ThroughputEstimator {
    public long lastPosition;
    public long lastTime;
    public long lastDelay;
    public double rate;
    public boolean initialized;
    public int zeroCount;

    public ThroughputEstimator(int mask, long position, long time) {
        long start;
        // Bit 1 of mask ignores position and starts at 0. Negative starts and times clamp to 0,
        // and lastDelay -1 means no estimate yet.
        if ((mask & 1) != 0) {
            start = 0L;
        } else {
            start = position;
        }

        this.lastPosition = start < 0L ? 0L : start;
        this.lastTime = time < 0L ? 0L : time;
        this.lastDelay = -1L;
    }

    // Smooths the measured rate and estimates the remaining time; samples closer than a second apart reuse the last result.
    public final Decision estimate(long position, long total, long now, boolean force) {
        boolean hasTotal = total > 0L;
        if (!hasTotal) {
            // Without a positive total, total falls back to the clamped position, and remaining
            // becomes -1, so delay stays -1.
            total = position < 0L ? 0L : position;
        }

        if (hasTotal) {
            // With a known total, position is bounded through xsa.l against 0 and total.
            position = xsa.l(position, 0L, total);
        } else if (position < 0L) {
            position = 0L;
        }

        long previousTime = this.lastTime;
        // Time never moves backward, so elapsed is never negative.
        if (now < previousTime) {
            now = previousTime;
        }

        long delay = -1L;
        long remaining;
        if (hasTotal) {
            remaining = total - position;
            if (remaining < 0L) {
                remaining = 0L;
            }
        } else {
            remaining = -1L;
        }

        long elapsed = now - previousTime;
        if (elapsed < 0L) {
            elapsed = 0L;
        }

        // For example, a sample 400 units after the last one, not forced and not finished, returns
        // the previous rate and delay without updating any state.
        if (!force && (!hasTotal || remaining != 0L) && elapsed < 1000L) {
            double previousRate = this.rate;
            long previousDelay = this.lastDelay;
            return new Decision(previousDelay, previousRate);
        }

        long progressed = position - this.lastPosition;
        if (progressed < 0L) {
            progressed = 0L;
        }

        double currentRate;
        if (progressed > 0L && elapsed > 0L) {
            // For example, progress of 5000 over an elapsed 2000 gives 5000*1000/2000 = 2500.
            currentRate = (double)progressed * 1000.0D / (double)elapsed;
        } else {
            currentRate = 0.0D;
        }

        if (currentRate > 0.0D) {
            this.zeroCount = 0;
            if (this.initialized) {
                double previousRate = this.rate;
                if (!(previousRate <= 0.0D)) {
                    // Blends the new rate with the previous one at weight 0.35: a previous rate of
                    // 2000 and a new rate of 2500 give 2000 + 500*0.35 = 2175.
                    currentRate = (currentRate - previousRate) * 0.35D + previousRate;
                }
            }
        } else if (!this.initialized) {
            this.zeroCount = 1;
            currentRate = 0.0D;
        } else if (++this.zeroCount < 3) {
            currentRate = this.rate * 0.65D;
        } else {
            currentRate = 0.0D;
        }

        if (hasTotal) {
            if (remaining == 0L) {
                delay = 0L;
            } else if (currentRate > 0.0D) {
                // For example, 5000 remaining at rate 2500 gives 5000/2500*1000 = 2000.
                delay = (long)((double)remaining / currentRate * 1000.0D);
            }
        }

        this.lastPosition = position;
        this.lastTime = now;
        this.initialized = true;
        this.rate = currentRate;
        this.lastDelay = delay;
        return new Decision(delay, currentRate);
    }
}

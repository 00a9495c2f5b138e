package unnamed;

/**
 * One estimate of a ThroughputEstimator: the time left in milliseconds (-1 when it cannot be
 * told) and the rate in units per second. Callers read them as remaining or eta, and rate or
 * speed.
 */
public final class Decision {
    public final long remaining;
    public final long eta;
    public final double rate;
    public final double speed;

    public Decision(long remaining, double rate) {
        this.remaining = remaining;
        this.eta = remaining;
        this.rate = rate;
        this.speed = rate;
    }
}

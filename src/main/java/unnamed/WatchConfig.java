package unnamed;

/** Fixed watch timing: checks every 5000 ms and treats entries as stale after 180000 ms. */
public final class WatchConfig {

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WatchConfig)) return false;
        // There are no fields, so every WatchConfig equals every other WatchConfig.
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a constant, which matches that equality.
        int r = Long.hashCode(5000L) * 31;
        return Long.hashCode(180000L) + r;
    }

    @Override
    public final String toString() {
        return "Config(checkIntervalMs=5000, staleAfterMs=180000)";
    }
}

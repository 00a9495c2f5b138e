package unnamed;

/**
 * Mutable holder for two IntParcel values; both start null.
 */
public final class DualSlot {
    public IntParcel first;
    public IntParcel second;
}

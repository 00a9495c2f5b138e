package unnamed;

/**
 * A value class kept as its packed long (here the span of a lazy grid item).
 */
public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }
}

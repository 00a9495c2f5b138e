package unnamed;

/** Unsigned number conversions of the standard library. */
public final class UnsignedConversions {
    private UnsignedConversions() {
    }

    /** The unsigned long value as a double. */
    public static double toDouble(long value) {
        return kotlin.UnsignedKt.ulongToDouble(value);
    }
}

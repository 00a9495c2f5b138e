package unnamed;

/**
 * Hash steps of the generated hashCode methods: (hash + value's hash) * factor.
 */
public final class HashHelpers {

    private HashHelpers() {
    }

    public static int hashString(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combine(long value, int hash, int factor) {
        return HashUtils.combine(value, hash, factor);
    }
}

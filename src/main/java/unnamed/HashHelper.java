package unnamed;

/**
 * Hash steps of the generated hashCode methods: (hash + value's hash) * factor.
 */
public final class HashHelper {

    private HashHelper() {
    }

    public static int hashString(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashObject(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }
}

package unnamed;

/**
 * Null checks and hash steps of the generated data class methods; a hash step is (hash + value's hash) * factor.
 */
public final class KotlinOutlines {

    private KotlinOutlines() {
    }

    /**
     * Throws NullPointerException when any of the three values is null.
     */
    public static void checkNotNull(String first, String second, String third) {
        first.getClass();
        second.getClass();
        third.getClass();
    }

    public static int mixString(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int mixLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}

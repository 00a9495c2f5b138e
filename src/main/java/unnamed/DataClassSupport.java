package unnamed;

/**
 * Hash steps and pieces of the generated data class methods; a hash step is (hash + value's hash) * factor.
 */
public final class DataClassSupport {

    private DataClassSupport() {
    }

    public static int hashString(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int hashList(int hash, int factor, java.util.List value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashMap(int hash, int factor, java.util.Map value) {
        return (hash + value.hashCode()) * factor;
    }

    public static void appendField(StringBuilder builder, String label, long value, String next) {
        builder.append(value);
        builder.append(label);
        builder.append(next);
    }
}

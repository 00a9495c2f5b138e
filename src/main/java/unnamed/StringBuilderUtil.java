package unnamed;

/**
 * Shared steps of generated toString, hashCode and parameter checks.
 */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    /** Fails with NullPointerException when any of the values is null. */
    public static void requireNonEmpty(String first, String second, String third, String fourth, String fifth) {
        first.getClass();
        second.getClass();
        third.getClass();
        fourth.getClass();
        fifth.getClass();
    }

    /** A builder holding head, first, label, second and tail, in that order. */
    public static StringBuilder concat(String head, Object first, String label, Object second, String tail) {
        StringBuilder builder = new StringBuilder(head);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(tail);
        return builder;
    }

    public static StringBuilder concatFields(String head, Object first, String label, Object second, String tail) {
        return concat(head, first, label, second, tail);
    }

    public static StringBuilder begin(String head, Object first, String label, Object second, String tail) {
        return concat(head, first, label, second, tail);
    }

    public static StringBuilder buildPrefix(String head, Object first, String label, Object second, String tail) {
        return concat(head, first, label, second, tail);
    }

    public static StringBuilder start(String head, Object first, String label, Object second, String tail) {
        return concat(head, first, label, second, tail);
    }

    public static void appendLongs(StringBuilder builder, String label, long value, String tail) {
        builder.append(label);
        builder.append(value);
        builder.append(tail);
    }

    /** One hash step: (hash + the float's hash) * factor. */
    public static int combine(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int mixFloat(float value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    /** One hash step: (hash + the object's hash) * factor. */
    public static int combineObject(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    /** The column's value as a Long; a null column fails with NullPointerException. */
    public static Long readLong(QueryRow row, int column) {
        Long value = row.getLong(column);
        value.getClass();
        return value;
    }
}

package unnamed;

/**
 * String joins and pieces of the generated toString methods.
 */
public final class StringJoins {

    private StringJoins() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(int first, int second, String head, String label, String tail) {
        StringBuilder builder = new StringBuilder(head);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(tail);
        return builder.toString();
    }

    public static void appendInts(int first, int second, String label, String nextLabel, StringBuilder builder) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }

    public static String finish(StringBuilder builder, int value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}

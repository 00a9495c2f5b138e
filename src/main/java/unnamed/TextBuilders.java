package unnamed;

/**
 * Pieces of the generated toString methods.
 */
public final class TextBuilders {

    private TextBuilders() {
    }

    public static StringBuilder of(String head, String first, String label, String second, String next) {
        StringBuilder builder = new StringBuilder(head);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(next);
        return builder;
    }

    public static StringBuilder startBuilder(String head, String first, String label, long second) {
        StringBuilder builder = new StringBuilder(head);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        return builder;
    }

    public static void appendPair(String label, String nextLabel, StringBuilder builder, boolean first, boolean second) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }

    public static String finish(String tail, StringBuilder builder, boolean value) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}

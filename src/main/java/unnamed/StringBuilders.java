package unnamed;

/** The steps of the generated toString methods: a builder started with the first fields, and the last field appended. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding the first label, the first value, the second label and the second value. */
    public static StringBuilder begin(String firstLabel, Object first, String secondLabel, Object second) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        return builder;
    }

    /** The same start with a long first value. */
    public static StringBuilder startWithLong(String firstLabel, long first, String secondLabel, String second) {
        return begin(firstLabel, first, secondLabel, second);
    }

    /** Appends the last label, the last value and the closing text, and returns the whole text. */
    public static String appendLast(StringBuilder builder, String label, Object value, String end) {
        builder.append(label);
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Starts a toString text: the first label and value, then the next label and value, then the label after. */
    public static StringBuilder start(String firstLabel, String first, String secondLabel, String second, String nextLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }

    /** Appends the last value and the closing text, and returns the whole text. */
    public static String finish(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** A builder holding the three texts, for a caller that appends more. */
    public static StringBuilder start(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /** Appends the three texts to the builder. */
    public static void appendAll(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    /** Appends the four texts to the builder. */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** Appends the first flag, the label between, the second flag and the label after. */
    public static void appendPair(String between, String after, StringBuilder builder, boolean first, boolean second) {
        builder.append(first);
        builder.append(between);
        builder.append(second);
        builder.append(after);
    }
}

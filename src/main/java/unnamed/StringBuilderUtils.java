package unnamed;

/**
 * Pieces of the generated toString methods.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String finish(String tail, StringBuilder builder, boolean value) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}

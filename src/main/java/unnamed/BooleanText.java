package unnamed;

/**
 * Pieces of the generated toString methods.
 */
public final class BooleanText {

    private BooleanText() {
    }

    public static void appendFlags(String label, String nextLabel, StringBuilder builder, boolean first, boolean second) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }
}

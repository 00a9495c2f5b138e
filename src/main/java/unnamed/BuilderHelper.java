package unnamed;

/**
 * Pieces of the generated toString methods.
 */
public final class BuilderHelper {

    private BuilderHelper() {
    }

    /** Appends a text value, the label of the next field and that field's long value. */
    public static void appendStringAndLong(StringBuilder builder, String value, String nextLabel, long next) {
        builder.append(value);
        builder.append(nextLabel);
        builder.append(next);
    }
}

package unnamed;

/**
 * Pieces of the generated toString methods.
 */
public final class ToStringHelpers {

    private ToStringHelpers() {
    }

    /** Appends the last, boolean value and the closing text, and returns the whole text. */
    public static String appendFlag(String end, StringBuilder builder, boolean value) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

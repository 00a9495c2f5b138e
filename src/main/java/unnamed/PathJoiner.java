package unnamed;

/**
 * Fills the numbered places of a localized text with the given parts, as MessageFormatter.format
 * does.
 */
public final class PathJoiner {

    private PathJoiner() {
    }

    public static String join(String[] args, String pattern) {
        return MessageFormatter.format(args, pattern);
    }

    /** Appends the value and the closing text and returns the whole text. */
    public static String join(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The error for a sequence that was expected to be exhausted: it names the element that was
     * left over.
     */
    public static IllegalStateException overflow(java.util.Iterator remaining) {
        return new IllegalStateException("Unexpected element: " + remaining.next());
    }
}

package unnamed;

/**
 * Pieces of a text built in a StringBuilder, in the order the compiled string templates append
 * them.
 */
public final class StringAppends {

    private StringAppends() {
    }

    public static StringBuilder start(String first, String second, String third, int value, String fourth) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(value);
        sb.append(fourth);
        return sb;
    }

    public static void appendPairs(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /** Appends the last value and the closing text, and returns the whole text. */
    public static String finish(StringBuilder sb, String value, String end) {
        return StringBuilders.finish(sb, value, end);
    }
}

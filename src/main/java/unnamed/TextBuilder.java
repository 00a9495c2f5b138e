package unnamed;

/** Text built piece by piece, as log line prefixes are. */
public final class TextBuilder {
    private TextBuilder() {
    }

    /** A builder holding the five pieces in order, to be appended to. */
    public static StringBuilder concat(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}

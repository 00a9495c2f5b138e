/*
 * Holds one pattern and fills it with positional arguments through MessageFormatter; the static
 * variant takes its pattern as a parameter.
 */
package unnamed;

public final class TemplateFormatter {
    public final String pattern;

    public TemplateFormatter(String pattern) {
        this.pattern = pattern;
    }

    /**
     * text and element must not be null, since getClass throws on null; value may be null.
     */
    public String format(String text, String value, String element) {
        text.getClass();
        element.getClass();
        return MessageFormatter.format(new String[]{ text, value, element }, this.pattern);
    }

    /** Fills the positions of pattern with args in order. */
    public static String format(String[] args, String pattern) {
        return MessageFormatter.format(args, pattern);
    }
}

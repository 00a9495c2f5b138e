package unnamed;

/** Fills the numbered places of a localized text, as Templates does, under the name the notification screens call. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(String[] args, String pattern) {
        return Templates.format(args, pattern);
    }
}

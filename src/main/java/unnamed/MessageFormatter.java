package unnamed;

/**
 * Fills the numbered places of a localized text: %1$s (or %1$d) takes args[0], %2$s args[1], and
 * so on. A text of this type carries its own pattern too.
 */
public final class MessageFormatter extends MessageTemplate {

    public MessageFormatter(String pattern) {
        super(pattern);
    }

    public static String format(String[] args, String pattern) {
        return Templates.format(args, pattern);
    }

    public static String fill(String[] args, String pattern) {
        return format(args, pattern);
    }

    public static String a(String[] args, String pattern) {
        return format(args, pattern);
    }
}

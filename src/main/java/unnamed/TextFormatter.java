package unnamed;

/**
 * Another name for a localized text with numbered places; format fills them as
 * MessageFormatter.format does.
 */
public final class TextFormatter extends MessageTemplate {

    public TextFormatter(String pattern) {
        super(pattern);
    }

    public static String format(String[] args, String pattern) {
        return MessageFormatter.format(args, pattern);
    }
}

package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class MessageBundle extends MessageTemplate {

    public MessageBundle(String pattern) {
        super(pattern);
    }
}

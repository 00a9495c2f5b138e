package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class MessagePattern extends MessageTemplate {

    public MessagePattern(String pattern) {
        super(pattern);
    }
}

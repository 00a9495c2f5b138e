package unnamed;

/**
 * Another name for a localized text with numbered places; see MessageTemplate.
 */
public final class MessageTemplateEnd extends MessageTemplate {

    public MessageTemplateEnd(String pattern) {
        super(pattern);
    }
}

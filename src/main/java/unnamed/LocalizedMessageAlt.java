package unnamed;

/**
 * Another name for a localized text with numbered places; see MessageTemplate.
 */
public final class LocalizedMessageAlt extends MessageTemplate {

    public LocalizedMessageAlt(String pattern) {
        super(pattern);
    }
}

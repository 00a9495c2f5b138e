package unnamed;

/**
 * Another name for a localized text with numbered places; see MessageTemplate.
 */
public final class TextFunction extends MessageTemplate {

    public TextFunction(String pattern) {
        super(pattern);
    }
}

package unnamed;

/**
 * Another name for a localized text with numbered places; see MessageTemplate.
 */
public final class TextTemplate extends MessageTemplate {

    public TextTemplate(String pattern) {
        super(pattern);
    }
}

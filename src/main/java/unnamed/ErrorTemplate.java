package unnamed;

/**
 * Another name for a localized text with numbered places; see MessageTemplate.
 */
public final class ErrorTemplate extends MessageTemplate {

    public ErrorTemplate(String pattern) {
        super(pattern);
    }
}

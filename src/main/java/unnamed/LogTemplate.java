package unnamed;

/**
 * Another name for a localized text with numbered places; see MessageTemplate.
 */
public final class LogTemplate extends MessageTemplate {

    public LogTemplate(String pattern) {
        super(pattern);
    }
}

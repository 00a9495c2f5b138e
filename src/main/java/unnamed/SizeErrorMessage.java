package unnamed;

/**
 * Another name for a localized text with numbered places; see MessageTemplate.
 */
public final class SizeErrorMessage extends MessageTemplate {

    public SizeErrorMessage(String pattern) {
        super(pattern);
    }
}

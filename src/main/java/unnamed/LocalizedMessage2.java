package unnamed;

/**
 * Another name for a localized text with numbered places; see MessageTemplate.
 */
public final class LocalizedMessage2 extends MessageTemplate {

    public LocalizedMessage2(String pattern) {
        super(pattern);
    }
}

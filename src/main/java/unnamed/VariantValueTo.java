package unnamed;

/**
 * Another name for a localized text with numbered places; see MessageTemplate.
 */
public final class VariantValueTo extends MessageTemplate {

    public VariantValueTo(String pattern) {
        super(pattern);
    }
}

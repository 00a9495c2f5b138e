package unnamed;

/**
 * Another name for a localized text with numbered places; see MessageTemplate.
 */
public final class VariantValueEo extends MessageTemplate {

    public VariantValueEo(String pattern) {
        super(pattern);
    }
}

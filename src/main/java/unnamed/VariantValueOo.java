package unnamed;

/**
 * Another name for a localized text with numbered places; see MessageTemplate.
 */
public final class VariantValueOo extends MessageTemplate {

    public VariantValueOo(String pattern) {
        super(pattern);
    }
}

package unnamed;

/**
 * Another name for a localized text with numbered places; see MessageTemplate.
 */
public final class VariantValueFo extends MessageTemplate {

    public VariantValueFo(String pattern) {
        super(pattern);
    }
}

package unnamed;

/**
 * Another name for a localized text with numbered places; see MessageTemplate.
 */
public final class VariantValueGo extends CountTemplate {

    public VariantValueGo(String pattern) {
        super(pattern);
    }
}

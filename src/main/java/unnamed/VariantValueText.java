package unnamed;

/**
 * A localized text with numbered places, under the field name the store factory reads it by.
 */
public final class VariantValueText extends MessageTemplate {
    public final String variant;

    public VariantValueText(String pattern) {
        super(pattern);
        this.variant = pattern;
    }
}

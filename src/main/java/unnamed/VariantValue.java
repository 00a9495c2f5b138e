package unnamed;

/**
 * A localized text with numbered places, as the share history's messages name it; each
 * MessageTemplate is one.
 */
public class VariantValue {
    public final String pattern;

    public VariantValue(String pattern) {
        this.pattern = pattern;
    }
}

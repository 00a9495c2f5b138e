package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class NumberTemplate extends MessageTemplate {

    public NumberTemplate(String pattern) {
        super(pattern);
    }
}

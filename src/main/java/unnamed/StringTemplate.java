package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class StringTemplate extends MessageTemplate {

    public StringTemplate(String pattern) {
        super(pattern);
    }
}

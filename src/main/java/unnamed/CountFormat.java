package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class CountFormat extends MessageTemplate {

    public CountFormat(String pattern) {
        super(pattern);
    }
}

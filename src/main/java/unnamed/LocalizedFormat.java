package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class LocalizedFormat extends MessageTemplate {

    public LocalizedFormat(String pattern) {
        super(pattern);
    }
}

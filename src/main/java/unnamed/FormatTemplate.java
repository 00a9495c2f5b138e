package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class FormatTemplate extends MessageTemplate {

    public FormatTemplate(String pattern) {
        super(pattern);
    }
}

package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class FormatString extends MessageTemplate {

    public FormatString(String pattern) {
        super(pattern);
    }
}

package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class ReplacementCountFormat extends MessageTemplate {

    public ReplacementCountFormat(String pattern) {
        super(pattern);
    }
}

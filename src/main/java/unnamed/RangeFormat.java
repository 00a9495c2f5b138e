package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class RangeFormat extends MessageTemplate {

    public RangeFormat(String pattern) {
        super(pattern);
    }
}

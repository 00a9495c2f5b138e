package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class RangeCountFormat extends MessageTemplate {

    public RangeCountFormat(String pattern) {
        super(pattern);
    }
}

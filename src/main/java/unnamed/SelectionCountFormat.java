package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class SelectionCountFormat extends MessageTemplate {

    public SelectionCountFormat(String pattern) {
        super(pattern);
    }
}

package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class EntryCountFormat extends MessageTemplate {

    public EntryCountFormat(String pattern) {
        super(pattern);
    }
}

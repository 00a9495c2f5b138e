package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class ItemsSelectedFormat extends MessageTemplate {

    public ItemsSelectedFormat(String pattern) {
        super(pattern);
    }
}

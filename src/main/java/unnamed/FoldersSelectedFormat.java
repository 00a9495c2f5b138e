package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class FoldersSelectedFormat extends MessageTemplate {

    public FoldersSelectedFormat(String pattern) {
        super(pattern);
    }
}

package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class FilesSelectedFormat extends MessageTemplate {

    public FilesSelectedFormat(String pattern) {
        super(pattern);
    }
}

package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class FileMessage extends MessageTemplate {

    public FileMessage(String pattern) {
        super(pattern);
    }
}

package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class SourceTemplate extends MessageTemplate {

    public SourceTemplate(String pattern) {
        super(pattern);
    }
}

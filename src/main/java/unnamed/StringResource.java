package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by; format is the
 * pattern too.
 */
public final class StringResource extends MessageTemplate {
    public final String format;

    public StringResource(String pattern) {
        super(pattern);
        this.format = pattern;
    }
}

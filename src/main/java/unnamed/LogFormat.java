package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class LogFormat extends MessageTemplate {

    public LogFormat(String pattern) {
        super(pattern);
    }
}

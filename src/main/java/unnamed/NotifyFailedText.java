package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class NotifyFailedText extends MessageTemplate {

    public NotifyFailedText(String pattern) {
        super(pattern);
    }
}

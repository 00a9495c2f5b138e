package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class ActionFailedText extends MessageTemplate {

    public ActionFailedText(String pattern) {
        super(pattern);
    }
}

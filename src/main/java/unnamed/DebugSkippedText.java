package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class DebugSkippedText extends MessageTemplate {

    public DebugSkippedText(String pattern) {
        super(pattern);
    }
}

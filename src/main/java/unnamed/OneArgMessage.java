package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class OneArgMessage extends MessageTemplate {

    public OneArgMessage(String pattern) {
        super(pattern);
    }
}

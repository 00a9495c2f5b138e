package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class TwoArgMessage extends MessageTemplate {

    public TwoArgMessage(String pattern) {
        super(pattern);
    }
}

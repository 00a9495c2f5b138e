package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class ReadMessage extends MessageTemplate {

    public ReadMessage(String pattern) {
        super(pattern);
    }
}

package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public class CountTemplate extends MessageTemplate {

    public CountTemplate(String pattern) {
        super(pattern);
    }
}

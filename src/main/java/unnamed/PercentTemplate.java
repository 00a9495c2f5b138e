package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class PercentTemplate extends MessageTemplate {

    public PercentTemplate(String pattern) {
        super(pattern);
    }
}

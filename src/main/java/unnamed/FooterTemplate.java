package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class FooterTemplate extends MessageTemplate {

    public FooterTemplate(String pattern) {
        super(pattern);
    }
}

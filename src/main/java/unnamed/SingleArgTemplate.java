package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class SingleArgTemplate extends MessageTemplate {

    public SingleArgTemplate(String pattern) {
        super(pattern);
    }
}

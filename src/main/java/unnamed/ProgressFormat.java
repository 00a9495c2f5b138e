package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class ProgressFormat extends MessageTemplate {

    public ProgressFormat(String pattern) {
        super(pattern);
    }
}

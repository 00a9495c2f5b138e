package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class TargetTemplate extends MessageTemplate {

    public TargetTemplate(String pattern) {
        super(pattern);
    }
}

package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class SizeDeltaFormat extends MessageTemplate {

    public SizeDeltaFormat(String pattern) {
        super(pattern);
    }
}

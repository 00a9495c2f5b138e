package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class SampleLocationFormat extends MessageTemplate {

    public SampleLocationFormat(String pattern) {
        super(pattern);
    }
}

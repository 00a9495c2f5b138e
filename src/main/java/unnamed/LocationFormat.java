package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class LocationFormat extends MessageTemplate {

    public LocationFormat(String pattern) {
        super(pattern);
    }
}

package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class DeviceFieldFormat extends MessageTemplate {

    public DeviceFieldFormat(String pattern) {
        super(pattern);
    }
}

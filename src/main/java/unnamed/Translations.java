package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 */
public class Translations extends LocaleTable {
    public static String pathNotAllowedAlt;
    public static String DEFAULT_DUPLICATE_PATH = "The same path is listed twice";

    protected Translations(int index) {
        super(index);
    }

    public String duplicatePathMessage() {
        return DEFAULT_DUPLICATE_PATH;
    }
}

package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 */
public class LocaleStrings extends AppStrings {
    // A key and its formatted value
    public static StringResource primaryFormat = new StringResource("%1$s: %2$s");
    public static StringResource secondaryFormat;

    protected LocaleStrings(int index) {
        super(index);
    }
}

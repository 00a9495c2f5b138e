package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 */
public class AppStrings extends StringTable {
    // The English set, as callers holding the sets by the name StringResources read it
    public static final LoginStrings resources = ErrorMessages.ENGLISH;

    protected AppStrings(int index) {
        super(index);
    }
}

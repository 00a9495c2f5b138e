package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 */
public class LocaleStrings extends AppStrings {

    protected LocaleStrings(int index) {
        super(index);
    }
}

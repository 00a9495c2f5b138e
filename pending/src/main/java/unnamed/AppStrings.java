package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 */
public class AppStrings extends StringTable {

    protected AppStrings(int index) {
        super(index);
    }
}

package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 */
public class LoginStrings extends LocalizedStringVariants {

    protected LoginStrings(int index) {
        super(index);
    }
}

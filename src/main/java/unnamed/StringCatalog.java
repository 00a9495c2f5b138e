package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 */
public class StringCatalog extends Strings {

    protected StringCatalog(int index) {
        super(index);
    }
}

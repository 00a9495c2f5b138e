package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 */
public class TextBundle extends StringCatalog {

    protected TextBundle(int index) {
        super(index);
    }
}

package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 */
public class Strings extends MessageCatalog {

    protected Strings(int index) {
        super(index);
    }
}

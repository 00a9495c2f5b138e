package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 */
public class MessageCatalog extends LocaleEntry {

    protected MessageCatalog(int index) {
        super(index);
    }
}

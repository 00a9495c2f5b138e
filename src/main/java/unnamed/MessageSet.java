package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 */
public class MessageSet extends StringBundle {

    protected MessageSet(int index) {
        super(index);
    }
}

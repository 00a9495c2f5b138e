package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 */
public class StringBundle extends TextBundle {

    protected StringBundle(int index) {
        super(index);
    }
}

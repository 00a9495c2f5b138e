package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 */
public class StringTable extends ErrorMessages2 {

    protected StringTable(int index) {
        super(index);
    }
}

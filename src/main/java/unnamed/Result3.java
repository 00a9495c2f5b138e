package unnamed;

/**
 * The result of a statement run through Driver: the library driver's value.
 */
public final class Result3 extends ResultRow {
    public Result3(Object value) {
        super(value);
    }
}

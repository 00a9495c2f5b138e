package unnamed;

/**
 * The result of a database statement, with its value under the short name b.
 */
public class r69 extends QueryResult {
    public final Object b;

    public r69(Object value) {
        super(value);
        this.b = value;
    }
}

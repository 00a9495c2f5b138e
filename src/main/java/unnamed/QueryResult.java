package unnamed;

/**
 * The result of one database statement or cursor step, as the app's queries read it.
 */
public class QueryResult {
    public final Object value;

    public QueryResult(Object value) {
        this.value = value;
    }
}

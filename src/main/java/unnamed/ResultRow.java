package unnamed;

/**
 * The result of a statement run through Driver, under the name the device role permission query
 * gives it.
 */
public class ResultRow extends r69 {
    public ResultRow(Object value) {
        super(value);
    }
}

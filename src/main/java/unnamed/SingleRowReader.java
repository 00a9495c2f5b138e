package unnamed;

/**
 * Reads at most one row of query: the mapped row, or null when there is none. A second row is
 * an error.
 */
public final class SingleRowReader implements Transformer {
    public final AbstractWrapper query;
    public final int kind;

    public SingleRowReader(AbstractWrapper query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object input) {
        CursorReader cursor = (CursorReader) input;
        if (!((Boolean) cursor.moveToNext().value).booleanValue()) {
            return new Result3(null);
        }
        Object row = this.query.mapper.transform(cursor);
        if (((Boolean) cursor.moveToNext().value).booleanValue()) {
            throw new IllegalStateException("ResultSet returned more than 1 row for " + this.query);
        }
        return new Result3(row);
    }
}

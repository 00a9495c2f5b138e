package unnamed;

/**
 * Small steps chosen by kind: 9 stores a new search text into its state; 25 reads the id of the
 * last inserted row; 27 reports the NetworkDrive table as changed; 28 reads a NetworkDrive row.
 */
public final class QueryLambda implements Transformer, Invokable1 {
    public final int kind;
    public final Object target;

    public QueryLambda(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public QueryLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        return transform(input);
    }

    @Override
    public final Object transform(Object input) {
        switch (this.kind) {
            case 9:
                ((MutableValue) this.target).setValue(input);
                return UnitValue.INSTANCE;
            case 25: {
                Long id = ((CursorReader) input).getLong(0);
                id.getClass();
                return id;
            }
            case 27:
                ((Transformer) input).transform("NetworkDrive");
                return UnitValue.INSTANCE;
            default: {
                // Columns in selectAll order: id, name, protocol, host, username, password,
                // pathSeparator, pinned, extras.
                CursorReader cursor = (CursorReader) input;
                return new NetworkDrive(cursor.getLong(0).longValue(), cursor.getLong(7).longValue(), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getBytes(8));
            }
        }
    }
}

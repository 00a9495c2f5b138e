package unnamed;

/**
 * Binds a bookmark's new sort position and its id to the two placeholders of its sort UPDATE.
 */
public final class SortBinder implements Transformer {
    public final int kind;
    public final long sort;
    public final long id;

    public SortBinder(int kind, int sort, long id) {
        this.kind = kind;
        this.sort = sort;
        this.id = id;
    }

    @Override
    public final Object transform(Object statement) {
        ColumnBinder binder = (ColumnBinder) statement;
        binder.bindLong(0, Long.valueOf(this.sort));
        binder.bindLong(1, Long.valueOf(this.id));
        return UnitValue.INSTANCE;
    }
}

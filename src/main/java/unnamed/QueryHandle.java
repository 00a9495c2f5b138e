package unnamed;

/**
 * The small steps of the FileBookmark queries, chosen by kind: 17, 19, 21, 23 and 27 report the
 * FileBookmark table as changed, 24 reads a FileBookmark row, 13 accepts a result and does nothing with it.
 */
public final class QueryHandle implements Transformer {
    public final int kind;
    public final DeviceDatabaseQueries queries;

    public QueryHandle(int kind) {
        this.kind = kind;
        this.queries = null;
    }

    public QueryHandle(DeviceDatabaseQueries queries, int kind) {
        this.kind = kind;
        this.queries = queries;
    }

    @Override
    public final Object transform(Object input) {
        switch (this.kind) {
            case 17:
            case 19:
            case 21:
            case 23:
            case 27:
                ((Transformer) input).transform("FileBookmark");
                return UnitValue.INSTANCE;
            case 24: {
                // Columns in selectAll order: id, name, type, path, icon, sort, protocol, sourceId,
                // createdAt, updatedAt.
                CursorReader cursor = (CursorReader) input;
                return new FileBookmark(cursor.getLong(0).longValue(), cursor.getString(1), BookmarkKind.valueOf(cursor.getString(2)), cursor.getString(3), cursor.getString(4), cursor.getLong(5).longValue(), SourceType.valueOf(cursor.getString(6)), cursor.getString(7), cursor.getLong(8).longValue(), cursor.getLong(9).longValue());
            }
            default:
                return UnitValue.INSTANCE;
        }
    }
}

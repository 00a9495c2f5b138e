package unnamed;

/**
 * Reads a FileRecent row from the cursor, its eleven columns in table order. Was RowMapper kind 19.
 */
public final class FileRecentRowMapper implements Transformer {
    public final int kind;

    public FileRecentRowMapper(StorageQueries dao, char marker) {
        this.kind = 19;
        RecentRowFactory factory = RecentRowFactory.INSTANCE;
    }

    @Override
    public Object transform(Object input) {
        switch (kind) {
                    // Reads eleven columns, 0 to 10. Column 8 must name a SourceType constant, and
                    // detail at column 4 depends on label from column 3.
                    default:
                    case 19: { RecentRowFactory factory = RecentRowFactory.INSTANCE; CursorReader q = (CursorReader) input; long id = SqlHelpers.requireLong(q, 0).longValue(); String name = q.getString(1); boolean flag = q.getBoolean(2).booleanValue(); String label = q.getString(3); return new FileRecent(id, name, flag, label, SqlHelpers.requireThenGetString(label, q, 4), q.getLong(5).longValue(), q.getLong(6).longValue(), q.getLong(7).longValue(), SourceType.valueOf(q.getString(8)), q.getString(9), q.getLong(10).longValue()); }
        }
    }
}

package unnamed;

/**
 * Turns a SyncTaskLocalState row, in the column order of RecordQuery, into a SyncRecordRow.
 */
public final class RecordRowMapper implements Transformer {
    public final int kind;

    public RecordRowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object input) {
        CursorReader cursor = (CursorReader) input;
        return new SyncRecordRow(cursor.getString(0), cursor.getString(1), cursor.getLong(2).longValue(), cursor.getLong(3).longValue(), cursor.getLong(4).longValue(), cursor.getString(5), cursor.getString(6), cursor.getString(7));
    }
}

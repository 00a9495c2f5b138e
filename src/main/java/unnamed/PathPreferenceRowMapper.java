package unnamed;

import java.util.List;

/**
 * Reads a FilePathPreference row from the cursor: id, protocol, protocolId, path, sort,
 * isHideFile, ignoreFiles, createdAt, updatedAt, lastAccessed. Was RowMapper kind 17.
 */
public final class PathPreferenceRowMapper implements Transformer {
    public final int kind;

    /**
     * The marker value is ignored. Only its type picks this overload over the int one.
     */
    public PathPreferenceRowMapper(StorageQueries dao, byte marker) {
        this.kind = 17;
        PathPreferenceRowFactory factory = PathPreferenceRowFactory.INSTANCE;
    }

    @Override
    public Object transform(Object input) {
        // Stands in for the values list when the stored column is an empty string.
        List empty = EmptyItems.c;
        switch (kind) {
                    // Label is read before detail because detail is read through SqlHelpers with
                    // label passed in. Columns 0 to 9 are read in order, and 1 and 4 must name
                    // SourceType and SyncEvent constants.
                    default:
                    case 17: { PathPreferenceRowFactory factory = PathPreferenceRowFactory.INSTANCE; CursorReader q = (CursorReader) input; long id = SqlHelpers.requireLong(q, 0).longValue(); SourceType source = SourceType.valueOf(q.getString(1)); String label = q.getString(2); String detail = SqlHelpers.requireThenGetString(label, q, 3); SyncEvent event = SyncEvent.valueOf(q.getString(4)); boolean enabled = q.getBoolean(5); String values = q.getString(6); return new PathPreferenceRow(id, source, label, detail, event, enabled, values.length() != 0 ? StringOps.split(values, new String[]{","}, 6) : empty, q.getLong(7), q.getLong(8), q.getLong(9)); }
        }
    }
}

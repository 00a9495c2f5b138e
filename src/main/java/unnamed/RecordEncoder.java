package unnamed;

/**
 * Binds one row to statement parameters 0 to 9. The binding order must match the column order of
 * the statement it feeds. The two shorter forms bind a device's receive-share row: the insert
 * binds id, connection type and path; the update binds connection type and path, then the id of
 * the row. The connection type is stored by its name.
 */
public final class RecordEncoder implements Transformer {
    public final String id;
    public final boolean enabled;
    public final boolean active;
    public final String label;
    public final String description;
    public final long createdAt;
    public final long updatedAt;
    public final long expiresAt;
    public final DeviceDatabaseQueries queries;
    public final SourceType sourceType;
    public final String extra;
    /** 0 for the full row, 1 for the receive-share insert, 2 for its update. */
    public final int kind;
    public final ClientRepo connectionType;

    public RecordEncoder(final String id, final boolean enabled, final boolean active,
                  final String label, final String description, final long createdAt,
                  final long updatedAt, final long expiresAt,
                  final DeviceDatabaseQueries queries, final SourceType sourceType,
                  final String extra) {
        this.id = id;
        this.enabled = enabled;
        this.active = active;
        this.label = label;
        this.description = description;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.expiresAt = expiresAt;
        this.queries = queries;
        this.sourceType = sourceType;
        this.extra = extra;
        this.kind = 0;
        this.connectionType = null;
    }

    /** The receive-share insert: id, connection type, path. */
    public RecordEncoder(String id, DeviceDatabaseQueries queries, ClientRepo connectionType, String path) {
        this(id, false, false, null, null, 0L, 0L, 0L, queries, null, path, 1, connectionType);
    }

    /** The receive-share update: connection type, path, then the row's id. */
    public RecordEncoder(DeviceDatabaseQueries queries, ClientRepo connectionType, String path, String id) {
        this(id, false, false, null, null, 0L, 0L, 0L, queries, null, path, 2, connectionType);
    }

    private RecordEncoder(String id, boolean enabled, boolean active, String label, String description, long createdAt,
                  long updatedAt, long expiresAt, DeviceDatabaseQueries queries, SourceType sourceType, String extra,
                  int kind, ClientRepo connectionType) {
        this.id = id;
        this.enabled = enabled;
        this.active = active;
        this.label = label;
        this.description = description;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.expiresAt = expiresAt;
        this.queries = queries;
        this.sourceType = sourceType;
        this.extra = extra;
        this.kind = kind;
        this.connectionType = connectionType;
    }

    @Override
    public final Object transform(Object binder) {
        if (this.kind == 1) {
            ((ColumnBinder) binder).bindString(0, this.id);
            ((ColumnBinder) binder).bindString(1, this.connectionType.name());
            ((ColumnBinder) binder).bindString(2, this.extra);
            return pnc.a;
        }
        if (this.kind == 2) {
            ((ColumnBinder) binder).bindString(0, this.connectionType.name());
            ((ColumnBinder) binder).bindString(1, this.extra);
            ((ColumnBinder) binder).bindString(2, this.id);
            return pnc.a;
        }
        ((ColumnBinder) binder).bindString(0, this.id);
        ((ColumnBinder) binder).bindBoolean(1, this.enabled);
        ((ColumnBinder) binder).bindBoolean(2, this.active);
        ((ColumnBinder) binder).bindString(3, this.label);
        ((ColumnBinder) binder).bindString(4, this.description);
        ((ColumnBinder) binder).bindLong(5, this.createdAt);
        ((ColumnBinder) binder).bindLong(6, this.updatedAt);
        ((ColumnBinder) binder).bindLong(7, this.expiresAt);

        Object adapter = this.queries.argument;
        SourceType sourceType = this.sourceType;
        // The source type is stored by enum constant name, so renaming a constant changes the
        // stored values. A null source type fails at getClass.
        sourceType.getClass();
        ((ColumnBinder) binder).bindString(8, sourceType.name());

        ((ColumnBinder) binder).bindString(9, this.extra);
        return pnc.a;
    }
}

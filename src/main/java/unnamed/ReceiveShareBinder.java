package unnamed;

/**
 * Binds a device's receive-share row. The insert binds id, connection type and path; the update
 * binds connection type and path, then the id of the row. The connection type is stored by its
 * name.
 */
public final class ReceiveShareBinder implements Transformer {
    public final boolean update;
    public final String id;
    public final DeviceDatabaseQueries queries;
    public final ClientRepo connectionType;
    public final String path;

    public ReceiveShareBinder(String id, DeviceDatabaseQueries queries, ClientRepo connectionType, String path) {
        this.update = false;
        this.id = id;
        this.queries = queries;
        this.connectionType = connectionType;
        this.path = path;
    }

    public ReceiveShareBinder(DeviceDatabaseQueries queries, ClientRepo connectionType, String path, String id) {
        this.update = true;
        this.id = id;
        this.queries = queries;
        this.connectionType = connectionType;
        this.path = path;
    }

    @Override
    public final Object transform(Object statement) {
        ColumnBinder binder = (ColumnBinder) statement;
        if (this.update) {
            binder.bindString(0, this.connectionType.name());
            binder.bindString(1, this.path);
            binder.bindString(2, this.id);
        } else {
            binder.bindString(0, this.id);
            binder.bindString(1, this.connectionType.name());
            binder.bindString(2, this.path);
        }
        return UnitValue.INSTANCE;
    }
}

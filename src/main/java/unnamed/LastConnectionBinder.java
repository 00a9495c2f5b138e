package unnamed;

/**
 * Binds the device id and the category of a connection-time update. The app records connection
 * times for its server connections, so the category is always SERVER.
 */
public final class LastConnectionBinder implements Transformer {
    public final String id;
    public final DeviceDatabaseQueries queries;

    public LastConnectionBinder(String id, DeviceDatabaseQueries queries) {
        this.id = id;
        this.queries = queries;
    }

    @Override
    public final Object transform(Object statement) {
        ColumnBinder binder = (ColumnBinder) statement;
        binder.bindString(0, this.id);
        binder.bindString(1, ClientType.SERVER.name());
        return UnitValue.INSTANCE;
    }
}

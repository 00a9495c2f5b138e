package unnamed;

/**
 * The connection row of one device in one category.
 */
public final class RecordData extends AbstractWrapper {
    public final DeviceDatabaseQueries queries;
    public final String id;
    public final ClientType category;

    public RecordData(DeviceDatabaseQueries queries, String id, ClientType category, Transformer mapper) {
        super(mapper);
        this.queries = queries;
        this.id = id;
        this.category = category;
    }

    @Override
    public final Result3 execute(Transformer mapper) {
        final String id = this.id;
        final ClientType category = this.category;
        // The category is stored by its name, as the other DeviceConnect statements store it.
        return this.queries.driver.executeQuery(null, "SELECT DeviceConnect.id, DeviceConnect.connectionType, DeviceConnect.firstConnection, DeviceConnect.lastConnection, DeviceConnect.category, DeviceConnect.roleId\nFROM DeviceConnect\nWHERE id = ? AND category = ?", mapper, 2, new Transformer() {
            @Override
            public Object transform(Object statement) {
                ColumnBinder binder = (ColumnBinder) statement;
                binder.bindString(0, id);
                binder.bindString(1, category.name());
                return UnitValue.INSTANCE;
            }
        });
    }

    @Override
    public final String toString() {
        return "DeviceConnect.sq:selectConnection";
    }
}

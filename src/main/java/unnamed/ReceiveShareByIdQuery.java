package unnamed;

/**
 * The receive-share path of one device, with the device's name and type. Was GeneratedSqlQuery
 * kind 3.
 */
public final class ReceiveShareByIdQuery extends AbstractWrapper {
    public final int kind;
    public final AbstractTransactor driver;
    public final Object argument;

    public ReceiveShareByIdQuery(DeviceDatabaseQueries deviceDatabaseQueries, String str, DeviceMessageDispatcher deviceMessageDispatcher, byte b) {
        super(deviceMessageDispatcher);
        this.kind = 3;
        str.getClass();
        this.driver = deviceDatabaseQueries;
        this.argument = str;
    }

    @Override
    public final Result3 execute(Transformer transformer) {
        final String id = (String) this.argument;
        // The device id is bound to the only placeholder.
        return ((Driver) ((DeviceDatabaseQueries) this.driver).driver).executeQuery(1479944769, "SELECT d.id, d.connectionType, d.path, dev.name, dev.type\nFROM DeviceReceiveShare d\nJOIN Device dev ON d.id = dev.id\nWHERE d.id = ?", transformer, 1, new Transformer() {
            @Override
            public Object transform(Object statement) {
                ((ColumnBinder) statement).bindString(0, id);
                return UnitValue.INSTANCE;
            }
        });
    }

    @Override
    public final String toString() {
        return "DeviceReceiveShare.sq:selectById";
    }
}

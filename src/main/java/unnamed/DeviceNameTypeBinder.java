package unnamed;

/**
 * Binds a device's new name, its type (stored by the Platform name) and its id to the
 * placeholders of Device's updateDeviceNameAndType statement, in that order.
 */
public final class DeviceNameTypeBinder implements Transformer {
    public final String name;
    public final DeviceDatabaseQueries queries;
    public final Platform platform;
    public final String id;
    public final int kind;

    public DeviceNameTypeBinder(String name, DeviceDatabaseQueries queries, Platform platform, String id, int kind) {
        this.name = name;
        this.queries = queries;
        this.platform = platform;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object statement) {
        ColumnBinder binder = (ColumnBinder) statement;
        binder.bindString(0, this.name);
        binder.bindString(1, this.platform.name());
        binder.bindString(2, this.id);
        return UnitValue.INSTANCE;
    }
}

package unnamed;

/**
 * Binds a network drive to the eight placeholders of its INSERT, in column order.
 */
public final class NetworkDriveInsert implements Transformer {
    public final String name;
    public final String protocol;
    public final String host;
    public final String username;
    public final String password;
    public final String pathSeparator;
    public final long pinned;
    public final byte[] extras;

    public NetworkDriveInsert(String name, String protocol, String host, String username, String password, String pathSeparator, long pinned, byte[] extras) {
        this.name = name;
        this.protocol = protocol;
        this.host = host;
        this.username = username;
        this.password = password;
        this.pathSeparator = pathSeparator;
        this.pinned = pinned;
        this.extras = extras;
    }

    @Override
    public final Object transform(Object statement) {
        ColumnBinder binder = (ColumnBinder) statement;
        binder.bindString(0, this.name);
        binder.bindString(1, this.protocol);
        binder.bindString(2, this.host);
        binder.bindString(3, this.username);
        binder.bindString(4, this.password);
        binder.bindString(5, this.pathSeparator);
        binder.bindLong(6, Long.valueOf(this.pinned));
        binder.bindBytes(7, this.extras);
        return UnitValue.INSTANCE;
    }
}

package unnamed;

/**
 * Binds a network drive update: the eight columns in table order, then the id of the row.
 */
public final class NetworkDriveBinder implements Transformer {
    public final long pinned;
    public final long id;
    public final String name;
    public final String protocol;
    public final String host;
    public final String username;
    public final String password;
    public final String pathSeparator;
    public final byte[] extras;

    public NetworkDriveBinder(long pinned, long id, String name, String protocol, String host, String username, String password, String pathSeparator, byte[] extras) {
        this.pinned = pinned;
        this.id = id;
        this.name = name;
        this.protocol = protocol;
        this.host = host;
        this.username = username;
        this.password = password;
        this.pathSeparator = pathSeparator;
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
        binder.bindLong(8, Long.valueOf(this.id));
        return UnitValue.INSTANCE;
    }
}

package unnamed;

/**
 * Binds a favorite to the ten placeholders of its INSERT, in column order. The protocol is
 * stored by its name; protocolId may be null.
 */
public final class FavoriteRowBinder implements Transformer {
    public final String name;
    public final boolean isDirectory;
    public final boolean isFixed;
    public final String path;
    public final String mineType;
    public final long size;
    public final long createdDate;
    public final long updatedDate;
    public final DeviceDatabaseQueries queries;
    public final SourceType protocol;
    public final String protocolId;

    public FavoriteRowBinder(String name, boolean isDirectory, boolean isFixed, String path, String mineType, long size, long createdDate, long updatedDate, DeviceDatabaseQueries queries, SourceType protocol, String protocolId) {
        this.name = name;
        this.isDirectory = isDirectory;
        this.isFixed = isFixed;
        this.path = path;
        this.mineType = mineType;
        this.size = size;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.queries = queries;
        this.protocol = protocol;
        this.protocolId = protocolId;
    }

    @Override
    public final Object transform(Object statement) {
        ColumnBinder binder = (ColumnBinder) statement;
        binder.bindString(0, this.name);
        binder.bindBoolean(1, Boolean.valueOf(this.isDirectory));
        binder.bindBoolean(2, Boolean.valueOf(this.isFixed));
        binder.bindString(3, this.path);
        binder.bindString(4, this.mineType);
        binder.bindLong(5, Long.valueOf(this.size));
        binder.bindLong(6, Long.valueOf(this.createdDate));
        binder.bindLong(7, Long.valueOf(this.updatedDate));
        binder.bindString(8, this.protocol.name());
        binder.bindString(9, this.protocolId);
        return UnitValue.INSTANCE;
    }
}

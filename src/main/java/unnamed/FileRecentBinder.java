package unnamed;

/**
 * Binds a recent file to the ten placeholders of its INSERT, in column order: the entry's
 * columns, then the access time. The protocol is stored by its name.
 */
public final class FileRecentBinder implements Transformer {
    public final String name;
    public final boolean isDirectory;
    public final String path;
    public final String mineType;
    public final long size;
    public final long createdDate;
    public final long updatedDate;
    public final AbstractTransactor queries;
    public final SourceType protocol;
    public final String protocolId;
    public final long accessedAt;

    public FileRecentBinder(String name, boolean isDirectory, String path, String mineType, long size, long createdDate, long updatedDate, AbstractTransactor queries, SourceType protocol, String protocolId, long accessedAt) {
        this.name = name;
        this.isDirectory = isDirectory;
        this.path = path;
        this.mineType = mineType;
        this.size = size;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.queries = queries;
        this.protocol = protocol;
        this.protocolId = protocolId;
        this.accessedAt = accessedAt;
    }

    @Override
    public final Object transform(Object statement) {
        ColumnBinder binder = (ColumnBinder) statement;
        binder.bindString(0, this.name);
        binder.bindBoolean(1, Boolean.valueOf(this.isDirectory));
        binder.bindString(2, this.path);
        binder.bindString(3, this.mineType);
        binder.bindLong(4, Long.valueOf(this.size));
        binder.bindLong(5, Long.valueOf(this.createdDate));
        binder.bindLong(6, Long.valueOf(this.updatedDate));
        binder.bindString(7, this.protocol.name());
        binder.bindString(8, this.protocolId);
        binder.bindLong(9, Long.valueOf(this.accessedAt));
        return UnitValue.INSTANCE;
    }
}

package unnamed;

/**
 * Binds a WebRTC room to the twelve placeholders of its INSERT, in column order.
 */
public final class WebRtcRoomInsert implements Transformer {
    public final String name;
    public final String wssUrl;
    public final String roomId;
    public final String stunUrl;
    public final String turnUrl;
    public final String turnUsername;
    public final String turnPassword;
    public final String source;
    public final long pinned;
    public final long sortOrder;
    public final long createdAt;
    public final long updatedAt;

    public WebRtcRoomInsert(String name, String wssUrl, String roomId, String stunUrl, String turnUrl, String turnUsername, String turnPassword, String source, long pinned, long sortOrder, long createdAt, long updatedAt) {
        this.name = name;
        this.wssUrl = wssUrl;
        this.roomId = roomId;
        this.stunUrl = stunUrl;
        this.turnUrl = turnUrl;
        this.turnUsername = turnUsername;
        this.turnPassword = turnPassword;
        this.source = source;
        this.pinned = pinned;
        this.sortOrder = sortOrder;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final Object transform(Object statement) {
        ColumnBinder binder = (ColumnBinder) statement;
        binder.bindString(0, this.name);
        binder.bindString(1, this.wssUrl);
        binder.bindString(2, this.roomId);
        binder.bindString(3, this.stunUrl);
        binder.bindString(4, this.turnUrl);
        binder.bindString(5, this.turnUsername);
        binder.bindString(6, this.turnPassword);
        binder.bindString(7, this.source);
        binder.bindLong(8, Long.valueOf(this.pinned));
        binder.bindLong(9, Long.valueOf(this.sortOrder));
        binder.bindLong(10, Long.valueOf(this.createdAt));
        binder.bindLong(11, Long.valueOf(this.updatedAt));
        return UnitValue.INSTANCE;
    }
}

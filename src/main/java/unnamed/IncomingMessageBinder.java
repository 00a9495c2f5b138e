package unnamed;

/**
 * Binds a received message to the nine placeholders of its INSERT, in column order. isRead is
 * stored as 1 or 0.
 */
public final class IncomingMessageBinder implements Transformer {
    public final String messageId;
    public final String peerDeviceId;
    public final String body;
    public final long bodyUtf8Length;
    public final String bodySha256;
    public final long sentAtMillis;
    public final Long receivedAtMillis;
    public final boolean read;
    public final long createdAtMillis;

    public IncomingMessageBinder(String messageId, String peerDeviceId, String body, long bodyUtf8Length, String bodySha256, long sentAtMillis, Long receivedAtMillis, boolean read, long createdAtMillis) {
        this.messageId = messageId;
        this.peerDeviceId = peerDeviceId;
        this.body = body;
        this.bodyUtf8Length = bodyUtf8Length;
        this.bodySha256 = bodySha256;
        this.sentAtMillis = sentAtMillis;
        this.receivedAtMillis = receivedAtMillis;
        this.read = read;
        this.createdAtMillis = createdAtMillis;
    }

    @Override
    public final Object transform(Object statement) {
        ColumnBinder binder = (ColumnBinder) statement;
        binder.bindString(0, this.messageId);
        binder.bindString(1, this.peerDeviceId);
        binder.bindString(2, this.body);
        binder.bindLong(3, Long.valueOf(this.bodyUtf8Length));
        binder.bindString(4, this.bodySha256);
        binder.bindLong(5, Long.valueOf(this.sentAtMillis));
        binder.bindLong(6, this.receivedAtMillis);
        binder.bindLong(7, Long.valueOf(this.read ? 1L : 0L));
        binder.bindLong(8, Long.valueOf(this.createdAtMillis));
        return UnitValue.INSTANCE;
    }
}

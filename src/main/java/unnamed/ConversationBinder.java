package unnamed;

/**
 * Binds a conversation update: the peer id fills the first, second and fourth placeholders and
 * the time of the last message the third. Kinds 1 and 2 are the read and unread statements,
 * which bind alike.
 */
public final class ConversationBinder implements Transformer {
    public final String peerDeviceId;
    public final Long lastMessageAtMillis;
    public final int kind;

    public ConversationBinder(String peerDeviceId, Long lastMessageAtMillis, int kind) {
        this.peerDeviceId = peerDeviceId;
        this.lastMessageAtMillis = lastMessageAtMillis;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object statement) {
        ColumnBinder binder = (ColumnBinder) statement;
        binder.bindString(0, this.peerDeviceId);
        binder.bindString(1, this.peerDeviceId);
        binder.bindLong(2, this.lastMessageAtMillis);
        binder.bindString(3, this.peerDeviceId);
        return UnitValue.INSTANCE;
    }
}

/*
 * Runs inside a transaction and, chosen by kind, either clears a peer's unread state or deletes
 * its stored messages and conversation. Each statement binds peerDeviceId through a
 * DatabaseAction, then calls notifyQueries with the same identifier so listeners of that query are
 * told to refresh.
 */
package unnamed;

public final class PeerDeviceCleanup implements Transformer {
    public final int kind;
    public final DeviceDatabase database;
    public final String peerDeviceId;

    public PeerDeviceCleanup(DeviceDatabase database, String peerDeviceId, int kind) {
        this.kind = kind;
        this.database = database;
        this.peerDeviceId = peerDeviceId;
    }

    @Override
    public final Object transform(Object context) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        String peerDeviceId = this.peerDeviceId;
        DeviceDatabase database = this.database;
        ((TransactionContext) context).getClass();
        // The context is only cast, which rejects anything that is not a TransactionContext. kind
        // 0 clears the unread state, and any other value deletes.
        switch (kind) {
            case 0:
                {
                    // Mark all incoming messages of the peer as read and reset its unread counter
                    StorageQueries messageQueries = database.queries();
                    // Rejects a null peerDeviceId before it is bound into the statement.
                    peerDeviceId.getClass();
                    ((Driver) messageQueries.driver)
                            .execute(-388359183,
                            "UPDATE DeviceMessage\nSET isRead = 1\nWHERE peerDeviceId = ? AND direction = 'Incoming' AND isRead = 0",
                            new DatabaseAction(peerDeviceId, 12));
                    // Each notifyQueries identifier matches the execute identifier just above it;
                    // changing one without the other leaves that query's listeners unnotified.
                    messageQueries.notifyQueries(-388359183, new DeviceEventMapper(22));
                    StorageQueries conversationQueries = database.queries();
                    ((Driver) conversationQueries.driver)
                            .execute(582937555, "UPDATE DeviceConversation\nSET unreadCount = 0\nWHERE peerDeviceId = ?",
                            new DatabaseAction(peerDeviceId, 11));
                    conversationQueries.notifyQueries(582937555, new DeviceEventMapper(20));
                    return unit;
                }
            default:
                {
                    // Delete all messages and the conversation of the peer
                    StorageQueries messageQueries = database.queries();
                    peerDeviceId.getClass();
                    ((Driver) messageQueries.driver).execute(606946256, "DELETE FROM DeviceMessage\nWHERE peerDeviceId = ?", new DatabaseAction(peerDeviceId, 10));
                    messageQueries.notifyQueries(606946256, new DeviceEventMapper(10));
                    StorageQueries conversationQueries = database.queries();
                    ((Driver) conversationQueries.driver).execute(3924915, "DELETE FROM DeviceConversation\nWHERE peerDeviceId = ?", new DatabaseAction(peerDeviceId, 9));
                    conversationQueries.notifyQueries(3924915, new DeviceEventMapper(9));
                    return unit;
                }
        }
    }
}

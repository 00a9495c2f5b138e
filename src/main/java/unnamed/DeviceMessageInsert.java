/*
 * Stores one incoming device message and updates its conversation. h inserts into DeviceMessage
 * with INSERT OR IGNORE, reads the row back by peer, messageId and 'Incoming' direction, and
 * checks it against the envelope. It touches DeviceConversation only when the insert added a row.
 * It returns an InsertOutcome holding the mapped row and a flag for the case where nothing was
 * inserted.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class DeviceMessageInsert implements q65 {
    public final int kind;
    /**
     * Typed Object; for kind 1 it holds the MessageRepository, and source holds the
     * IncomingEnvelope.
     */
    public final Object context;
    public final Object source;
    public final long timestampMillis;
    public final boolean read;
    /**
     * For kind 1 this holds the peer device id string, passed in as the constructor's body
     * argument.
     */
    public final CharSequence body;

    // kind 0: see DeviceMessageInsertOtherKinds

    public DeviceMessageInsert(final MessageRepository context, final IncomingEnvelope source, final String body, final long timestampMillis, final boolean read) {
        // This constructor always sets kind 1, so h takes its default branch.
        this.kind = 1;
        this.context = context;
        this.source = source;
        this.body = body;
        this.timestampMillis = timestampMillis;
        this.read = read;
    }

    @Override
    public final Object h(final Object o) {
        final int kind = this.kind;
        final Object source = this.source;
        final Object context = this.context;
        switch (kind) {
            // kind 0: see DeviceMessageInsertOtherKinds
            default: {
                final MessageRepository repository = (MessageRepository)context;
                final IncomingEnvelope envelope = (IncomingEnvelope)source;
                final String peerDeviceId = (String)this.body;
                final DeviceMessageQueries queries = repository.queries();
                final MessageHeader header = envelope.header;
                final String messageId = header.messageId;
                final String messageBody = envelope.body;
                final long bodyUtf8Length = header.bodyUtf8Length;
                final String bodySha256 = header.bodySha256;
                final long sentAtMillis = header.sentAtMillis;
                final long createdAtMillis = this.timestampMillis;
                // timestampMillis fills both receivedAtMillis and createdAtMillis.
                final Long receivedAtMillis = createdAtMillis;
                final boolean read = this.read;
                // Direction 'Incoming' and status 'Received' are fixed in the SQL. Under SQLite's
                // INSERT OR IGNORE, a row that clashes with a unique constraint is skipped rather
                // than raising an error.
                final r69 insertResult = ((QueryDriver)queries.d)
                        .b(1231493867,
                        "INSERT OR IGNORE INTO DeviceMessage (\n    messageId,\n    peerDeviceId,\n    direction,\n    body,\n    bodyUtf8Length,\n    bodySha256,\n    sentAtMillis,\n    receivedAtMillis,\n    status,\n    isRead,\n    createdAtMillis\n) VALUES (?, ?, 'Incoming', ?, ?, ?, ?, ?, 'Received', ?, ?)",
                        new IncomingMessageBinder(messageId, peerDeviceId, messageBody, bodyUtf8Length, bodySha256, sentAtMillis, receivedAtMillis, read, createdAtMillis));
                // Called with the same id as the insert statement.
                queries.z(1231493867, new QueryKeys(17));
                final long inserted = ((Number)insertResult.b).longValue();
                final DeviceMessageQueries selectQueries = repository.queries();
                final MessageHeader storedHeader = envelope.header;
                final String storedMessageId = storedHeader.messageId;
                final long storedSentAtMillis = storedHeader.sentAtMillis;
                // The lookup finds the row whether it was just inserted or already stored, so a
                // repeated message still returns its stored row.
                final DatabaseQuery query = selectQueries.queryByKeys(peerDeviceId, storedMessageId, "Incoming");
                final Object result = query.o(new SingleRowReader(query, 0)).b;
                // A missing row raises NullPointerException naming the query, before any
                // conversation update.
                if (result == null) {
                    throw new NullPointerException("ResultSet returned null for " + query);
                }
                final DeviceMessageRow row = (DeviceMessageRow)result;
                MessageMappers.checkMatches(row, envelope);
                // A newly inserted message moves the conversation forward; unread ones also raise its unread count.
                if (inserted > 0L) {
                    // Both statements set lastMessageAtMillis to MAX(stored or 0, sentAtMillis): a
                    // stored 5000 and a sent 3000 keep 5000. A read message keeps the unread
                    // count, starting at 0 for a new conversation, while an unread one adds 1,
                    // starting at 1.
                    if (read) {
                        final DeviceMessageQueries conversationQueries = repository.queries();
                        final Long lastMessageAtMillis = storedSentAtMillis;
                        final r69 conversationResult = ((QueryDriver)conversationQueries.d)
                                .b(-824142790,
                                "INSERT OR REPLACE INTO DeviceConversation (peerDeviceId, lastMessageAtMillis, unreadCount)\nVALUES (\n    ?,\n    MAX(COALESCE((SELECT lastMessageAtMillis FROM DeviceConversation WHERE peerDeviceId = ?), 0), ?),\n    COALESCE((SELECT unreadCount FROM DeviceConversation WHERE peerDeviceId = ?), 0)\n)",
                                new ConversationBinder(peerDeviceId, lastMessageAtMillis, 1));
                        conversationQueries.z(-824142790, new QueryKeys(18));
                        ((Number)conversationResult.b).longValue();
                    } else {
                        final DeviceMessageQueries conversationQueries = repository.queries();
                        final Long lastMessageAtMillis = storedSentAtMillis;
                        final r69 conversationResult = ((QueryDriver)conversationQueries.d)
                                .b(-1632529069,
                                "INSERT OR REPLACE INTO DeviceConversation (peerDeviceId, lastMessageAtMillis, unreadCount)\nVALUES (\n    ?,\n    MAX(COALESCE((SELECT lastMessageAtMillis FROM DeviceConversation WHERE peerDeviceId = ?), 0), ?),\n    COALESCE((SELECT unreadCount FROM DeviceConversation WHERE peerDeviceId = ?), 0) + 1\n)",
                                new ConversationBinder(peerDeviceId, lastMessageAtMillis, 2));
                        conversationQueries.z(-1632529069, new QueryKeys(19));
                        ((Number)conversationResult.b).longValue();
                    }
                }
                // The second value is true when inserted is 0, meaning the insert added no row.
                return new InsertOutcome(MessageMappers.toModel(row), inserted == 0L);
            }
        }
    }
}

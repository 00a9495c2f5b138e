package unnamed

import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** The conversations shown on screen, per peer device id, with the endpoint each one was opened on. */
class ConversationListeners(private val driver: Driver) {
    private val open = LinkedHashMap<String, ComparableHolder?>()

    /** The conversation with peerDeviceId is shown, on endpoint; the messages received from that peer count as read. */
    suspend fun registerMessageListener(peerDeviceId: String, endpoint: ComparableHolder?) {
        synchronized(open) { open[peerDeviceId] = endpoint }
        withContext(Dispatchers.IO) {
            driver.sqlDriver.execute(
                null,
                "UPDATE DeviceMessage\nSET isRead = 1\nWHERE peerDeviceId = ? AND direction = 'Incoming' AND isRead = 0",
                1,
            ) {
                bindString(0, peerDeviceId)
            }
        }
    }

    /** Whether the conversation with peerDeviceId is shown; a message received from that peer then counts as read. */
    fun isOpen(peerDeviceId: String): Boolean = synchronized(open) { open.containsKey(peerDeviceId) }

    /** The conversation with peerDeviceId is no longer shown. */
    fun unregisterMessageListener(peerDeviceId: String) {
        synchronized(open) { open.remove(peerDeviceId) }
    }
}

/** Text messages this install sends to other devices, stored in the DeviceMessage table as they go. */
class OutgoingMessages(private val driver: Driver) {

    /**
     * Stores message as an outgoing message to peerDeviceId in the Sending state, hands its id and
     * UTF-8 body to send, and then records it as Delivered, or as Failed when send throws.
     */
    suspend fun send(peerDeviceId: String, message: String, send: suspend (String, ByteArray) -> Unit) {
        val messageId = UUID.randomUUID().toString()
        val bytes = message.encodeToByteArray()
        val sha256 = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        val now = System.currentTimeMillis()
        withContext(Dispatchers.IO) {
            driver.sqlDriver.execute(
                1200379441,
                "INSERT OR IGNORE INTO DeviceMessage (\n    messageId,\n    peerDeviceId,\n    direction,\n    body,\n    bodyUtf8Length,\n    bodySha256,\n    sentAtMillis,\n    receivedAtMillis,\n    status,\n    isRead,\n    createdAtMillis\n) VALUES (?, ?, 'Outgoing', ?, ?, ?, ?, NULL, 'Sending', 1, ?)",
                7,
            ) {
                bindString(0, messageId)
                bindString(1, peerDeviceId)
                bindString(2, message)
                bindLong(3, bytes.size.toLong())
                bindString(4, sha256)
                bindLong(5, now)
                bindLong(6, now)
            }
        }
        try {
            send(messageId, bytes)
        } catch (e: Throwable) {
            // A failure after the body was sent may have left the message with the peer.
            withContext(NonCancellable) { setStatus(peerDeviceId, messageId, if (e is TransitionException && e.retryable) "Unconfirmed" else "Failed") }
            throw e
        }
        setStatus(peerDeviceId, messageId, "Delivered")
    }

    private suspend fun setStatus(peerDeviceId: String, messageId: String, status: String) {
        withContext(Dispatchers.IO) {
            driver.sqlDriver.execute(
                null,
                "UPDATE DeviceMessage\nSET status = ?\nWHERE peerDeviceId = ? AND messageId = ? AND direction = 'Outgoing'",
                3,
            ) {
                bindString(0, status)
                bindString(1, peerDeviceId)
                bindString(2, messageId)
            }
        }
    }
}

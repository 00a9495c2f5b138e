package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Where incoming device messages are stored: the message queries over the app's database driver. */
class MessageRepository(driver: Driver) {
    private val queries = DeviceMessageQueries(driver)

    fun queries(): DeviceMessageQueries = queries
}

/** A message another device sent: its announced header and its body text. */
class IncomingEnvelope(@JvmField val header: MessageHeader, @JvmField val body: String)

/** The stored message and whether it had been stored before (a repeated message). */
class InsertOutcome(@JvmField val message: ConversationMessageHolder, @JvmField val duplicate: Boolean)

/** Between stored message rows and the messages the sessions carry. */
object MessageMappers {
    /** A stored row with the id of the envelope must be the same message; another body under that id is refused. */
    @JvmStatic
    fun checkMatches(row: DeviceMessageRow, envelope: IncomingEnvelope) {
        val header = envelope.header
        check(
            row.body == envelope.body &&
                row.bodyUtf8Length == header.bodyUtf8Length &&
                row.bodySha256 == header.bodySha256 &&
                row.sentAtMillis == header.sentAtMillis
        ) { "device message " + header.messageId + " was stored with other content" }
    }

    /** The row as the conversation lists it. */
    @JvmStatic
    fun toModel(row: DeviceMessageRow): ConversationMessageHolder = row
}

/**
 * Stores the messages other devices send as incoming messages of their conversation, in one
 * transaction (DeviceMessageInsert); a message stored before is kept as it was. A message from a
 * peer whose conversation is shown is stored read and handed on to that screen; others are unread.
 */
object IncomingMessages : TransferService<MessageHeader, String> {
    suspend fun store(peerDeviceId: String, header: MessageHeader, body: String): InsertOutcome {
        val repository = MessageRepository(org.koin.java.KoinJavaComponent.get(Driver::class.java))
        val manager = org.koin.java.KoinJavaComponent.get<DeviceConnectionManager>(DeviceConnectionManager::class.java)
        val shown = manager.signalingClient.isOpen(peerDeviceId)
        val insert = DeviceMessageInsert(repository, IncomingEnvelope(header, body), peerDeviceId, System.currentTimeMillis(), shown)
        val outcome = withContext(Dispatchers.IO) {
            repository.queries().runInTransaction { insert.h(this) } as InsertOutcome
        }
        if (shown && !outcome.duplicate) {
            manager.messagesReceived.emit(peerDeviceId)
        }
        return outcome
    }
}

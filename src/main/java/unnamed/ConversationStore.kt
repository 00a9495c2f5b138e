package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cash.sqldelight.db.QueryResult
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** One stored message of a conversation with another device, as the conversation screen lists it. */
typealias ConversationMessageHolder = DeviceMessageRow

/** The key that tells the messages of a list apart: the row's local id. */
val DeviceMessageRow.primaryKey: Long
    get() = localId

/** The messages this install exchanged with other devices, as stored in the DeviceMessage table. */
class ConversationStore(private val driver: Driver) {

    /** The newest messages exchanged with peerDeviceId, newest first, at most limit of them. */
    suspend fun getMessages(limit: Long, peerDeviceId: String): List<ConversationMessageHolder> =
        withContext(Dispatchers.IO) {
            driver.sqlDriver.executeQuery(
                null,
                "SELECT localId, messageId, peerDeviceId, direction, body, bodyUtf8Length, bodySha256, sentAtMillis, receivedAtMillis, status, isRead, createdAtMillis\n" +
                    "FROM DeviceMessage\nWHERE peerDeviceId = ?\nORDER BY createdAtMillis DESC, localId DESC\nLIMIT ?",
                { cursor ->
                    val rows = ArrayList<ConversationMessageHolder>()
                    while (cursor.next().value) {
                        rows.add(
                            DeviceMessageRow(
                                cursor.getLong(0)!!,
                                cursor.getString(1)!!,
                                cursor.getString(2)!!,
                                cursor.getString(3)!!,
                                cursor.getString(4)!!,
                                cursor.getLong(5)!!,
                                cursor.getString(6)!!,
                                cursor.getLong(7)!!,
                                cursor.getLong(8),
                                cursor.getString(9)!!,
                                cursor.getBoolean(10)!!,
                                cursor.getLong(11)!!,
                            )
                        )
                    }
                    QueryResult.Value(rows)
                },
                2,
            ) {
                bindString(0, peerDeviceId)
                bindLong(1, limit)
            }.value
        }
}

/**
 * One message of a conversation: the text in a bubble, on the right for messages this install
 * sent and on the left for received ones, with the time it was sent and, for sent ones, whether
 * it was delivered.
 */
@Composable
fun ConversationMessageItemHandler(message: ConversationMessageHolder) {
    val outgoing = message.direction == "Outgoing"
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (outgoing) Arrangement.End else Arrangement.Start,
    ) {
        Surface(
            shape = RoundedCornerShape(12.dp),
            color = if (outgoing) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
            modifier = Modifier.widthIn(max = 320.dp),
        ) {
            Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
                Text(text = message.body, style = MaterialTheme.typography.bodyMedium)
                val time = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(message.sentAtMillis))
                Text(
                    text = if (outgoing) time + " \u00b7 " + message.status else time,
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

/** The rows of the share history list. */
object ShareHistoryViews {
    /**
     * One record: its file name, the peer it went to or came from and its status; a tap runs
     * [onOpen], the delete button [onRemove].
     */
    @JvmStatic
    @Composable
    fun historyItem(record: ShareHistoryRecord, onRemove: ActionCallback, onOpen: ActionCallback, modifier: Modifier?) {
        val peer = if (record.isOutgoing) "→ " + record.targetDeviceName else "← " + record.sourceDeviceName
        ListItem(
            headlineContent = { Text(record.fileName, maxLines = 1, overflow = TextOverflow.Ellipsis) },
            supportingContent = {
                Text(peer + " · " + record.status.name, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
            },
            trailingContent = {
                IconButton(onClick = { onRemove.invoke() }) {
                    Icon(Icons.Filled.Delete, contentDescription = ErrorMessages.deleteLabel())
                }
            },
            modifier = (modifier ?: Modifier).clickable { onOpen.invoke() },
        )
    }
}

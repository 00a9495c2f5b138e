package unnamed

import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * The bar under the notification list in selection mode: the selected [items] are marked read,
 * marked unread or deleted by the three actions.
 */
object NotificationBulkBar {
    @Composable
    @JvmStatic
    fun bar(
        items: List<*>,
        onMarkRead: ActionCallback,
        onMarkUnread: ActionCallback,
        onDelete: ActionCallback,
    ) {
        BottomAppBar {
            TextButton(onClick = { onMarkRead.invoke() }) {
                Text(ErrorMessages.getMarkActionLabel())
            }
            TextButton(onClick = { onMarkUnread.invoke() }) {
                Text(ErrorMessages.getUnmarkActionLabel())
            }
            TextButton(onClick = { onDelete.invoke() }) {
                Text(ErrorMessages.deleteActionLabel())
            }
        }
    }
}

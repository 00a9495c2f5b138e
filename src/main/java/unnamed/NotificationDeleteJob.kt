package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult

/**
 * SyncJobCoroutine kind 6, moved out: the delete action of the notification screen's selection
 * bar. After the user confirms, it removes the selected notifications of this device and deletes
 * the selected account notifications, then clears the selection and leaves selection mode.
 */
class NotificationDeleteJob(
    private val captured1: Any?,
    private val captured2: Any?,
    private val captured3: Any?,
    private val captured4: Any?,
    private val captured5: Any?,
    private val captured6: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        val items = captured2 as List<*>
        val template = ErrorMessages.notificationCountTemplate()
        val message = MessageFormatter.format(arrayOf(items.size.toString()), template)
        val result = showConfirmSnackbar(
            (captured1 as MessageHost).real,
            message,
            ErrorMessages.confirmActionLabel(),
            true,
            SnackbarDuration.Short
        )
        // A dismissed or timed-out snackbar leaves everything unchanged.
        if (result != SnackbarResult.ActionPerformed) {
            return Unit
        }
        // Items of any other type are ignored.
        val localItems = items.filterIsInstance<LocalNotification>()
        val remoteItems = items.filterIsInstance<AlertNotification>()
        val remoteIds = remoteItems.map { it.payload.id }
        for (item in localItems) {
            val extras = item.record.extras
            // Only local notifications with both extras mark the reminder handled. The
            // in-memory flag is set first, and a failure to persist it is ignored.
            if (extras["notification_kind"] == "permission_reminder" &&
                extras["open_target"] == "permission_settings"
            ) {
                PermissionReminderHelper.permissionReminderHandled = true
                try {
                    SettingsHolder.settings.putString(
                        "settings.notification.startupPermissionReminderHandled",
                        true.toString()
                    )
                } catch (e: Throwable) {
                }
            }
        }
        val queue = captured3 as FileSystemPaths
        val localIds = localItems.map { it.record.id }.toSet()
        // Listeners are notified only when something was actually removed.
        if (localIds.isNotEmpty() && queue.entries.removeAll { (it as NotificationData).id in localIds }) {
            queue.onChanged()
        }
        (captured4 as NotificationsViewModel).deleteNotifications(remoteIds)
        (captured5 as MutableScreenState).setValue(emptySet<Any?>())
        (captured6 as MutableScreenState).setValue(false)
        return Unit
    }
}

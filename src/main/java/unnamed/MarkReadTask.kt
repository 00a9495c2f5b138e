package unnamed

import kotlinx.coroutines.CoroutineScope

/** Kind 1: marks the account notification of [item] as read through the notification store. */
class MarkReadTask(
    private val viewModel: NotificationsViewModel,
    private val item: NotificationItem,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.markAsRead(listOf((item as AlertNotification).payload.id))
    }
}

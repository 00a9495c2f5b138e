package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The account notification list's next page, asked for when the list reaches its end; like the
 * announcements' ScopedActionRunner kind 0 it returns at once and the page loads in [scope].
 */
class AccountNextPage(
    private val scope: CoroutineScope,
    private val viewModel: NotificationsViewModel,
) : ActionCallback {
    override fun invoke(): Any? {
        scope.launch { viewModel.syncAll() }
        return UnitValue.INSTANCE
    }
}

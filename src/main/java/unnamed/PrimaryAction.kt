package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Actions of the account notification list, chosen by [kind]. Kind 0: the list's next page,
 * asked for when the list reaches its end; like the announcements' ScopedActionRunner kind 0 it
 * returns at once and the page loads in [scope].
 */
class PrimaryAction(
    private val scope: CoroutineScope,
    private val viewModel: NotificationsViewModel,
    private val kind: Int,
) : NoArgAction {
    override fun invoke(): Any? {
        if (kind == 0) {
            scope.launch { viewModel.syncAll() }
        }
        return UnitValue.INSTANCE
    }
}

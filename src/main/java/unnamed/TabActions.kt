package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Actions on a tab of the notification screen, chosen by [kind]. Kind 23: the shown tab's list
 * fetched again from its first page: the account notifications through the view model, the
 * announcements through their loader. The local list is the device's own store and has nothing to
 * fetch.
 */
class TabActions(
    private val scope: CoroutineScope,
    private val tab: ScreenState,
    private val viewModel: NotificationsViewModel,
    private val pageLoader: PageLoader,
    private val kind: Int,
) : NoArgAction {
    override fun invoke(): Any? {
        if (kind == 23) {
            when (tab) {
                ScreenState.Local -> Unit
                ScreenState.Account -> scope.launch { viewModel.reconcile(clearError = true) }
                ScreenState.Announcement -> ScopedActionRunner(scope, pageLoader, 1).invoke()
            }
        }
        return UnitValue.INSTANCE
    }
}

package unnamed

import com.teldalor.ui.screen.main.NotificationScreen
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * SuspendWorker kind 6 as the notification screen starts it: while signed in and on the account
 * tab, a change of the screen's read filter makes the account list start over with that filter.
 */
class AccountFilterEffect(
    private val hasSession: Boolean,
    private val tab: ScreenState,
    private val viewModel: NotificationsViewModel,
    private val screen: NotificationScreen,
) : SuspendBiFunction {
    /** Runs the effect in the coroutine of [p2], as a launched effect calls it with its scope. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private fun run(): Any? {
        if (hasSession && tab == ScreenState.Account) {
            // Filter All means no read filter (null), Unread and Read filter by that status.
            val readStatus = when (screen.filter.value as FilterKind) {
                FilterKind.All -> null
                FilterKind.Unread -> ReadStatus.Unread
                FilterKind.Read -> ReadStatus.Read
            }
            // Nothing is reset or fetched again when the filter already matches.
            if (viewModel.state.value.filter != readStatus) {
                viewModel.changeFilter(readStatus)
                // The list is fetched again only while the account's notifications are followed.
                viewModel.streamJob?.launch { viewModel.reconcile(clearError = true) }
            }
        }
        return Unit
    }
}

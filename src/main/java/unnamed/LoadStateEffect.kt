package unnamed

import com.teldalor.ui.screen.main.NotificationScreen
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The notification screen's effect on a change of the session: signed out, a chosen account tab
 * falls back to the local tab, as the screen shows it.
 */
class LoadStateEffect(
    private val hasSession: Boolean,
    private val screen: NotificationScreen,
    private val completion: Continuation<*>?,
) : SuspendBiFunction {
    /** Runs in the coroutine of [p2], as a launched effect calls it with its scope. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private fun run(): Any? {
        if (!NotificationItem.availableTabs(hasSession).contains(screen.selectedTab.value)) {
            screen.selectedTab.value = ScreenState.Local
        }
        return Unit
    }
}

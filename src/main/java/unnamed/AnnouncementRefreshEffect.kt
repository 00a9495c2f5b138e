package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * CoroutineWorker2 kind 0 as the notification screen starts it: while the screen shows the
 * announcement tab, the announcements are fetched again from the first page. Any other tab
 * completes at once.
 */
class AnnouncementRefreshEffect(private val tab: ScreenState, private val pageLoader: PageLoader) : SuspendBiFunction {
    /** Runs the effect in the coroutine of [p2], as a launched effect calls it with its scope. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        if (tab == ScreenState.Announcement) {
            pageLoader.refreshPages(true)
        }
        return Unit
    }
}

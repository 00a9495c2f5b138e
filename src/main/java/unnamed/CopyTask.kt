package unnamed

import com.teldalor.ui.screen.file.CopyDestinationScreen
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The copy destination page's endpoint pick (kind 17), launched once its dialog closes: opens the
 * picked place in the copy request (one already open is listed again); [busy] is cleared after.
 */
class CopyTask(
    private val screen: CopyDestinationScreen,
    private val destination: ContentPath,
    private val changes: List<*>,
    private val busy: MutableState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : SuspendBiFunction {
    /** Runs in the coroutine of [p2], as a launched block is called with its scope. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Any? = { openDestination() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private suspend fun openDestination() {
        try {
            val endpoints = screen.state.endpoints
            val identity = endpoints.identityOf(destination)
            if (changes.any { (it as ChangeItem).identity == identity }) {
                endpoints.retry(identity)
            } else {
                endpoints.open(destination)
            }
        } finally {
            busy.setValue(false)
        }
    }
}

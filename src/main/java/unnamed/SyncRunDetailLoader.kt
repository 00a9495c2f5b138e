package unnamed

import com.teldalor.ui.screen.sync.SyncRunDetailScreen
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The sync run detail screen's effect for the selected run: loads the run's failed items from the
 * task store into [details], with [loading] set meanwhile and [error] holding what failed. The
 * completion and kind arguments are the compiled lambda's shape.
 */
class SyncRunDetailLoader(
    private val fetcher: DownloadScheduler,
    private val screen: SyncRunDetailScreen,
    private val selectedResult: MutableScreenState,
    private val loading: MutableScreenState,
    private val error: MutableScreenState,
    private val details: MutableScreenState,
    completion: Continuation<*>?,
    private val kind: Int,
) : SuspendBiFunction {

    /** Runs the effect in the coroutine of [p2], as a launched effect calls it with its scope. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Any? = { load() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private suspend fun load(): Any? {
        val run = selectedResult.getValue() as SyncRunRecord? ?: return Unit
        loading.setValue(true)
        error.setValue(null)
        details.setValue(null)
        try {
            val items = withContext(Dispatchers.IO) { fetcher.settings.readFailedTasks(screen.runId, run.runId) }
            details.setValue(items)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.setValue(e.message ?: ErrorMessages.UNKNOWN_ERROR)
        } finally {
            loading.setValue(false)
        }
        return Unit
    }
}

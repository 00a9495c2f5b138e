package unnamed

import com.teldalor.ui.screen.sync.SyncRunDetailScreen
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The sync run detail screen's watch over the task and its runs, run again whenever either
 * changes: the stop prompt closes once the task is not running; a selected run that is gone is
 * unselected; for an active task, a newest run that ended with failures and was not yet shown
 * opens the error dialog once. The completion argument is the compiled lambda's shape.
 */
class SyncRunDetailCoroutine(
    private val active: Boolean,
    private val fetcher: DownloadScheduler,
    private val screen: SyncRunDetailScreen,
    private val errorResult: MutableScreenState,
    private val stopConfirmVisible: MutableScreenState,
    private val selectedResult: MutableScreenState,
    private val completionShown: MutableScreenState,
    completion: Continuation<*>?,
) : SuspendBiFunction {

    /** Runs the effect in the coroutine of [p2], as a launched effect calls it with its scope. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Any? = { watch() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private fun watch(): Any? {
        if (fetcher.findTaskById(screen.runId)?.lastStatus != SyncRunStatus.Running) {
            // A task that is not running can no longer be stopped.
            stopConfirmVisible.setValue(false)
        }
        val runs = fetcher.getQueuedEntries(screen.runId)
        val selected = selectedResult.getValue() as SyncRunRecord?
        if (selected != null && runs.none { it.runId == selected.runId }) {
            selectedResult.setValue(null)
        }
        val latest = runs.maxByOrNull { it.startedAt } ?: return Unit
        val finished = latest.status != SyncRunStatus.Running && latest.status != SyncRunStatus.Queued
        if (active && finished && completionShown.getValue() != true) {
            completionShown.setValue(true)
            if (latest.failureCount > 0 || latest.status == SyncRunStatus.Failure) {
                errorResult.setValue(latest)
            }
        }
        return Unit
    }
}

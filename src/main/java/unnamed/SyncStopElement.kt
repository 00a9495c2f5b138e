package unnamed

import com.teldalor.ui.state.main.SyncSystemWorker
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** In a system sync run's context: how the run stops its worker from inside. */
class SyncStopElement(@JvmField val onStop: () -> Unit) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<SyncStopElement>

    fun stop() {
        onStop()
    }
}

/**
 * Stops a system sync run from inside: the worker is marked as stopped by the task (so it asks to
 * be run again), and the run's job is cancelled.
 */
fun onSyncStopped(worker: SyncSystemWorker, job: Job) {
    worker.stopRequested.set(true)
    job.cancel()
}

package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/** Where the transfer scheduler records a transfer's state by its id (started, cancelled). */
interface Store {
    fun put(id: Long, value: Boolean)
}

/** The transfer records by id; null for an id that has none. */
interface Registry {
    fun get(id: Long): Any?
}

/** Cancels the running transfer of a record, with the reason as its cause. */
interface CancelHandler {
    fun cancel(id: Long, record: Any, cause: CancellationException)
}

/** What a paused transfer waits for: the scheduler lets it go on. */
enum class TransferSignal { Resume }

/**
 * A transfer in the scheduler's queue: whether its job was started, the job, and the signal that a
 * paused transfer waits on.
 */
class QueuedTransfer {
    var started: Boolean = false
    var job: Job? = null
    var resumeSignal: CompletableDeferred<TransferSignal>? = null
}

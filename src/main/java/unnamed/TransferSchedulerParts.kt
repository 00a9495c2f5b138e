package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/** Where the transfer scheduler records a transfer's state by its id (started, cancelled). */
interface Store {
    fun put(id: Long, value: Boolean)
}

/**
 * The transfer records by id; null for an id that has none. Built with a kind, it filters the share
 * history's records instead: kind 8 keeps those going the chosen way (no direction keeps all),
 * kind 9 those of the chosen status (no status keeps all).
 */
open class Registry(@JvmField val kind: Int, @JvmField val value: Any?) : (Any?) -> Any? {
    open fun get(id: Long): Any? = null

    override fun invoke(item: Any?): Any? {
        val record = item as ShareHistoryRecord
        return when (kind) {
            8 -> value == null || record.isOutgoing == (value == ShareDirection.OUTGOING)
            else -> value == null || record.status == value
        }
    }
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

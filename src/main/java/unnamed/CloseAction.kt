package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the folder chosen in the notification screen's save-location dialog as where the files
 * the device of [transfer] shares are always saved ([path]), and closes the dialog ([state] is
 * cleared).
 */
class CloseAction(
    private val transfer: Transfer,
    private val database: ScopeContext,
    private val manager: ClockProvider,
    private val path: String,
    private val state: MutableState,
    private val completion: Continuation<*>?,
) : SuspendBiFunction {
    /** Runs in the coroutine of [p2], as a launched block is called with its scope. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        val id = transfer.device.id
        withContext(Dispatchers.IO) {
            val queries = database.linkQueries
            // A device keeps one receive path: an existing row is updated, otherwise one is added.
            if (queries.selectById(id).awaitAsOneOrNull() != null) {
                queries.updateReceiveShare(ClientRepo.AUTO_CONNECT, path, id)
            } else {
                queries.insertReceiveShare(ClientRepo.AUTO_CONNECT, id, path)
            }
        }
        state.setValue(null)
        return Unit
    }
}

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

class ErrorHandlingCall(
    val delegate: Flow<Any?>,
    val handler: suspend FlowCollector<Any?>.(Throwable?) -> Unit,
    val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // Completion handler: runs once the upstream finishes, with its failure if there was one.
            0 -> delegate.onCompletion(handler).collect(collector)
            // Catch handler: only runs when the upstream fails.
            else -> delegate.catch { handler(it) }.collect(collector)
        }
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.invokeSafely

class ErrorHandlingCall(
    val delegate: Flow<Any?>,
    val handler: suspend FlowCollector<Any?>.(Throwable?) -> Unit,
    val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // Completion handler: runs once the upstream finishes, with its failure if there was one.
            0 -> {
                try {
                    delegate.collect(collector)
                } catch (t: Throwable) {
                    // Any emit from the handler throws here because the upstream already failed. t
                    // is rethrown only if the handler itself returns normally.
                    ThrowingCollector(t).invokeSafely(handler, t)
                    throw t
                }
                // On normal completion the handler gets null and emits through a SafeCollector.
                // The finally block releases it even if the handler throws.
                val safeCollector = SafeCollector(collector, currentCoroutineContext())
                try {
                    safeCollector.handler(null)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
            // Catch handler: only runs when the upstream fails.
            else -> {
                // catchImpl returns the upstream failure, or null on normal completion. Exceptions
                // thrown downstream are rethrown rather than returned.
                val t = delegate.catchImpl(collector)
                if (t != null) {
                    collector.handler(t)
                }
            }
        }
    }
}

package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler for flows.
 * Variant 0 emits an [ErrorState] for any failure that is not a cancellation;
 * any other variant rethrows cancellations and emits [SyncPlatformConditions].
 */
class ExceptionRecoveryContinuation(private val variant: Int) {

    suspend fun handle(collector: FlowCollector<Any>, exception: Throwable) {
        when (variant) {
            0 -> {
                // Cancellation is swallowed here: nothing is emitted and nothing is rethrown.
                if (exception !is CancellationException) {
                    collector.emit(ErrorState(exception))
                }
            }
            else -> {
                // Rethrowing lets coroutine cancellation keep propagating instead of being turned
                // into an emitted value.
                if (exception is CancellationException) throw exception
                collector.emit(SyncPlatformConditions())
            }
        }
    }
}

/*
 * Runs a deferred job under a time limit through runWithTimeout and rethrows any failure it
 * reports; a negative timeout is reported as null.
 */
package unnamed

internal class TimeoutWrapper(
    private val timeout: Long,
    private val suspendBuilder: SuspendBiFunction,
    private val handler: Transformer,
) : SuspendingExecutor() {
    override fun timeoutOrNull(): Long? = timeout.takeIf { it >= 0L }

    override suspend fun execute(target: DeferredJob) {
        val result = runWithTimeout(timeout, suspendBuilder, handler) { target }
        result.exceptionOrNull()?.let { throw it }
    }
}

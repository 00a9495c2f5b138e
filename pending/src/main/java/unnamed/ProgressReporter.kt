/*
 * Lets a running task check for cancellation and publish its progress through the worker's store.
 * awaitNotCancelled suspends on store.exists for the request id. It then throws a
 * CancellationException when the task is missing or isCancelled reports true. reportProgress
 * writes the current and maximum counts as strings, together with a path.
 */
package unnamed

import java.util.concurrent.CancellationException

class ProgressReporter(
    @JvmField val transport: TaskWorker,
    @JvmField val request: TaskRequest,
) {
    fun awaitNotCancelled(continuation: ContinuationFrame): Any? {
        val store = transport.store
        val frame: CancellationCheckFrame
        if (continuation is CancellationCheckFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = frame.label - Int.MIN_VALUE
        } else {
            frame = CancellationCheckFrame(this, continuation)
        }
        var keepGoing = frame.result
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(keepGoing)
                val id = request.id
                frame.label = 1
                // keepGoing holds either the resumed frame result or the Boolean from exists,
                // whichever path reaches the check below.
                keepGoing = store.exists(id, frame)
                val suspended = CoroutineStatus.COROUTINE_SUSPENDED
                if (keepGoing === suspended) return suspended
            }
            1 -> ResultChecks.throwOnFailure(keepGoing)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A task that is gone or flagged as cancelled stops the work.
        if (!(keepGoing as Boolean) || store.isCancelled(request.id)) {
            throw CancellationException("task was cancelled")
        }
        return UnitResult.INSTANCE
    }

    fun reportProgress(path: String, cur: Int, max: Int) {
        val store = transport.store
        // Counts are sent as decimal strings, so cur 3 and max 10 become progressCur "3" and
        // progressMax "10".
        val params = listOf(
            kotlin.Pair("progressCur", cur.toString()),
            kotlin.Pair("progressMax", max.toString()),
            kotlin.Pair("path", path),
        )
        store.updateProgress(request, params)
    }
}

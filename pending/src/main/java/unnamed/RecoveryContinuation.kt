/*
 * Runs ServiceAdapter.handleFailure as a resumable step that takes an upstream value and a failure
 * cause. invoke copies the captured arguments into a fresh instance, stores the two inputs on it
 * and starts it. invokeSuspend then uses label so the call is made once, and a later resumption
 * only checks the result.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

final class RecoveryContinuation(
    val repository: Counter,
    val handler: ServiceAdapter,
    val first: FileSimpleInfo,
    val second: FileSimpleInfo,
    val fallback: DeviceInfo,
    val retryAction: DeviceInfo,
    val source: Counter,
    val onSuccess: Holder,
    val onError: Holder,
    val onRetry: DeviceInfo,
    val entry: CacheEntry,
    continuation: ContinuationCallback?,
    val variant: Int,
) : ContentContinuation(3, continuation), Function3<Any?, Any?, Any?, Any?> {

    // 0 before the call has started, 1 once it has been made.
    var label: Int = 0

    var upstream: FileSimpleInfo? = null

    var failure: Throwable? = null

    override fun invoke(collector: Any?, cause: Any?, completion: Any?): Any? {
        // The copy gets variant 0 when this one is 0, and 1 for any other value.
        val next = RecoveryContinuation(
            repository,
            handler,
            first,
            second,
            fallback,
            retryAction,
            source,
            onSuccess,
            onError,
            onRetry,
            entry,
            CompletionBridge.of(completion) as ContinuationCallback?,
            if (variant == 0) 0 else 1,
        )
        next.upstream = collector as FileSimpleInfo?
        next.failure = cause as Throwable?
        return next.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        // The inputs are read into locals and cleared before the call, so the handler receives
        // them only as arguments.
        val wo = upstream
        val d2 = failure
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                upstream = null
                failure = null
                label = 1
                // label becomes 1 before the call, so a resumption after suspension reaches the
                // result check instead of calling again; COROUTINE_SUSPENDED is passed back to the
                // caller.
                if (ServiceAdapter.handleFailure(
                        repository,
                        first,
                        second,
                        fallback,
                        retryAction,
                        source,
                        onSuccess,
                        onError,
                        onRetry,
                        entry,
                        wo,
                        d2,
                        this,
                    ) == COROUTINE_SUSPENDED
                ) {
                    outcome = COROUTINE_SUSPENDED
                }
            }
            // On resumption, a failed result is rethrown; otherwise Unit is returned.
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                // Any label other than 0 or 1 is reported as an illegal state.
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        }
        return outcome
    }
}

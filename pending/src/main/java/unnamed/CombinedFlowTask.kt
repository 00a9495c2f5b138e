/*
 * Acts as one of three flow sources, chosen by kind. Kind 0 collects a SharedSource through a
 * ForwardingCollector tagged with the extra string. Kind 1 collects an UpstreamSource again while
 * a RetryPredicate keeps approving after errors. Any other kind combines an array of sources with
 * a Lambda4 through FlowCombine.combineInternal. Kinds 0 and 1 keep their progress in their own
 * frame types, whose label selects the step to resume at and whose sign bit marks a resumed call.
 * Payload and extra are cast per kind, so they must match the kind given.
 */
package unnamed

class CombinedFlowTask(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
) : ValueSource {
    override fun collect(lx: ValueCollector, nl: ContinuationHandle): Any? {
        var unit: Any? = UnitResult.INSTANCE
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val frame: SharedCollectFrame
                // The sign bit in the label marks a resumed call; clearing it recovers the step
                // number.
                if (nl is SharedCollectFrame && (nl.label and Int.MIN_VALUE) != 0) {
                    frame = nl
                    frame.label = frame.label - Int.MIN_VALUE
                } else {
                    frame = SharedCollectFrame(this, nl)
                }
                val result = frame.result
                val step = frame.label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val shared = payload as SharedSource
                    val forwarding = ForwardingCollector(2, lx, extra as String)
                    frame.label = 1
                    // The value from shared.collect is not inspected: this branch returns the
                    // suspended marker whatever happens, and completion comes back later through
                    // the frame at step 1.
                    shared.collect(forwarding, frame)
                    unit = suspended
                }
                return unit
            }
            1 -> {
                val frame: RetryCollectFrame
                if (nl is RetryCollectFrame && (nl.label and Int.MIN_VALUE) != 0) {
                    frame = nl
                    frame.label = frame.label - Int.MIN_VALUE
                } else {
                    frame = RetryCollectFrame(this, nl)
                }
                var result = frame.result
                val step = frame.label
                var collector = lx
                // retried becomes 1 only after the predicate approved a retry in the current pass;
                // a pass that ends with 0 means the upstream finished without an error.
                var retried = 0
                var count: Long
                var state: Int
                var collectAgain = true
                when (step) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        count = 0L
                        state = 0
                    }
                    1 -> {
                        retried = frame.retried
                        count = frame.attempt
                        state = frame.state
                        collector = frame.collector
                        ResultChecks.throwOnFailure(result)
                        // Resuming after the upstream collection suspended: the loop skips the new
                        // collection and inspects its result, which is the caught error or null.
                        collectAgain = false
                    }
                    2 -> {
                        val previousCount = frame.attempt
                        state = frame.state
                        val error = frame.error
                        collector = frame.collector
                        ResultChecks.throwOnFailure(result)
                        // Resuming after the predicate suspended: false rethrows the stored error,
                        // and true moves to the next attempt number, so attempt 2 becomes 3.
                        if (!(result as Boolean)) throw error
                        count = previousCount + 1L
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Collect the upstream again for as long as the predicate asks to retry after an error.
                while (true) {
                    if (collectAgain) {
                        val nz = payload as UpstreamSource
                        frame.collector = collector
                        frame.error = null
                        frame.state = state
                        frame.attempt = count
                        frame.retried = 0
                        frame.label = 1
                        // collectCatching yields the error the upstream threw, or null when it
                        // completed; retried is reset so that a clean pass ends the loop.
                        val caught = FlowErrors.collectCatching(nz, collector, frame)
                        if (caught === suspended) return suspended
                        result = caught
                        retried = 0
                    }
                    collectAgain = true
                    val error = result as Throwable?
                    if (error != null) {
                        val predicate = extra as RetryPredicate
                        frame.collector = collector
                        frame.error = error
                        frame.state = state
                        frame.attempt = count
                        frame.retried = retried
                        frame.label = 2
                        // The predicate sees a zero-based attempt count: the first error passes 0
                        // and the second passes 1, as long as it keeps returning true.
                        val keepGoing = predicate.shouldRetry(collector, error, count, frame)
                        if (keepGoing === suspended) return suspended
                        if (!(keepGoing as Boolean)) throw error
                        count += 1L
                        retried = 1
                    }
                    if (retried == 0) return unit
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val flows = payload as Array<ValueSource>
                val job = CombineStep(null, extra as Lambda4)
                // Only the suspended marker is passed through; any other result from
                // combineInternal is replaced by Unit.
                val combined = FlowCombine.combineInternal(nl, lx, SharedLambdas.arrayFactory, job, flows)
                return if (combined === suspended) combined else unit
            }
        }
    }
}

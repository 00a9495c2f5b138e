/*
 * Drives an ordered list of interceptor stages over one subject. Each stage is a TriCall that
 * receives this runner, the current subject and a continuation. index holds the next stage to run,
 * or -1 once the run is finished; execute resets it to 0, and proceed enters the loop in
 * runInterceptors. A stage changes the subject only through proceedWith, because the value a stage
 * returns is only compared with the suspend marker.
 */
package unnamed

class PipelineRunner(
    context: Any,
    val interceptors: List<*>,
    subject: Any,
    val runContext: ContextBase?
) : PipelineState(context) {
    /**
     * Position of the next stage to call; -1 marks a finished run, and proceed then returns the
     * subject without calling anything.
     */
    var index: Int = 0
    var subject: Any = subject

    override fun proceedWith(subject: Any, completion: SuspendCompletion?): Any? {
        // The chain goes on from the next stage with the new subject
        this.subject = subject
        return proceed(completion)
    }

    override fun currentSubject(): Any {
        return subject
    }

    override fun proceed(completion: Completion?): Any? {
        val index = this.index
        // Fast-path short-circuit if pipeline is already done
        if (index < 0) {
            return subject
        }
        if (index >= interceptors.size) {
            this.index = -1
            return subject
        }
        return runInterceptors(completion)
    }

    override fun execute(completion: Completion?, initial: Any): Any? {
        this.index = 0
        subject = initial
        return proceed(completion)
    }

    fun runInterceptors(completion: Completion?): Any? {
        val continuation: PipelineContinuation
        // A continuation already built for this runner is reused when its high bit is set. The bit
        // is cleared first so that label reads as 0 or 1 again. Otherwise a new
        // PipelineContinuation wraps the caller's completion.
        if (completion is PipelineContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label = completion.label - Int.MIN_VALUE
            continuation = completion
        } else {
            continuation = PipelineContinuation(this, completion)
        }

        val result = continuation.result
        val state = continuation.label
        // Only states 0 and 1 are valid; any other state raises illegalState, and null is
        // returned.
        if (state != 0 && state != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)

        // Main execution loop
        while (true) {
            var current = index
            if (current != -1) {
                val interceptors = this.interceptors
                if (current < interceptors.size) {
                    // Execute the next stage
                    val stage = interceptors[current] as TriCall
                    // index moves forward before the stage runs, so a stage that calls proceed or
                    // proceedWith from inside continues at the next stage instead of repeating
                    // itself.
                    current++
                    index = current
                    val stageSubject = subject
                    continuation.label = 1
                    val stageResult = stage.call(this, stageSubject, continuation)

                    // Suspended: hand the marker back to the caller
                    val suspended = SuspendMarker.COROUTINE_SUSPENDED
                    if (stageResult === suspended) {
                        return suspended
                    }

                    // Otherwise continue with next stage
                    continue
                }
                // Past the last stage the run is marked finished. For example, with two
                // interceptors index reaches 2 after stage 1 and becomes -1.
                index = -1
            }
            return subject
        }
    }

    override fun context(): ContextBase? {
        return runContext
    }
}

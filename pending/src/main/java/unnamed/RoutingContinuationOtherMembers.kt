package unnamed

// Members of RoutingContinuation that do not compile in the build yet; kept out of the build.

    /**
     * Suspends on repository.lookup and returns the value wrapped in jk9.
     */
    fun lookupValue(key: String, continuation: nl1?): Serializable? {
        // Reuse the caller's frame when it is being resumed, otherwise start a new one
        val frame: LookupContinuation =
            if (continuation is LookupContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                continuation
            } else {
                LookupContinuation(this, continuation)
            }
        val outcome = frame.result
        val value: Any?
        if (frame.label != 0) {
            if (frame.label != 1) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            rk6.J(outcome)
            // The resumed value arrives wrapped, so it is unwrapped from jk9.c and then wrapped
            // again on return.
            value = (outcome as jk9).c
        } else {
            rk6.J(outcome)
            val repository = this.d as StorageRepository
            frame.label = 1
            value = repository.lookup(key, frame)
            val suspended = cq1.COROUTINE_SUSPENDED
            if (value === suspended) {
                return suspended
            }
        }
        return jk9(value)
    }

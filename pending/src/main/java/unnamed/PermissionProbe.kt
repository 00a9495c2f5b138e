package unnamed

import unnamed.BaseSuspendLambda as SuspendTask

class PermissionProbe(
    arity: Int,
    val mode: Int,
    completion: ContinuationCallback?,
) : SuspendTask(arity, completion), Transformer {

    /**
     * 0 before the first step, 1 after it; any other value ends with decodeAndValidate and null.
     */
    var state = 0

    override fun transform(value: Any?): Any? {
        val unit = ParcelUtil.unit
        val continuation = CompletionBridge.of(value) as ContinuationCallback
        return when (mode) {
            0 -> (create(continuation) as PermissionProbe).invokeSuspend(unit)
            // In mode 1, transform returns unit whatever invokeSuspend returns.
            1 -> {
                (create(continuation) as PermissionProbe).invokeSuspend(unit)
                unit
            }
            2 -> (create(continuation) as PermissionProbe).invokeSuspend(unit)
            3 -> (create(continuation) as PermissionProbe).invokeSuspend(unit)
            else -> (create(continuation) as PermissionProbe).invokeSuspend(unit)
        }
    }

    /**
     * Each copy keeps this instance's mode, and the arity is 1 in every case.
     */
    override fun create(continuation: ContinuationCallback): ContinuationCallback = when (mode) {
        0 -> PermissionProbe(1, 0, continuation)
        1 -> PermissionProbe(1, 1, continuation)
        2 -> PermissionProbe(1, 2, continuation)
        3 -> PermissionProbe(1, 3, continuation)
        else -> PermissionProbe(1, 4, continuation)
    }

    override fun invokeSuspend(outcome: Any?): Any? {
        val unit = ParcelUtil.unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val current = state
                if (current == 0) {
                    throwOnFailure(outcome)
                    state = 1
                    // The first provider that reports support is asked; without one the probe succeeds.
                    var supported: PermissionProvider? = null
                    val iterator = listFrom(
                        arrayOf<PermissionProvider>(DispatcherSync.first, ShizukuPermissionProvider.INSTANCE)
                    ).iterator()
                    while (iterator.hasNext()) {
                        val provider = iterator.next()
                        if (provider.isSupported()) {
                            supported = provider
                            break
                        }
                    }
                    // With no supported provider the result is true at once; otherwise
                    // awaitService's result, or its suspension, is returned, and a suspended
                    // result later arrives as outcome.
                    return if (supported == null) true else supported.awaitService(this)
                }
                if (current == 1) {
                    throwOnFailure(outcome)
                    return outcome
                }
                decodeAndValidate("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            1 -> {
                val current = state
                if (current == 0) {
                    throwOnFailure(outcome)
                    state = 1
                    // This variant has no body to run and always fails.
                    throw NullPointerException()
                }
                if (current == 1) {
                    throwOnFailure(outcome)
                    return unit
                }
                decodeAndValidate("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            2 -> {
                val current = state
                if (current != 0) {
                    if (current == 1) {
                        throwOnFailure(outcome)
                        return unit
                    }
                    decodeAndValidate("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                throwOnFailure(outcome)
                state = 1
                // The block's result is discarded, and unit is returned once the block completes.
                if (runInScope(ScopedBlock(2, null), this) === suspended) {
                    return suspended
                }
                return unit
            }
            3 -> {
                val current = state
                val value: Any?
                if (current != 0) {
                    if (current != 1) {
                        decodeAndValidate("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(outcome)
                    // On resume, outcome is expected to be a Ranged, and its value is re-wrapped
                    // in a new Ranged.
                    value = (outcome as Ranged).value
                } else {
                    throwOnFailure(outcome)
                    state = 1
                    value = pollResult()
                    if (value === suspended) {
                        return suspended
                    }
                }
                return Ranged(value)
            }
            else -> {
                val current = state
                val value: Any?
                if (current != 0) {
                    if (current != 1) {
                        decodeAndValidate("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(outcome)
                    value = (outcome as Ranged).value
                } else {
                    throwOnFailure(outcome)
                    state = 1
                    value = probeAccess("content://", AccessPolicy.Allowed, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return Ranged(value)
            }
        }
    }
}

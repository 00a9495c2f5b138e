/*
 * Loads a saved SessionInfo from the cache of the store held in lazySession, as a resumable
 * two-argument task. Mode 0 loads the DeviceType.Session entry and mode 1 the DeviceType.WebRtc
 * entry. Both set label 1 before cache.load, so a suspended load resumes with the loaded value in
 * outcome, and both paths decode it with SessionJson.format.
 */
package unnamed

import unnamed.BaseSuspendLambda as SuspendTask

class SessionLoader(
    val lazySession: LazyRef,
    completion: ContinuationCallback?,
    val mode: Int,
) : SuspendTask(2, completion), SuspendBiFunction {

    /**
     * 0 before the load, 1 once it is pending; any other value ends with decodeAndValidate and
     * null.
     */
    var label = 0

    /**
     * The scope argument is cast but create ignores it; the copy keeps only lazySession and mode.
     */
    override fun invoke(a: Any?, b: Any?): Any? {
        val unit = ParcelUtil.unit
        val scope = a as SessionScope?
        val continuation = CompletionBridge.of(b) as ContinuationCallback
        return when (mode) {
            0 -> (create(continuation, scope) as SessionLoader).invokeSuspend(unit)
            else -> (create(continuation, scope) as SessionLoader).invokeSuspend(unit)
        }
    }

    override fun create(continuation: ContinuationCallback, value: Any?): ContinuationCallback = when (mode) {
        0 -> SessionLoader(lazySession, continuation, 0)
        else -> SessionLoader(lazySession, continuation, 1)
    }

    override fun invokeSuspend(outcome: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var loaded = outcome
        when (mode) {
            0 -> {
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        decodeAndValidate("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(outcome)
                } else {
                    throwOnFailure(outcome)
                    val cache = (lazySession.value as SessionStore).cache
                    val kind = DeviceType.Session
                    label = 1
                    loaded = cache.load(kind, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val format = SessionJson.format
                // A decoding failure is not caught here and propagates to the caller.
                return format.decode(SessionInfo.serializer(), loaded)
            }
            else -> {
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        decodeAndValidate("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(outcome)
                } else {
                    throwOnFailure(outcome)
                    val cache = (lazySession.value as SessionStore).cache
                    val kind = DeviceType.WebRtc
                    label = 1
                    loaded = cache.load(kind, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val format = SessionJson.format
                return format.decode(SessionInfo.serializer(), loaded)
            }
        }
    }
}

/*
 * Makes a two-argument suspending call that takes a LoaderSource and runs either copyEntry or
 * checkEntry on it with the fixed scope and input. q builds a fresh instance through u, stores the
 * source in receiver and starts w. In w, resumeLabel 0 makes the first call and 1 reads back its
 * resumed result.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScopedCallContinuation : heb, u65 {

    constructor(request: CopyRequest, entry: FileEntry3, completion: nl1, kind: Int) : super(2, completion) {
        scope = request
        this.input = entry
        this.kind = kind
    }

    var resumeLabel: Int = 0
    var receiver: Any? = null
    val kind: Int
    val scope: CopyRequest
    val input: FileEntry3

    override fun u(completion: nl1, value: Any?): nl1 {
        val continuation = ScopedCallContinuation(scope, input, completion, kind)
        continuation.receiver = value
        return continuation
    }

    override fun q(p1: Any?, p2: Any?): Any? {
        return (u(CompletionBridge.of(p2) as nl1, p1 as LoaderSource?) as ScopedCallContinuation).w(Unit)
    }

    override fun w(result: Any?): Any? {
        val source = receiver as LoaderSource?
        val value: Any?
        when (resumeLabel) {
            0 -> {
                rk6.J(result)
                // receiver is dropped before the call so the source is no longer held by this
                // object; a null source fails at the !! operator.
                receiver = null
                resumeLabel = 1
                // kind 0 and kind 1 only differ in the call made on the source
                value = if (kind == 0) {
                    source!!.copyEntry(scope, this.input, this)
                } else {
                    source!!.checkEntry(scope, this.input, this)
                }
                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                rk6.J(result)
                value = (result as jk9).c
            }
            else -> {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return jk9(value)
    }
}

package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Forwards its argument to [delegate]; [caseIndex] selects how the argument
 * is adapted before the call and how the result is handled.
 */
class SuspendCallWrapper(
    private val delegate: suspend (Any?) -> Any?,
    private val caseIndex: Int
) {
    // Argument fixed at construction; case 8 passes it instead of the call argument
    private var boundArgument: Any? = null

    /**
     * This constructor fixes the case to 8, so the argument given to invoke is ignored.
     */
    constructor(delegate: suspend (Any?) -> Any?, boundArgument: Any?) : this(delegate, 8) {
        this.boundArgument = boundArgument
    }

    suspend operator fun invoke(p1: Any?): Any? {
        val def = this.delegate

        when (this.caseIndex) {
            1 -> {
                def((p1 as IntWrapper).value)
                return Unit
            }
            // The done flag is set only after the delegate returns; if it throws, the flag stays
            // untouched.
            5 -> {
                // Return the result and mark it as done
                val result = def(p1) as ProgressHolder
                (result.tracker.doneFlag as AtomicBoolean).set(true)
                return result
            }
            6 -> {
                // Returns Unit rather than the delegate's result.
                q26.B(SourceStreamTask(p1 as SourceStream, def, null, 1))
                return Unit
            }
            7 -> return def((p1 as ContentHolder).content)
            8 -> return def(boundArgument)
            // A non-success status throws with its code before the delegate runs.
            9 -> {
                val response = p1 as y12
                if (!w28.F(response.d())) {
                    throw StatusCodeException(response.d().c)
                }
                return def(response)
            }
            else -> return def(p1)
        }
    }
}

// Cases of MultiBodySuspendLambda for kinds that nothing in the tree constructs; kept out of the
// build. Body 4 (a connector running its connect over an opened device session) is done by
// SessionConnector.connect in DeviceSessionConnect.kt.
package unnamed

class MultiBodySuspendLambdaOtherKinds {
    fun q(p1: Any?, p2: Any?): Any? {
        when (bodyIndex) {
            4 -> {
                val session = p1 as DeviceSession?
                return (u(CompletionBridge.of(p2) as nl1?, session) as MultiBodySuspendLambda).w(Unit)
            }
            else -> throw IllegalStateException("Unknown body index $bodyIndex")
        }
    }

    fun u(completion: nl1?, value: Any?): nl1 {
        return when (bodyIndex) {
            4 -> {
                val ul = arg1 as SessionConnector?
                val tsa1 = arg2 as DeviceEntry?

                MultiBodySuspendLambda(ul, flag, tsa1, completion, 4).apply {
                    arg0 = value
                }
            }
            else -> throw IllegalStateException("Unknown body index $bodyIndex")
        }
    }

    fun w(result: Any?): Any? {
        when (bodyIndex) {
            4 -> {
                val session = arg0 as DeviceSession?
                val label = resumeLabel
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        rk6.J(result)
                        outcome = result
                    } else {
                        ContinuationUtil.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    rk6.J(result)
                    val connector = arg1 as SessionConnector
                    val entry = arg2 as DeviceEntry?
                    val z = flag
                    arg0 = null
                    resumeLabel = 1
                    // The connect result is returned as is, suspension marker included, so no
                    // check is needed. An unexpected label yields null.
                    outcome = connector.connect(session!!, entry, z, this)
                }
                return outcome
            }
            else -> throw IllegalStateException("Unknown body index $bodyIndex")
        }
    }
}

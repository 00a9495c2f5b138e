package unnamed

import java.io.Serializable

/**
 * Dispatches one of thirty two-argument bodies by caseIndex, using the receiver stored in d. The
 * receiver and both arguments must have the types the chosen case casts to, or a
 * ClassCastException is thrown.
 */
class RoutingContinuation(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val caseIndex: Int,
) : f75(arity, flags, owner, receiver, name, signature), u65 {
    // lookupValue: see RoutingContinuationOtherMembers

    override fun q(p1: Any?, p2: Any?): Any? {
        val suspended = cq1.COROUTINE_SUSPENDED
        val unit = pnc.a
        val receiver = boundReceiver
        return when (caseIndex) {
            // kind 0: see RoutingContinuationOtherKinds

            // kind 1: see RoutingContinuationOtherKinds

            // kind 2: see RoutingContinuationOtherKinds

            // kind 3: see RoutingContinuationOtherKinds

            // kind 4: see RoutingContinuationOtherKinds

            // kind 5: see RoutingContinuationOtherKinds

            // kind 6: see RoutingContinuationOtherKinds

            // kind 7: see RoutingContinuationOtherKinds

            8 -> {
                val row = (p1 as Number).toInt()
                val column = (p2 as Number).toInt()
                val targetReceiver = receiver as SelectionState
                targetReceiver.rememberScroll(row, column)
                unit
            }

            // kind 9: see RoutingContinuationOtherKinds

            // kind 10: see RoutingContinuationOtherKinds

            // kind 11: see RoutingContinuationOtherKinds

            // kind 12: see RoutingContinuationOtherKinds

            // kind 13: see RoutingContinuationOtherKinds

            // kind 14: see RoutingContinuationOtherKinds

            // kind 15: see RoutingContinuationOtherKinds

            // kind 16: see RoutingContinuationOtherKinds

            // kind 17: see RoutingContinuationOtherKinds

            // kind 18: see RoutingContinuationOtherKinds

            // kind 19: see RoutingContinuationOtherKinds

            // kind 20: see RoutingContinuationOtherKinds

            21 -> {
                val key = p1 as String
                val defaultValue = p2 as Boolean
                (receiver as EncryptedSettings).getBoolean(key, defaultValue)
            }

            22 -> {
                val key = p1 as String
                val value = p2 as Boolean
                (receiver as EncryptedSettings).putBoolean(key, value)
                unit
            }

            // kind 23: see RoutingContinuationOtherKinds

            // kind 24: see RoutingContinuationOtherKinds

            // kind 25: see RoutingContinuationOtherKinds

            // kind 26: see RoutingContinuationOtherKinds

            // kind 27: see RoutingContinuationOtherKinds

            // kind 28: see RoutingContinuationOtherKinds

            // kind else: see RoutingContinuationOtherKinds
            else -> throw IllegalStateException("kind $caseIndex")
        }
    }
}

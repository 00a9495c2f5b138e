package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend blocks under a short name; [kind] selects the body. Kind 20: the connection check's
 * step that reaches the server through a sign-in state's client.
 */
class hk6(@JvmField val first: Any?, completion: nl1?, @JvmField val kind: Int) : heb(2, completion), u65 {
    @JvmField
    var label: Int = 0

    override fun q(scope: Any?, completion: Any?): Any? =
        (u(CompletionBridge.of(completion) as nl1, scope as CoroutineScope) as hk6).w(pnc.a)

    override fun u(completion: nl1, value: Any?): nl1 = hk6(first, completion, kind)

    override fun w(result: Any?): Any? {
        if (kind != 20) throw IllegalStateException("kind $kind")
        rk6.J(result)
        if (label == 0) {
            label = 1
            val client = first as FederationClient
            val done = suspend { client.connect() }.startCoroutineUninterceptedOrReturn(this)
            if (done === cq1.COROUTINE_SUSPENDED) return done
        }
        return pnc.a
    }
}

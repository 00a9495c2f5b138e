package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Message helpers under a short name. */
object fj6 {
    /**
     * Shows [message] on [host] (a screen's message host) and waits until it is dismissed or its
     * action is taken; [defaults] 14 leaves the dismiss action and the duration at their defaults.
     */
    @JvmStatic
    fun Z(host: Any?, message: String, actionLabel: String?, duration: Any?, completion: Any?, defaults: Int): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { (host as MessageHost).showMessage(message, actionLabel) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}

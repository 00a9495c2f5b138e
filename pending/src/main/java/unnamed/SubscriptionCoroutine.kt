/*
 * Dispatches a subscribe, raw or unsubscribe action chosen by variant, doing nothing without a
 * host.
 */
package unnamed

private suspend fun subscribe(variant: Int, session: ChatSession, payload: Payload) {
    val host = session.host ?: return
    when (variant) {
        0, 1 -> host.dispatch(SubscribeAction(payload))
        2 -> host.dispatch(payload)
        else -> host.dispatch(UnsubscribeAction(payload))
    }
}

/*
 * Waits one tap timeout, then hands the value to the host before storing it on the session as
 * primary or secondary value.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun delayedStoreContinuation(
    host: Host,
    value: StateValue,
    target: ChatSession,
) {
    delay(ViewConfigDefaults.tapTimeout)
    // The host is told first, so the session still holds the old value during delivery.
    host.deliver(value)
    target.primaryValue = value
}

internal suspend fun delayedSecondaryStoreContinuation(
    host: Host,
    value: StateValue,
    target: ChatSession,
) {
    delay(ViewConfigDefaults.tapTimeout)
    host.deliver(value)
    target.secondaryValue = value
}

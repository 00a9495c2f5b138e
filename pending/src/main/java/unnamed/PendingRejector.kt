/*
 * Runs two deadline watchers keyed by key: invoke watches the owner's requestStates, and
 * expireResponse watches its responseStates. Each one rechecks about once a second until the
 * epoch-millisecond deadline passes, then marks the entry REJECTED and notifies the owner. Both
 * then remove the key's job from the owner's job map and cancel it.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

// Polls once a second while a request is still waiting; after the deadline it is marked rejected.
internal class PendingRejector(private val owner: GlassesClient, private val key: String, private val deadline: Long) {

    suspend fun invoke() {
        while (true) {
            // A missing key gives null, which is not WAITING, so the loop also exits then without
            // rejecting.
            if (owner.requestStates[key]?.first != RequestState.WAITING) {
                break
            }
            if (deadline - Clocks.system.now().toEpochMillis() > 0L) {
                delay(1000.milliseconds)
                continue
            }
            val now = Clocks.system.now().toEpochMillis()
            val peerName: String? = owner.pendingRemovals[key]?.peer?.name
            owner.onDeviceStateChanged(key, RequestState.REJECTED, now, owner.displayName(key, peerName))
            break
        }
        // Reached on both exits, whether the request was rejected or stopped waiting.
        owner.connectionJobs.remove(key)?.cancel(null)
    }

    suspend fun expireResponse() {
        val responseStates = owner.responseStates
        while (true) {
            // A state that is not WAITING, or is missing, skips straight to the job removal; the
            // loop repeats only through continue.
            if (responseStates[key]?.first == RequestState.WAITING) {
                if (deadline - Clocks.system.now().toEpochMillis() > 0L) {
                    delay(1000.milliseconds)
                    continue
                }
                val now = Clocks.system.now().toEpochMillis()
                responseStates[key] = Pair(RequestState.REJECTED, now)
                owner.notifyResponse(key, ResponseKind.REJECTED, Strings.timeoutMessage())
                owner.finishResponse(key)
            }
            owner.responseJobs.remove(key)?.cancel(null)
            break
        }
    }
}

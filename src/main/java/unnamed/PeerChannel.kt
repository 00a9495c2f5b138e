package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The inbox of one peer connection: remote description steps and remote candidates in arrival
 * order. [IceCandidateRelay] reads it and hands each candidate to the connection once the
 * description naming its ufrag has been applied. A step starts when it is submitted.
 */
class PeerChannel(
    private val scope: CoroutineScope,
    @JvmField val isCurrent: () -> Boolean,
    @JvmField val sender: CandidateSender,
    private val failure: (Throwable) -> Unit,
) {
    @JvmField
    val events = Channel<SignalingEvent>(Channel.UNLIMITED)

    /** The candidates waiting in the inbox and their bytes; complete once the inbox is closed. */
    @JvmField
    val progress = MutableStateFlow(IceProgress(0, 0, false))

    fun submit(event: DescriptionEvent) {
        val ready = scope.async { event.task() }
        events.trySend(UfragsUpdated(event.ufrags, ready))
    }

    fun submit(event: CandidateEvent) {
        events.trySend(IceCandidateAdded(event.data, event.total))
    }

    /** Reports a failure of the inbox's connection. */
    fun onFailure(error: Throwable) {
        failure(error)
    }

    /** Closes the inbox; what it still holds is dropped. */
    fun finish() {
        progress.update { IceProgress(it.count, it.remaining, true) }
        events.close()
    }
}

/** The peer channel under the name the candidate relay gives it. */
typealias ResultChannel = PeerChannel

package unnamed

import kotlinx.coroutines.Deferred

/** What a peer connection's inbox holds, in arrival order. */
sealed class SignalingEvent

/**
 * A remote description step was started: [ufrags] are the ICE ufrags its description names;
 * candidates of those ufrags go to the connection once [ready] completes.
 */
class UfragsUpdated(
    @JvmField val ufrags: Set<String>,
    @JvmField val ready: Deferred<Unit>,
) : SignalingEvent()

/** A remote candidate arrived; [total] is the byte length of its line, counted against the inbox budget. */
class IceCandidateAdded(
    @JvmField val data: IceCandidateData,
    @JvmField val total: Int,
) : SignalingEvent()

/** A remote description and the step that applies it, as the signalling handler submits them. */
class DescriptionEvent(
    @JvmField val ufrags: Set<String>,
    @JvmField val task: suspend () -> Unit,
)

/** A remote candidate and its byte length, as the signalling handler submits them. */
class CandidateEvent(
    @JvmField val data: IceCandidateData,
    @JvmField val total: Int,
)

/**
 * The candidates an inbox holds and their bytes, and whether the inbox is closed.
 */
class IceProgress(
    @JvmField val count: Int,
    @JvmField val remaining: Int,
    @JvmField val complete: Boolean,
)

/** Hands a remote candidate to the peer connection. */
fun interface CandidateSender {
    suspend fun send(data: IceCandidateData)
}

/** The engine refused a remote candidate. */
class IceCandidateRejected : IllegalStateException("WebRTC ICE candidate rejected")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * Hands the engine's answer to one create or set call back to the coroutine waiting for it: a
 * created description as a [SessionMessage], a set description as Unit, a failure as an exception.
 */
class ResultObserver(private val continuation: Continuation<Any?>) : SdpObserver {
    override fun onCreateSuccess(description: SessionDescription) {
        val kind = if (description.type == SessionDescription.Type.OFFER) MessageKind.Offer else MessageKind.Answer
        continuation.resume(SessionMessage(kind, description.description))
    }

    override fun onSetSuccess() {
        continuation.resume(Unit)
    }

    override fun onCreateFailure(error: String) {
        continuation.resumeWithException(IllegalStateException(error))
    }

    override fun onSetFailure(error: String) {
        continuation.resumeWithException(IllegalStateException(error))
    }
}

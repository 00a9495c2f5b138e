/*
 * Applies an answer to a peer channel for one request, then sets its recipients and, if the
 * request is draining, stops and flushes it. Each stage checks ConnectionManager.isCurrent and
 * that request.volatileCount still equals revision, so work for a superseded session or revision
 * ends with Unit. Non-cancellation failures are reported only while the request is still current.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.Unit

class SendAnswerCoroutine(
    private val owner: ConnectionManager,
    private val requestRef: ChannelState,
    private val channelRef: PeerConnectionHolder,
    private val sessionId: Int,
    private val revision: Int,
    private val answerText: String,
    private val recipients: Set<Any?>
) {
    suspend fun invokeSuspend(): Any {
        val expectedRevision = revision
        val expectedSession = sessionId
        val channel = channelRef
        val request = requestRef
        val manager = owner
        // Checked before sending, so a stale request never touches the channel.
        if (!ConnectionManager.isCurrent(request, channel, expectedSession) || request.volatileCount != expectedRevision) return Unit
        val set = recipients
        try {
            channel.applyDescription(SessionMessage(MessageKind.Answer, answerText), false)
            // The request may have been superseded while the answer was being sent.
            if (!ConnectionManager.isCurrent(request, channel, expectedSession) || request.volatileCount != expectedRevision) return Unit
            ConnectionManager.applyRecipients(request, set)
            if (request.draining) {
                request.stopped = true
                manager.flushChannel(request)
            }
            return Unit
        } catch (th: Throwable) {
            // Cancellation is rethrown so it propagates instead of being reported as a send error.
            if (th is CancellationException) throw th
            if (ConnectionManager.isCurrent(request, channel, expectedSession) && request.volatileCount == expectedRevision) {
                // If there are no strings for the current language, or their variant is 0, the
                // default message is used; any other variant gets the alternate.
                val strings = LocalizedStrings.byLanguage[LanguageProvider.current()]
                val message = if (strings != null) {
                    when (strings.variant) {
                        0 -> ErrorMessages.DEFAULT_ERROR_MESSAGE
                        else -> ErrorMessages.ALTERNATE_ERROR_MESSAGE
                    }
                } else {
                    ErrorMessages.DEFAULT_ERROR_MESSAGE
                }
                manager.reportError(request, th, message)
            }
            return Unit
        }
    }
}

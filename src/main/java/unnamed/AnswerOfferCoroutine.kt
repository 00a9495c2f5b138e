/*
 * Handles an incoming offer. It applies the offer as the remote description, then creates and
 * applies a local answer, and sends the answer as an "answer" signal to the channel owner.
 * ConnectionManager.isCurrent is checked at the start and again after each suspending step, and
 * the handler stops quietly whenever it returns false. Failures other than cancellation are
 * reported with a localized message, but only while the check still passes.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class AnswerOfferCoroutine(
    private val connectionManager: ConnectionManager,
    private val channelState: ChannelState,
    private val peerHolder: PeerConnectionHolder,
    private val retries: Int,
    private val delay: Int,
    private val payload: String,
    private val tags: Set<String>,
    private val sessionDescriptor: SessionDescriptor,
    private val requestId: String,
) {
    suspend operator fun invoke() {
        // A false result here or at any later check ends the handler without an error or a report.
        if (!ConnectionManager.isCurrent(connectionManager, channelState, peerHolder, retries, delay)) {
            return
        }
        try {
            val offer = SessionMessage(MessageKind.Offer, payload)
            peerHolder.applyDescription(
                offer,
                applyAsLocal = false,
            )
            if (!ConnectionManager.isCurrent(connectionManager, channelState, peerHolder, retries, delay)) {
                return
            }
            ConnectionManager.applyTags(channelState, tags)
            // The answer is created only after the offer has been applied and the tags have been
            // set.
            val answer = peerHolder.awaitDescription { observer -> peerHolder.createAnswer(observer) }
            if (!ConnectionManager.isCurrent(connectionManager, channelState, peerHolder, retries, delay)) {
                return
            }
            requireAnswer(answer.sdp)
            peerHolder.applyDescription(
                answer,
                applyAsLocal = true,
            )
            if (!ConnectionManager.isCurrent(connectionManager, channelState, peerHolder, retries, delay)) {
                return
            }
            val signal = SignalingMessage(
                type = "answer",
                sessionId = sessionDescriptor.roomId,
                from = ConnectionManager.localPeerInfo(),
                to = channelState.owner,
                payload = answer.sdp,
                timestamp = ConnectionManager.timestamp(),
                messageId = requestId,
            )
            connectionManager.sendSignal(signal)
            // Release the channel once a pending drain can finish.
            if (
                ConnectionManager.isCurrent(connectionManager, channelState, peerHolder, retries, delay) &&
                channelState.draining
            ) {
                // stopped is set before release, and only when draining was already true after the
                // signal was sent.
                channelState.stopped = true
                connectionManager.release(channelState)
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown so that it keeps propagating and is never reported as a
            // failure.
            if (error is CancellationException) {
                throw error
            }
            if (ConnectionManager.isCurrent(connectionManager, channelState, peerHolder, retries, delay)) {
                val strings = Localization.bundles[AppUtil.getLanguageCode()]
                // If no bundle exists for the language code, DEFAULT_MESSAGE is used. Variant 0
                // also gives the default, and any other variant gives TRANSLATED_MESSAGE.
                val message = strings?.let {
                    when (it.variant) {
                        0 -> ErrorMessages.DEFAULT_MESSAGE
                        else -> ErrorMessages.TRANSLATED_MESSAGE
                    }
                } ?: ErrorMessages.DEFAULT_MESSAGE
                connectionManager.reportFailure(channelState, error, message)
            }
        }
    }
}

package unnamed

import com.teldalor.HostRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import org.webrtc.PeerConnection
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class PeerConnectionTest {
    /** A peer's signalling connection: keeps what the peer sends, for the test to hand to the other peer. */
    private class Outbox : SignalingChannel {
        val sent = LinkedBlockingQueue<SignalingMessage>()
        override suspend fun sendMessage(message: SignalingMessage): Any? = sent.add(message)

        val held = ArrayList<SignalingMessage>()

        /** The next message of this type; others sent meanwhile are kept. */
        fun next(type: String): SignalingMessage {
            while (true) {
                val message = sent.poll(60, TimeUnit.SECONDS) ?: throw AssertionError("no $type message sent")
                if (message.type == type) return message
                held.add(message)
            }
        }

        /** The "ice" messages sent so far. */
        fun candidates(): List<SignalingMessage> = (held + sent.toList()).filter { it.type == "ice" }
    }

    private fun ufrags(sdp: String) = Regex("a=ice-ufrag:(\\S+)").findAll(sdp).map { it.groupValues[1] }.toSet()

    /** Hands an "ice" message's candidate to the peer session's inbox, as the signalling handler's ice branch does. */
    private fun deliver(message: SignalingMessage, session: ChannelState) {
        val candidate = message.candidate
        session.channel!!.submit(CandidateEvent(IceCandidateData(candidate.mid, candidate.index, candidate.candidate), candidate.candidate.encodeToByteArray().size))
    }

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun twoPeersConnectThroughOfferAnswerAndIce() {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        // The app's start publishes the application context the peer connection factory is made over.
        StartupConfig(0, RuntimeEnvironment.getApplication())
        val room = SessionDescriptor("room-1", "Desk", listOf(IceServer("", "", listOf("stun:localhost:3478"))))
        val fromA = Outbox()
        val fromB = Outbox()
        val a = ConnectionManager(room, fromA)
        val b = ConnectionManager(room, fromB)
        val peerA = PeerInfo("peer-a", "Phone")
        val peerB = PeerInfo("peer-b", "Desk")
        // Both sides hold the approved attempt, as connect-request and connect-approved leave them.
        val atA = a.entry(peerB.id, peerB).also { it.label = "attempt-1"; a.peers.add(peerB.id) }
        val atB = b.entry(peerA.id, peerA).also { it.label = "attempt-1"; b.peers.add(peerA.id) }

        a.connect(peerB.id)
        val offer = fromA.next("offer")
        assertEquals(peerB, offer.to)
        assertEquals("attempt-1", offer.connectionAttemptId)
        assertEquals("room-1", offer.roomId)

        // B takes the offer as the signalling handler's offer branch hands it on: a connection, and
        // the answer step queued in its inbox with the values of the moment the offer arrived.
        b.createConnection(atB)
        val offerSet = ufrags(offer.sdp)
        val (holderB, indexB, revisionB) = Triple(atB.sendQueue!!, atB.index, atB.volatileCount)
        atB.channel!!.submit(DescriptionEvent(offerSet) {
            AnswerOfferCoroutine(b, atB, holderB, indexB, revisionB, offer.sdp, offerSet, room, atB.label).invoke()
        })
        val answer = fromB.next("answer")
        assertEquals(peerA, answer.to)
        assertEquals("attempt-1", answer.connectionAttemptId)
        assertTrue(answer.sdp.contains("a=setup:active"))

        // B's candidates reach A before the answer does; A's inbox holds them until the answer is applied.
        waitUntil { fromB.candidates().isNotEmpty() }
        fromB.candidates().forEach { deliver(it, atA) }
        val answerSet = ufrags(answer.sdp)
        val (holderA, indexA, revisionA) = Triple(atA.sendQueue!!, atA.index, atA.volatileCount)
        atA.channel!!.submit(DescriptionEvent(answerSet) {
            SendAnswerCoroutine(a, atA, holderA, indexA, revisionA, answer.sdp, answerSet).invokeSuspend()
        })
        // A's candidates reach B once A has applied the answer (A holds the answer's set): the
        // engine checks a pair once, as its candidate comes, and it passes only while each side
        // holds the other's description.
        waitUntil { fromA.candidates().isNotEmpty() && atA.readySet == answerSet }
        fromA.candidates().forEach { deliver(it, atB) }

        waitUntil { atA.receiveQueue == PeerConnectionState.Connected && atB.receiveQueue == PeerConnectionState.Connected }
        assertEquals(PeerConnectionState.Connected, atA.receiveQueue)
        assertEquals(PeerConnectionState.Connected, atB.receiveQueue)
        assertEquals(answerSet, atA.readySet)
        assertEquals(PeerConnectionState.Connected, holderA.connectionState.value)

        // Closing a side disposes its engine connection on the main looper, after close has returned.
        holderA.close()
        assertEquals(PeerConnection.PeerConnectionState.CONNECTED, holderA.peerConnection.connectionState())
        ShadowLooper.idleMainLooper()
        assertEquals(PeerConnection.PeerConnectionState.CLOSED, holderA.peerConnection.connectionState())
    }

    @Test
    fun anOfferWithoutIceCredentialsFailsTheNegotiationAndIsNotAnswered() = runBlocking {
        StartupConfig(0, RuntimeEnvironment.getApplication())
        val room = SessionDescriptor("room-1", "Desk", emptyList())
        val fromB = Outbox()
        val b = ConnectionManager(room, fromB)
        val atB = b.entry("peer-a", PeerInfo("peer-a", "Phone")).also { it.label = "attempt-1" }
        b.createConnection(atB)
        AnswerOfferCoroutine(b, atB, atB.sendQueue!!, atB.index, atB.volatileCount, "v=0\r\n", emptySet(), room, atB.label).invoke()
        assertEquals(PeerConnectionState.Failed, atB.receiveQueue)
        assertTrue(fromB.sent.isEmpty())
    }
}

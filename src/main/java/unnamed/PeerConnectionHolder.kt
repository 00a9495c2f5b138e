/*
 * Wraps one WebRTC peer connection and turns its callbacks into flows and suspend calls. Engine
 * callbacks feed gathered candidates into a channel and connection states into a state flow.
 * Description and candidate calls check the closed flag under the read lock before they touch the
 * engine. close runs once: it marks the state Closed, closes both channels and every registered
 * listener, then posts disposal to the main thread. All holders share one lazily built connection
 * factory.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/** The ICE server entry the engine takes: its first URL, all its URLs, user name and password. */
typealias IceServerEntry = PeerConnection.IceServer

class PeerConnectionHolder(
    servers: List<IceServerSpec>,
) {
    val closed = AtomicBoolean(false)
    val lock = ReentrantReadWriteLock()
    val listeners = CopyOnWriteArrayList<Any>()
    val pendingOffers = Channel<Any?>(1)
    /**
     * Holds up to 64 gathered candidates; trySend never suspends, so a candidate that arrives when
     * the buffer is full or the channel is closed is not queued.
     */
    val pendingCandidates = Channel<Any?>(64)
    val _connectionState = MutableStateFlow(PeerConnectionState.New)
    val incomingCandidates = asEventFlow(pendingCandidates)
    val incomingAnswers = asEventFlow(pendingOffers)
    val connectionState = _connectionState

    /** The engine's connection, made from the process's factory with the given ICE servers. */
    val peerConnection: PeerConnection

    /** Local candidates as the engine gathers them, and the engine's connection states. */
    val candidateFlow get() = incomingCandidates
    val connectionStateFlow get() = connectionState

    init {
        val factory = EMPTY_CONFIG.value
        val iceServers = servers.map { server ->
            val urls = server.urls
            // Each server needs at least one URL, because the first one is passed separately as
            // the entry's primary URL.
            if (urls.isEmpty()) {
                throw IllegalArgumentException("urls == null || urls.isEmpty(): $urls")
            }
            IceServerEntry(urls[0], urls, server.username, server.password)
        }
        // The engine reports gathered candidates and state changes on its own thread; both go
        // into this holder's channel and state flow.
        val observer = object : PeerConnection.Observer {
            override fun onIceCandidate(candidate: IceCandidate) {
                pendingCandidates.trySend(candidate)
            }

            override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
                if (!closed.get()) {
                    // Maps by ordinal, so PeerConnectionState must list its entries in the same
                    // order as the engine's enum. The closed check keeps a late engine callback
                    // from overwriting Closed.
                    _connectionState.value = PeerConnectionState.entries[newState.ordinal]
                }
            }
        }
        peerConnection = factory.createPeerConnection(PeerConnection.RTCConfiguration(iceServers), observer)
    }

    fun close() {
        // Only the first call gets past this check; later calls return at once.
        if (!closed.compareAndSet(false, true)) return
        _connectionState.value = PeerConnectionState.Closed
        pendingOffers.close()
        pendingCandidates.close()
        val iterator = listeners.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as AutoCloseable).close()
        }
        listeners.clear()
        Handler(Looper.getMainLooper()).post(DisposeTask(20, this))
    }

    suspend fun runWhenOpen(block: (ResultObserver) -> Unit): Any? =
        suspendCancellableCoroutine<Any?> {
            lock.read {
                check(!closed.get()) { "WebRTC PeerConnection is closed" }
                block(ResultObserver(it))
            }
        }

    suspend fun applyDescription(description: DescriptionRequest, applyAsLocal: Boolean) {
        suspendCancellableCoroutine<Unit> {
            val payload = description.payload
            lock.read {
                check(!closed.get()) { "WebRTC PeerConnection is closed" }
                // Any kind other than Offer is applied as an answer.
                val type = if (description.kind == MessageKind.Offer) SessionDescription.Type.OFFER else SessionDescription.Type.ANSWER
                if (applyAsLocal) {
                    peerConnection.setLocalDescription(ResultObserver(it as Continuation<Any?>), SessionDescription(type, payload))
                    return@suspendCancellableCoroutine
                }
                peerConnection.setRemoteDescription(ResultObserver(it as Continuation<Any?>), SessionDescription(type, payload))
            }
        }
    }

    /** Runs block with an observer that resumes with the created description, while open. */
    suspend fun awaitDescription(block: (ResultObserver) -> Unit): SessionMessage = runWhenOpen(block) as SessionMessage

    /**
     * Neither offer nor answer creation checks the closed flag, and both pass empty constraints.
     */
    fun createOffer(observer: SdpObserver) {
        peerConnection.createOffer(observer, MediaConstraints())
    }

    fun createAnswer(observer: SdpObserver) {
        peerConnection.createAnswer(observer, MediaConstraints())
    }

    /** Adds a remote candidate while open; false when the engine refuses it. */
    suspend fun addIceCandidate(data: IceCandidateData): Boolean =
        lock.read {
            check(!closed.get()) { "WebRTC PeerConnection is closed" }
            peerConnection.addIceCandidate(IceCandidate(data.sdpMid, data.sdpMLineIndex, data.candidate))
        }

    companion object {
        /**
         * Built on first access and then reused by every holder in the process.
         */
        val EMPTY_CONFIG = lazy(PeerConnectionFactoryInit())
    }
}

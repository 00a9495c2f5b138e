package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The WebRTC side of a joined room: one negotiation per peer of the room ([ChannelState]), the
 * peer connection made for it, the offer this device makes to an approved peer, and the
 * messages the negotiation steps send through the room's signalling channel.
 *
 * A negotiation step runs only while it is current: its peer's session is still the one in
 * [peerEntries], still holds the connection the step started on, and neither the connection's
 * generation nor the remote description's revision moved on since.
 */
class ConnectionManager(
    @JvmField val config: SessionDescriptor?,
    @JvmField var signalingChannel: SignalingChannel?,
) {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Ids of the peers accepted for a connection. */
    @JvmField
    val peers: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The negotiation per peer id. */
    @JvmField
    val peerEntries = ConcurrentHashMap<String, ChannelState>()

    /** Messages of failed negotiation steps, for the room screens. */
    @JvmField
    val errors = MutableSharedFlow<String>(extraBufferCapacity = 16)

    val roomId: String? get() = config?.roomId

    /** Ids of the peers this device asked for a connection, until they answer. */
    @JvmField
    val pendingPeers: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Ids of the peers that asked this device for a connection, until it answers. */
    @JvmField
    val requestingPeers: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The state of the room's signalling connection; the joined room's answers set it. */
    @JvmField
    var state: MutableStateFlow<RoomConnectionState> = MutableStateFlow(RoomConnectionState.Connecting)

    /** The device list the room's peers are entered in, by the manager that joined the room. */
    @JvmField
    var devices: ClockProvider? = null

    /** Counts the changes of the peer sets, for the room screens. */
    @JvmField
    val changes = MutableStateFlow(0)

    fun notifyChanged() {
        changes.value++
    }


    /** This peer's negotiation, made on first use. */
    fun entry(id: String, peer: PeerInfo): ChannelState = peerEntries.getOrPut(id) { ChannelState(peer) }

    /**
     * Makes a new peer connection for the session with the room's ICE servers, counts up the
     * session's connection generation, and hands the connection's candidates and states on.
     */
    fun createConnection(session: ChannelState) {
        val holder = PeerConnectionHolder(config?.iceServers ?: emptyList())
        session.index++
        session.sendQueue = holder
        val index = session.index
        val channel = PeerChannel(
            scope,
            { isCurrent(session, holder, index) },
            { data -> if (!holder.addIceCandidate(data)) throw IceCandidateRejected() },
            { error -> reportFailure(session, error, error.message) },
        )
        session.channel = channel
        scope.launch { IceCandidateRelay(channel).invoke(this) }
        scope.launch { holder.dispatchCandidates(index, session, this@ConnectionManager) }
        scope.launch { holder.dispatchConnectionState(index, session, this@ConnectionManager) }
    }

    /** Offers a connection to an approved peer: creates the offer, applies it and sends it. */
    fun connect(peerId: String) {
        val session = peerEntries[peerId] ?: return
        if (session.sendQueue == null) {
            createConnection(session)
        }
        val holder = session.sendQueue ?: return
        val index = session.index
        val revision = session.volatileCount
        scope.launch {
            try {
                val offer = holder.awaitDescription { observer -> holder.createOffer(observer) }
                if (!isCurrent(this@ConnectionManager, session, holder, index, revision)) return@launch
                holder.applyDescription(offer, applyAsLocal = true)
                if (!isCurrent(this@ConnectionManager, session, holder, index, revision)) return@launch
                sendSignal(
                    SignalingMessage(
                        type = "offer",
                        sessionId = roomId,
                        from = localPeerInfo(),
                        to = session.owner,
                        payload = offer.sdp,
                        timestamp = timestamp(),
                        messageId = session.label,
                    )
                )
            } catch (error: Throwable) {
                if (error is CancellationException) throw error
                if (isCurrent(this@ConnectionManager, session, holder, index, revision)) {
                    reportFailure(session, error, ErrorMessages.DEFAULT_MESSAGE)
                }
            }
        }
    }

    /** Sends a local candidate of the session's current connection to its peer. */
    suspend fun sendCandidate(session: ChannelState, index: Int, candidate: org.webrtc.IceCandidate) {
        val holder = session.sendQueue ?: return
        if (!isCurrent(session, holder, index)) return
        sendSignal(
            SignalingMessage(
                type = "ice",
                sessionId = roomId,
                from = localPeerInfo(),
                to = session.owner,
                candidate = IceCredential(candidate.sdpMid, candidate.sdpMLineIndex, candidate.sdp),
                timestamp = timestamp(),
                messageId = session.label,
            )
        )
    }

    /** Records the state the engine reported for the session's current connection. */
    fun onConnectionState(session: ChannelState, index: Int, state: PeerConnectionState) {
        val holder = session.sendQueue ?: return
        if (isCurrent(session, holder, index)) {
            session.receiveQueue = state
        }
    }

    /** Sends the message through the room's signalling channel; fails when there is none. */
    suspend fun sendSignal(message: SignalingMessage) {
        val channel = signalingChannel ?: error("WebRTC signaling disconnected")
        channel.sendMessage(message)
    }

    /** Ends the session's connection and its inbox; the session stays known until its peer leaves. */
    fun release(session: ChannelState) {
        val holder = session.sendQueue
        val channel = session.channel
        session.sendQueue = null
        session.channel = null
        channel?.finish()
        holder?.close()
    }

    fun flushChannel(session: ChannelState) = release(session)

    fun releasePeer(session: ChannelState) = release(session)

    /** Reports a failed negotiation step of the session. */
    fun reportFailure(session: ChannelState, error: Throwable, message: String?) {
        session.receiveQueue = PeerConnectionState.Failed
        errors.tryEmit(message ?: error.toString())
    }

    fun reportError(session: ChannelState, error: Throwable, message: String?) = reportFailure(session, error, message)

    companion object {
        /** True while the step that started on this connection generation may still act. */
        @JvmStatic
        fun isCurrent(session: ChannelState, holder: PeerConnectionHolder, index: Int): Boolean =
            !session.stopped && session.sendQueue === holder && session.index == index && !holder.closed.get()

        /** The same, for a step that also started on this revision of the remote description. */
        @JvmStatic
        fun isCurrent(manager: ConnectionManager, session: ChannelState, holder: PeerConnectionHolder, index: Int, revision: Int): Boolean =
            manager.peerEntries[session.owner.id] === session && isCurrent(session, holder, index) && session.volatileCount == revision

        /** Records the set of the description that was applied last. */
        @JvmStatic
        fun applyTags(session: ChannelState, tags: Set<*>) {
            @Suppress("UNCHECKED_CAST")
            session.readySet = tags as Set<String>
        }

        @JvmStatic
        fun applyRecipients(session: ChannelState, recipients: Set<*>) = applyTags(session, recipients)

        /** This device as the signalling messages name it: its device id and name. */
        @JvmStatic
        fun localPeerInfo(): PeerInfo {
            val identity = localDeviceIdentity()
            return PeerInfo(identity.id, identity.name)
        }

        @JvmStatic
        fun timestamp(): Long = System.currentTimeMillis()

        /**
         * Hands the room's peers to the device list of the manager that joined the room: mode 8
         * enters the peers, 4 drops them, 12 (a join's whole list) enters them and drops every other.
         */
        @JvmStatic
        fun updatePeers(manager: ConnectionManager, roomId: String?, peers: List<Any?>, mode: Int) {
            manager.devices?.updatePeers(roomId, peers.map { it as PeerInfo }, mode)
        }
    }
}

/** A negotiation marked removed (its peer left or refused) is stopped: no step of it acts any more. */
var ChannelState.removed: Boolean
    get() = stopped
    set(value) {
        stopped = value
    }

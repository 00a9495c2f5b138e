package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * The frame streams of a session this install accepted: the multiplexer over the connection
 * (even stream ids), started in a scope and closed with the session. [onClosed] runs once the
 * connection's frames have ended.
 */
class FramedSession(
    connection: SocketConnection,
    val localLimits: DeviceSessionWindowPlan,
    val remoteLimits: DeviceSessionWindowPlan,
    initiator: Boolean,
    private val onClosed: suspend () -> Unit,
) {
    val multiplexer = FrameMultiplexer(connection, if (initiator) PeerRole.Client else PeerRole.Server, localLimits.streamWindowBytes)

    /** Starts reading the connection's frames; the returned job ends when the connection does. */
    fun start(scope: CoroutineScope): Job {
        val job = multiplexer.start(scope)
        job.invokeOnCompletion { scope.launch { onClosed() } }
        return job
    }

    /** Tells the other side the session ends and closes the connection. */
    suspend fun close() = multiplexer.close()
}

/**
 * What the session server does once the connection of a session has ended: the session's watcher
 * stops, and the peer's entry is shown as no longer connected, its endpoint no longer listed.
 */
class FramedSessionHandler(
    private val handler: SessionRpcHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        handler.watchJob?.cancel()
        val peer = handler.peerId ?: return
        val entry = handler.shareHandler.devices().connectedDevice(peer) ?: return
        handler.uiRunner.run {
            val manager = handler.shareHandler.devices().manager
            // A session this install opened to the same device keeps the entry's state.
            if (!manager.activeConnectors.containsKey(peer)) {
                manager.updateSessionState(entry, ConnectionState.UnConnect)
                manager.deviceListFlow.value = manager.deviceListFlow.value - entry.sessionEndpoint()
            }
        }
    }
}

/** Hands the other side's requests to the session server and sends each answer back on the control channel. */
class RpcDispatcher(private val handler: SessionRpcHandler) : SessionKeys {
    override fun invoke(input: ActionInput, continuation: nl1): Any? {
        val block: suspend () -> Unit = { answer(input as DeviceSessionControlRequest) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun answer(request: DeviceSessionControlRequest) {
        val response = try {
            handler.handleRequest(request)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            RpcResponse(request.id, handler.errorCode(e), message = e.message ?: "")
        }
        val encoded = g39.b.b(DeviceSessionControlResponse.serializer(), response)
        val datagram = ByteArray(encoded.size + 1)
        datagram[0] = 2
        System.arraycopy(encoded, 0, datagram, 1, encoded.size)
        handler.framedSession.multiplexer.send(datagram)
    }
}

/** The request channel's handler for stream events: a stream the channel gives up on is reset. */
class RpcStreamHandler(
    private val handler: SessionRpcHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : ContentFunction2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val streamId = p1 as Int
        val block: suspend () -> Unit = { handler.framedSession.multiplexer.reset(streamId) }
        return block.startCoroutineUninterceptedOrReturn(p3 as Continuation<Unit>)
    }
}

/**
 * The chunks of a stream the other side writes, queued until the writer takes them: [capacity]
 * chunks at most. [onConsumed] runs for each chunk taken (it credits the bytes back to the peer);
 * [consumer] completes when the writer is done with the stream.
 */
class InboundBuffer(capacity: Int, private val onConsumed: suspend (ByteArray) -> Unit) {
    private val chunks = Channel<ByteArray>(capacity)
    val consumer: CompletableJob = Job()

    /** Queues payload; false when the buffer is full or closed. */
    fun offer(payload: ByteArray): Boolean = chunks.trySend(payload).isSuccess

    /** No more chunks come: a normal end without cause, a reset with one. */
    fun close(cause: Throwable?) {
        chunks.close(cause)
    }

    /** The next chunk, or null at the end of the stream; throws the cause of a reset. */
    suspend fun take(): ByteArray? {
        val result = chunks.receiveCatching()
        val chunk = result.getOrNull()
        if (chunk == null) {
            result.exceptionOrNull()?.let { throw it }
            return null
        }
        onConsumed(chunk)
        return chunk
    }
}

/** Credits the bytes of a chunk taken from a stream's inbound buffer back to the peer. */
class InboundStreamReader(
    private val handler: SessionRpcHandler,
    private val streamId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (ByteArray) -> Unit {
    override suspend fun invoke(chunk: ByteArray) {
        handler.framedSession.multiplexer.acknowledge(streamId, chunk.size)
    }
}

/** Where the data of a stream the other side opened goes, when no inbound buffer takes it (a message body). */
interface OutboundSink {
    suspend fun write(bytes: ByteArray)

    fun close()
}

/** Sends each chunk of a message body on its stream; kind 0 leaves empty chunks out. */
class MessageBodyWriter(
    private val handler: SessionRpcHandler,
    private val streamId: Int,
    private val kind: Int,
) : FlowCollector<ByteArray> {
    override suspend fun emit(value: ByteArray) {
        if (kind == 0 && value.isEmpty()) {
            return
        }
        handler.framedSession.multiplexer.sendChunk(streamId, value)
    }
}

/** Runs blocks that change what the screens show on the main thread. */
fun interface UiRunner {
    fun run(block: suspend () -> Unit)
}

/** The UI runner of the session server: blocks run in scope on the main dispatcher. */
class MainUiRunner(private val scope: CoroutineScope) : UiRunner {
    override fun run(block: suspend () -> Unit) {
        scope.launch(Dispatchers.Main) { block() }
    }
}

/** The ICE candidates this install gathered for a WebRTC connect attempt with a peer. */
@Serializable
data class IceCandidates(
    @ProtoNumber(1) val peerId: String,
    @ProtoNumber(2) val sessionKey: String,
    @ProtoNumber(3) val generation: Int,
    @ProtoNumber(4) val candidates: List<String> = emptyList(),
)

/** The latest ICE candidates this install gathered, as the WebRTC connect publishes them. */
class IceCandidateSource {
    @Volatile
    private var current: IceCandidates? = null

    fun publish(candidates: IceCandidates) {
        current = candidates
    }

    fun latest(): IceCandidates? = current
}

/**
 * Watches the share session a connect opened: once the session registry no longer holds it (the
 * session was ended here), the framed session is closed.
 */
class SessionWatcher(
    private val handler: SessionRpcHandler,
    private val response: AuthorizeResult,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = response.sessionId
        handler.shareHandler.shares().sessions.first { id !in it }
        handler.framedSession.close()
    }
}

/** Shows an accepted connect on the device screens: the peer's entry is listed as connected, with its endpoint. */
class ConnectionAcceptedNotice(
    private val handler: SessionRpcHandler,
    private val response: AuthorizeResult,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val peer = handler.peerId ?: return
        val manager = handler.shareHandler.devices().manager
        val entry = handler.shareHandler.devices().connectedDevice(peer) ?: return
        manager.updateSessionState(entry, ConnectionState.Connect)
        // The peer's endpoint is listed while its session lives, so its conversation can send.
        manager.deviceListFlow.value = manager.deviceListFlow.value + entry.sessionEndpoint()
    }
}

/** The dispatchers the session server's work runs on. */
class CoroutineDispatchers private constructor() {
    fun background(): DispatcherRef = DispatcherRef(Dispatchers.IO)

    companion object {
        @JvmField
        val instance = CoroutineDispatchers()
    }
}

/** A dispatcher handed on by name. */
class DispatcherRef(private val value: CoroutineDispatcher) {
    fun dispatcher(): CoroutineDispatcher = value
}

/** How often transfer feedback is sent: at most every [periodMillis], on [dispatcher]. */
class TransferThrottle(
    val maxTransfers: Int,
    val windowBytes: Int,
    val periodMillis: Long,
    val dispatcher: CoroutineDispatcher,
)

/** The throttle of a session's transfer feedback: at most one report every 250 ms. */
@Suppress("UNUSED_PARAMETER")
fun transferThrottle(limits: DeviceSessionWindowPlan, maxTransfers: Int, windowBytes: Int, dispatcher: CoroutineDispatcher): TransferThrottle =
    TransferThrottle(maxTransfers, windowBytes, 250L, dispatcher)

/** Combines the values of flows with combiner each time one of them changes (kotlinx combine). */
@Suppress("UNUSED_PARAMETER")
fun i92(kind: Int, flows: Array<Flow<Any?>>, combiner: FeedbackStateCombiner): Flow<TransferFeedbackState> =
    combine(flows.toList()) { values -> combiner.combine(values[0], values[1], values[2]) }

/** What a session reports to the other side while transfers run. */
@Serializable
data class TransferFeedbackState(
    @ProtoNumber(1) val open: Boolean,
    @ProtoNumber(2) val requestsInFlight: Int,
    @ProtoNumber(3) val activeTransfers: Int,
)

/** Builds the feedback state from the session's open state, its requests in flight and its active transfers. */
class FeedbackStateCombiner(
    private val arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) {
    fun combine(open: Any?, inFlight: Any?, transfers: Any?): TransferFeedbackState =
        TransferFeedbackState(open as Boolean, inFlight as Int, transfers as Int)
}

/** Whether the frames of the session still arrive, sampled while someone watches. */
val FrameMultiplexer.state: Flow<Any?>
    get() = flow {
        while (true) {
            emit(!incoming.isClosedForReceive)
            delay(250L)
        }
    }.distinctUntilChanged()

/**
 * The transfer feedback of a session: once the other side subscribes (SubscribeTransferFeedback),
 * every change of the feedback state is sent to it (TransferFeedback), no more often than the
 * throttle allows. Feedback the other side sends is not taken here.
 */
class TransferFeedbackHub(
    private val scope: CoroutineScope,
    private val throttle: TransferThrottle,
    private val states: Flow<TransferFeedbackState>,
    private val rpc: suspend (String, ByteArray) -> DeviceSessionControlResponse,
) {
    private var job: Job? = null

    @OptIn(kotlinx.coroutines.FlowPreview::class)
    fun handle(request: DeviceSessionControlRequest): DeviceSessionControlResponse? {
        if (request.method != "SubscribeTransferFeedback") {
            return null
        }
        job?.cancel()
        job = scope.launch(throttle.dispatcher) {
            states.sample(throttle.periodMillis).collect { state ->
                rpc("TransferFeedback", g39.b.b(TransferFeedbackState.serializer(), state))
            }
        }
        return RpcResponse(request.id, 0)
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}

/**
 * Reports the progress of a copy the other side asked for, as copy progress events on the control
 * channel; the copy goes on without waiting for the other side to take them.
 */
class CopyProgressReporter(
    private val handler: SessionRpcHandler,
    private val request: CopyPathRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CopyProgress) -> Unit {
    override suspend fun invoke(progress: CopyProgress) {
        val event = DeviceSessionCopyProgressEvent(request.requestId, progress)
        @Suppress("UNCHECKED_CAST")
        val serializer = DeviceSessionCopyProgressEvent.Companion.serializer() as kotlinx.serialization.KSerializer<DeviceSessionCopyProgressEvent>
        val payload = g39.b.b(serializer, event)
        handler.scope.launch {
            runCatching { handler.rpcChannel.rpc("CopyPathProgress", payload) }
        }
    }
}

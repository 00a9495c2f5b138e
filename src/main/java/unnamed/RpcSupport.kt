package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The request channel of a device session, as the connector and the request handlers name it. */
typealias RpcChannel = SessionClient

/** Which side of a device session a request channel serves. */
typealias RpcRole = PeerRole

/**
 * The request ids one side of a device session uses: its first id, and the parity of the ids
 * the other side sends. The side that connected sends odd ids, the side that accepted even ones.
 */
class SessionConfig(
    @JvmField val firstRequestId: Int,
    @JvmField val remoteParity: Int,
) {
    companion object {
        @JvmStatic
        fun of(role: PeerRole): SessionConfig =
            if (role == PeerRole.Client) SessionConfig(1, 0) else SessionConfig(2, 1)
    }
}

/** The handler that takes over the requests of the other side. */
interface SessionKeys : ControlRequestHandler

/** The requests a session client counts while they run: the file operations that may take long. */
object DeviceSessionMethods {
    @JvmField
    val counted: Set<String> = setOf(
        "AppendToFile",
        "CopyPath",
        "CreateEmptyDirectories",
        "CreateFiles",
        "CreateFolders",
        "Delete",
        "DeleteDirectory",
    )
}

/** Hands request to the handler; the call may suspend until the handler is done. */
suspend operator fun ControlRequestHandler.invoke(request: DeviceSessionControlRequest): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(request, CompletionBridge.of(continuation) as nl1) }

/** The failure a response with a non-zero code stands for. */
fun SessionClient.errorFor(response: DeviceSessionControlResponse): Throwable =
    DeviceSessionException(response.code, response.message)

/** Ends the channel: waiting calls fail and running request jobs are cancelled. */
suspend fun SessionClient.close() = close(DeviceSessionClosedException(0))

/** Takes a datagram of the control channel that arrived at receivedAt, under the name the accepting side uses. */
suspend fun SessionClient.receiveDatagram(packet: ByteArray, receivedAt: Long?) = handleResponse(packet, receivedAt)

/** Takes a datagram of the control channel, under the name the device session uses. */
suspend fun SessionClient.deliver(packet: ByteArray, receivedAt: Long?) = handleResponse(packet, receivedAt)

/** The counted calls still waiting for their response. */
val SessionClient.inFlight
    get() = requestCounter

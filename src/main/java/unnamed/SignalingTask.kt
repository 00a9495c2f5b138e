package unnamed

import io.ktor.client.plugins.websocket.webSocket
import io.ktor.client.request.header
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The signalling client's connection job (kind 1): opens the WebSocket to the client's url with
 * its headers, sends each text put on the outgoing queue, and hands every message the server
 * sends to the client's messages; answers also go to answers and error messages to errors. The
 * state of the connection goes to status, and a failed connection to errors.
 */
class SignalingTask(
    private val client: SignalingClient,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val status = client.statusEvents
        status.emit(RoomConnectionState.Connecting)
        try {
            client.sessionWriter.webSocket(urlString = client.url, request = {
                for ((name, value) in client.headers) {
                    header(name.toString(), value)
                }
            }) {
                status.emit(RoomConnectionState.Connected)
                val sender = launch {
                    for (text in client.outgoingQueue) {
                        send(Frame.Text(text as String))
                    }
                }
                try {
                    for (frame in incoming) {
                        if (frame !is Frame.Text) continue
                        val message = client.codec.decode(SignalingMessage.Companion.serializer(), frame.readText()) as SignalingMessage
                        client.pendingMessages.emit(message)
                        when (message.type) {
                            "answer" -> client.answerEvents.emit(message)
                            "error" -> client.errorEvents.emit(message.errorMessage ?: message.code ?: message.type)
                        }
                    }
                } finally {
                    sender.cancel()
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            client.errorEvents.emit(e.message ?: e.toString())
        } finally {
            status.tryEmit(RoomConnectionState.Disconnected)
        }
    }
}

/*
 * Serves HTTP requests on one accepted socket until the connection is closed or the coroutine is
 * cancelled. Each round parses a request, runs the server handler, drains the remaining body and
 * responds. An oversized body is answered with a JSON 413. Other failures are ignored if they are
 * disconnects or certificate errors, and are otherwise logged and answered with a 500.
 * launchPending runs a source check and then either launches a pending action or shows a failure
 * message. pipeInto copies a byte source into a channel and always closes it, stops any writer and
 * surfaces a non-cancellation upstream failure.
 */
package unnamed

import com.teldalor.ui.screen.mcp.McpManageScreen
import java.io.EOFException
import java.net.Socket
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSocket
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

class SocketConnectionHandler(
    private val socket: Socket,
    private val server: HttpServer
) {
    suspend fun handleSocket() {
        try {
            // 5 * 60_000 = 300000 ms, so a blocking read that waits five minutes fails with
            // SocketTimeoutException.
            socket.soTimeout = 5 * 60_000
            // The TLS handshake runs before the first parse, so handshake errors reach the
            // cause-chain filter below.
            if (socket is SSLSocket) socket.startHandshake()
            val out = socket.getOutputStream()
            while (coroutineContext.isActive) {
                val req = server.parseRequest(socket)
                // Keep-alive is decided from the request before the handler runs.
                var keep = HttpServer.isKeepAlive(req)
                val response = server.handler(req)
                if (keep) {
                    // The connection is only reused when the rest of the request body could be consumed.
                    keep = runCatching {
                        req.body.drain()
                        true
                    }.getOrDefault(false)
                }
                server.respond(out, response, keep)
                if (!keep) break
            }
        } catch (_: EOFException) {
        } catch (_: RequestTooLargeException) {
            // The 413 write gets its own try because the socket may already be unusable, and a
            // failed write is dropped.
            try {
                val out = socket.getOutputStream()
                val hdrs = listOf(HttpHeader("Content-Type", "application/json; charset=utf-8"))
                server.respond(
                    out,
                    LinkShareHttpResponse.create(413, "{\"error\":\"request body exceeds limit\"}".encodeToByteArray(), headers = hdrs),
                    false
                )
            } catch (_: Throwable) {
            }
        } catch (t: Throwable) {
            // Disconnects and handshake failures anywhere in the cause chain are not reported.
            var cause: Throwable? = t
            while (cause != null) {
                if (cause is EOFException || cause is SocketTimeoutException) return
                if (cause is SocketException || cause is SSLException) {
                    val m = (cause.message ?: "").lowercase(Locale.ROOT)
                    if ("connection reset" in m || "broken pipe" in m ||
                        "socket closed" in m || "closed inbound" in m ||
                        "close_notify" in m ||
                        "certificate_unknown" in m || "unknown certificate" in m ||
                        "bad_certificate" in m || "certificate verify failed" in m) {
                        return
                    }
                }
                cause = cause.cause
            }
            // Falls back to the default strings when the current locale has no entry.
            val template = AppStrings.byLocale[currentLocaleKey()]?.requestFailed ?: AppStrings.fallback.requestFailed
            // When the exception has no message, toString on the null message puts the text "null"
            // into the template.
            val text = formatTemplate(arrayOf(server.host, t.message.toString()), template.text)
            val label = currentThreadLabel()
            Logger.log("[" + timestamp() + "] [ERROR] [" + label + "] ", text, LogLevel.ERROR, t)
            try {
                server.respond(socket.getOutputStream(), LinkShareHttpResponse.create(500), false)
            } catch (_: Throwable) {
            }
        }
    }

    suspend fun launchPending(
        scope: kotlinx.coroutines.CoroutineScope,
        source: ConnectionSource,
        st: ResourceProvider,
        flag: Boolean,
        state: ScreenState,
        setS: PendingAction
    ) {
        val result = runCatching { source.check(st.label, flag) }
        if (result.isSuccess) {
            McpManageScreen.launchPendingAction(scope, source, state, setS)
        }
        // A runCatching result is either success or failure, so exactly one of the two branches
        // runs.
        if (result.exceptionOrNull() != null) {
            McpManageScreen.showMessage(scope, state, AppStrings.checkFailedMessage())
        }
    }
}

suspend fun pipeInto(
    source: ByteSource,
    target: PipeChannel,
    writer: PipeWriter?,
    upstream: PipeChannel,
    cancelUpstream: Boolean
) {
    try {
        copyInto(source, target)
    } catch (e: Throwable) {
        // The target is closed with the error before rethrowing, and the finally block below still
        // runs.
        target.close(e)
        throw e
    } finally {
        target.flushAndClose()
        // The writer's channel is cancelled before its job is joined, so the join waits for a
        // writer that has been told to stop.
        if (writer != null) cancelChannel(writer.channel)
        if (writer != null) writer.job.join()
        // A failure of the upstream channel is rethrown unless it is a cancellation.
        val closed = upstream.closedCause
        if (closed != null) {
            val unwrapped = unwrapCause(closed)
            // An exception thrown here from finally replaces any exception already propagating
            // from the try block.
            if (unwrapped !is CancellationException && unwrapped != null) throw unwrapped
        }
        // Upstream is cancelled only when no upstream failure was rethrown above.
        if (cancelUpstream) cancelChannel(upstream)
    }
}

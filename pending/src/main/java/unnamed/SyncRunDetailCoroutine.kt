/*
 * Returns suspend blocks for a caller to run. handleRequest answers an RPC request through its
 * handler or with an error code, then frames the response and sends it on server.channel;
 * onResponse is called only after a successful send. While a busy method runs,
 * server.activeRequests stays raised. dragGestures passes drag handlers to u53.e only when
 * enabled. childEntriesEffect resets or refreshes screen state depending on the expanded flag.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.teldalor.ui.screen.sync.SyncRunDetailScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

fun handleRequest(
    server: RequestServer,
    request: RpcRequest,
    handler: RequestHandler?
): suspend CoroutineScope.() -> Unit = {
    // Requests for these methods are counted as in progress while they run
    val tracked = BusyMethods.names.contains(request.method)
    if (tracked) {
        server.activeRequests.update { it + 1 }
    }
    try {
        val response = if (handler == null) {
            // With no handler the response carries code 4, with the method name as its message.
            RpcResponse(id = request.id, code = 4, message = request.method)
        } else {
            try {
                RpcResponse.withId(handler.handle(request), request.id)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of sending an error
                // response.
                throw e
            } catch (e: Throwable) {
                val code = when (e) {
                    is PermissionException -> 1
                    is ConflictException -> 2
                    is InvalidRequestException, is IllegalArgumentException -> 3
                    is InternalException -> 5
                    is StorageException -> when (e.reason.ordinal) {
                        0, 1 -> 1
                        3, 6 -> 7
                        4 -> 6
                        else -> 3
                    }
                    else -> 5
                }
                RpcResponse(id = request.id, code = code, message = e.message ?: "")
            }
        }
        val sent = runCatching {
            val bytes = g39.b.b(RpcResponse.serializer(), response)
            // One-byte frame tag followed by the encoded response
            val frame = ByteArray(bytes.size + 1)
            frame[0] = 2
            bytes.copyInto(frame, 1)
            server.channel.send(frame)
        }
        // runCatching absorbs a failed send, which then skips onResponse.
        if (sent.isSuccess) {
            server.onResponse(request, response)
        }
    } finally {
        if (tracked) {
            // This runs on every exit, including errors and cancellation, so each increment is
            // matched; the floor keeps the count from going below zero.
            server.activeRequests.update { (it - 1).coerceAtLeast(0) }
        }
    }
}

fun dragGestures(
    enabled: Boolean,
    onDrag: u65,
    onStart: q65,
    dragOffset: MutableState<*>,
    scope: CoroutineScope,
    draggedItem: MutableState<*>,
    onDrop: f65
): suspend tv8.() -> Unit = {
    if (enabled) {
        u53.e(
            this,
            DragStartHandler(scope, onStart, dragOffset, draggedItem),
            DragStopHandler(onDrop, draggedItem, scope, dragOffset, 0),
            DragStopHandler(onDrop, draggedItem, scope, dragOffset, 1),
            onDrag
        )
    }
}

fun childEntriesEffect(
    expanded: Boolean,
    server: SessionClient,
    screen: SyncRunDetailScreen,
    eligibleCopyItems: MutableState<List<CachedEntry?>?>,
    loading: MutableState<Boolean>,
    copyingRunId: MutableState<Long?>,
    hasChildren: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    if (!expanded) {
        // Collapsing clears the copy selection, the loading flag and the copying run.
        eligibleCopyItems.value = null
        loading.value = false
        copyingRunId.value = null
    }
    hasChildren.value = if (!expanded) {
        false
    } else {
        try {
            server.fetchChildEntries(screen.runId).isNotEmpty()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed lookup counts as having children.
            true
        }
    }
}

/*
 * Runs one side of a request/response session over a byte transport. Outgoing calls get ids
 * stepping by two, are framed with a type byte and sent, then wait on a deferred that an incoming
 * response with the same id completes. Incoming requests whose id has the remote parity go to the
 * current handler in a launched job. One mutex guards the pending map, id counter, closed flag and
 * handler, and close fails every waiter and cancels every tracked job.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

class SessionClient(
    private val transport: PageSource2,
    private val config: SessionConfig,
    private val scope: CoroutineScope,
    private var keys: ControlRequestHandler?,
    private val handler: ContentFunction2
) {

    /** A client for role: its request ids follow the role; keys may be null, then the other side's requests go unanswered. */
    constructor(
        transport: PageSource2,
        role: PeerRole,
        scope: CoroutineScope,
        keys: ControlRequestHandler?,
        handler: ContentFunction2,
    ) : this(transport, SessionConfig.of(role), scope, keys, handler)

    // state

    private val mutex = Mutex()
    /**
     * Waiters keyed by request id; an entry lives from id allocation until a response, close, or
     * the request's finally removes it.
     */
    private val pendingRequests = mutableMapOf<Int, CompletableDeferred<Any>>()
    /**
     * Concurrent set because completion handlers remove jobs without holding the mutex.
     */
    private val activeJobs: MutableSet<Job> = ConcurrentHashMap.newKeySet()
    private var nextRequestId = config.firstRequestId
    private var closed = false

    val requestCounter = MutableStateFlow(0)

    // close & callbacks

    suspend fun close(cause: DeviceSessionClosedException) {
        // State is snapshotted under the lock, and the waiters and jobs are finished after it is
        // released; a second close returns at the closed check and does nothing.
        var waiters: MutableList<CompletableDeferred<Any>> = mutableListOf()
        var jobs: MutableList<Job> = mutableListOf()
        mutex.withLock {
            if (closed) return
            closed = true
            waiters.addAll(pendingRequests.values)
            jobs.addAll(activeJobs)
            pendingRequests.clear()
            activeJobs.clear()
        }
        waiters.forEach { it.completeExceptionally(cause) }
        jobs.forEach { it.cancel() }
    }

    // events & control dispatch

    suspend fun dispatch(request: DeviceSessionControlRequest) {
        var sub: ControlRequestHandler? = null
        mutex.withLock {
            if (closed) return
            // only ids with the remote side's parity get the current keys
            if (request.id > 0 && request.id and 1 == config.remoteParity) sub = keys
        }

        // Launched outside the lock; with no matching handler the job starts and simply finishes.
        val job =
            scope.launch {
                sub?.invoke(request)
            }
        mutex.withLock {
            // Close may have run while the job was launching; then the job is cancelled instead of
            // tracked, so close never misses it.
            if (closed) {
                job.cancel()
                return
            }
            activeJobs.add(job)
            job.invokeOnCompletion { activeJobs.remove(job) }
        }
    }

    suspend fun handleResponse(bytes: ByteArray, timestamp: Long?) {
        // Byte 0 tags the message (1 request, 2 response) and the rest is the payload; empty input
        // or any other tag yields null, which the when below ignores.
        val message =
            if (bytes.isNotEmpty()) {
                val payload = bytes.copyOfRange(1, bytes.size)
                when (bytes[0]) {
                    1.toByte() -> g39.b.a(DeviceSessionControlRequest.serializer(), payload)
                    2.toByte() -> g39.b.a(DeviceSessionControlResponse.serializer(), payload)
                    else -> null
                }
            } else {
                null
            }

        when (message) {
            is DeviceSessionControlResponse -> {
                var waiter: CompletableDeferred<Any>? = null
                // A response for an unknown or already removed id finds no waiter and is dropped.
                mutex.withLock { waiter = pendingRequests.remove(message.id) }
                waiter?.complete(message)
            }
            is DeviceSessionControlRequest -> {
                message.timestamp = timestamp ?: Environment2.now().toEpochMillis()
                dispatch(message)
            }
        }
    }

    // session requests

    suspend fun request(method: String, data: ByteArray): Any {
        val response = CompletableDeferred<Any>()
        var requestId = 0
        mutex.withLock {
            if (closed) throw DeviceSessionClosedException(0)
            var found = false
            // Tries at most 1073741823 ids, about half the Int range, skipping any still pending.
            for (attempt in 0 until 1073741823) {
                val id = nextRequestId
                // Steps by two to keep parity; e.g. after id 2147483645 (Int.MAX_VALUE - 2) the
                // next id wraps back to firstRequestId instead of overflowing.
                nextRequestId = if (id >= Int.MAX_VALUE - 2) config.firstRequestId else id + 2
                if (!pendingRequests.containsKey(id)) {
                    requestId = id
                    found = true
                    break
                }
            }
            check(found) { "No device session request IDs available" }
            pendingRequests[requestId] = response
        }

        return try {
            val request = DeviceSessionControlRequest(data, method, requestId)
            val encoded = g39.b.b(DeviceSessionControlRequest.serializer(), request)
            val framed = ByteArray(encoded.size + 1)
            framed[0] = 1 // request message type
            System.arraycopy(encoded, 0, framed, 1, encoded.size)
            transport.send(framed)
            response.await()
        } finally {
            // NonCancellable lets a cancelled caller still take the mutex; the identity check
            // removes only this call's own entry.
            withContext(NonCancellable) {
                mutex.withLock { if (pendingRequests[requestId] === response) pendingRequests.remove(requestId) }
            }
        }
    }

    suspend fun call(method: String, data: ByteArray): DeviceSessionControlResponse {
        // The decrement runs in finally and is clamped at zero, so failures and cancellations also
        // lower the count.
        val tracked = method in DeviceSessionMethods.counted
        if (tracked) requestCounter.update { it + 1 }
        return try {
            request(method, data) as DeviceSessionControlResponse
        } finally {
            if (tracked) requestCounter.update { (it - 1).coerceAtLeast(0) }
        }
    }

    // key update
    suspend fun unsubscribe(newKeys: SessionKeys) {
        // Later dispatches use the new handler; jobs already launched keep the one they captured.
        mutex.withLock { keys = newKeys }
    }

    companion object {

        suspend fun closeSession(client: SessionClient) = client.close(DeviceSessionClosedException(0))
    }
}

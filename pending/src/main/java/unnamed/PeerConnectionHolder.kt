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

class PeerConnectionHolder(
    servers: List<IceServerSpec>,
) {
    val closed = AtomicBoolean(false)
    val lock = ReentrantReadWriteLock()
    val listeners = CopyOnWriteArrayList<Any>()
    /**
     * Holds one offer; a second send suspends until the first is received.
     */
    val pendingOffers = Channel<Any?>(1)
    /**
     * Buffers up to 64 candidates before senders suspend.
     */
    val pendingCandidates = Channel<Any?>(64)
    val _connectionState = MutableStateFlow(ConnectionState3.New)
    val incomingCandidates = asEventFlow(pendingCandidates)
    val incomingAnswers = asEventFlow(pendingOffers)
    val connectionState = _connectionState

    init {
        if (EMPTY_CONFIG.value != null) {
            throw ClassCastException()
        }
        val iceServers = servers.map { server ->
            val urls = server.urls
            if (urls.isEmpty()) {
                // Each server needs at least one URL; the first one becomes the entry's primary
                // URL.
                throw IllegalArgumentException("urls == null || urls.isEmpty(): $urls")
            }
            IceServerEntry(urls[0], urls, server.username, server.password)
        }
        throw NullPointerException()
    }

    fun close() {
        // The compare-and-set makes close idempotent; only the first caller runs the shutdown
        // steps.
        if (!closed.compareAndSet(false, true)) return
        // State turns Closed before the channels close, so observers see Closed before the event
        // flows end.
        _connectionState.value = ConnectionState3.Closed
        pendingOffers.close()
        pendingCandidates.close()
        val iterator = listeners.iterator()
        if (iterator.hasNext()) {
            TypeChecks.expect(iterator.next())
            throw NullPointerException()
        }
        listeners.clear()
        // Disposal is posted to the main looper and runs after close has returned.
        Handler(Looper.getMainLooper()).post(DisposeTask(20, this))
    }

    suspend fun runWhenOpen(block: (ResultObserver) -> Unit): Any? =
        suspendCancellableCoroutine<Any?> {
            // The check and the block run under the read lock, so several callers may run at once.
            lock.read {
                check(!closed.get()) { "WebRTC PeerConnection is closed" }
                block(ResultObserver())
            }
        }

    suspend fun applyDescription(description: DescriptionRequest, remote: Boolean) {
        suspendCancellableCoroutine<Unit> {
            val payload = description.payload
            lock.read {
                check(!closed.get()) { "WebRTC PeerConnection is closed" }
                if (remote) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
        }
    }

    companion object {
        val EMPTY_CONFIG = lazy(ConfigHolder(6))
    }
}

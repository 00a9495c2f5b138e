package unnamed

import com.teldalor.HostRunner
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class DeviceSessionTest {
    private lateinit var manager: DeviceConnectionManager

    /**
     * Another device on loopback: answers Connect with [decision] and Identify with its entry; keeps the
     * message bodies it receives, and refuses to store them (CommitMessage) when [refuseCommit].
     */
    private class Peer(val decision: ConnectDecision, val refuseCommit: Boolean = false) : Thread() {
        init { isDaemon = true }
        val server = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))
        val messages = LinkedBlockingQueue<String>()

        override fun run() {
            val socket = server.accept()
            val input = DataInputStream(socket.getInputStream())
            val bodies = HashMap<Int, ByteArrayOutputStream>()
            while (true) {
                // Frame: type byte, stream id, payload length, payload. 1 open, 2 data, 3 end, 7 close.
                val type = input.read()
                if (type < 0 || type == 7) return socket.close()
                val stream = input.readInt()
                val payload = ByteArray(input.readInt()).also { input.readFully(it) }
                if (type == 2 && stream == 0 && payload[0] == 1.toByte()) {
                    val request = g39.b.a(DeviceSessionControlRequest.serializer(), payload.copyOfRange(1, payload.size))
                    val answer = if (request.method == "Connect") {
                        g39.b.b(DeviceSessionConnectResponse.serializer(), DeviceSessionConnectResponse(AuthorizeResult(decision, "token-1"), 4, 65536, EventSink(), false))
                    } else {
                        g39.b.b(DeviceEntry.serializer(), DeviceEntry("peer-1", "Peer", "/", "127.0.0.1", 0, Platform.JVM, ConnectionState.UnConnect, SessionKind.Session, 0, "peer-1", 0))
                    }
                    val response = byteArrayOf(2) + g39.b.b(DeviceSessionControlResponse.serializer(), DeviceSessionControlResponse(request.id, if (refuseCommit && request.method == "CommitMessage") 5 else 0, answer))
                    socket.getOutputStream().write(ByteBuffer.allocate(9 + response.size).put(2).putInt(0).putInt(response.size).put(response).array())
                } else if (type == 1 && g39.b.a(DeviceSessionRequest.serializer(), payload).kind == "MessageBody") {
                    bodies[stream] = ByteArrayOutputStream()
                } else if (type == 2) {
                    bodies[stream]?.write(payload)
                } else if (type == 3) {
                    bodies.remove(stream)?.let { messages.add(it.toString("UTF-8")) }
                }
            }
        }
    }

    @Before
    fun start() {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        // The app's device definitions, its database and main module, as the app's container holds them.
        KoinStarter().koin.koin.loadModules(listOf(Components.tertiary.module, DatabaseModule.database.module, Module.main.module))
        manager = GlobalContext.get().get()
    }

    @After
    fun stop() {
        manager.reset()
        GlobalContext.stopKoin()
    }

    /** A device saved here, as the device screen makes its entry for the connect action. */
    private fun savedEntry(peer: Peer) =
        DeviceEntry("peer-1", "Desk", "", "127.0.0.1", peer.server.localPort, Platform.JVM, ConnectionState.UnConnect, SessionKind.Session, peer.server.localPort, "peer-1", 0)

    /** Runs the connect as the screen launches it; its steps on the main thread run while it waits. */
    private fun connect(entry: DeviceEntry): Boolean {
        val attempt = manager.scope.async { manager.connect(entry) }
        while (!attempt.isCompleted) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return runBlocking { attempt.await() }
    }

    /** A message the peer does not confirm after its body arrived may be with the peer: it is kept as Unconfirmed. */
    @Test
    fun anUnconfirmedMessageIsKeptAsUnconfirmed() {
        val peer = Peer(ConnectDecision.APPROVED, refuseCommit = true).also { it.start() }
        assertTrue(connect(savedEntry(peer)))
        val endpoint = manager.deviceListFlow.value.single { it.deviceId == "peer-1" }
        val sent = runBlocking { manager.sendConversationMessage(endpoint, "maybe there") }
        assertTrue((sent.exceptionOrNull() as TransitionException).retryable)
        assertEquals("maybe there", peer.messages.poll(60, TimeUnit.SECONDS))
        assertEquals("Unconfirmed", runBlocking { manager.conversationStore().getMessages(10, "peer-1") }.single().status)
    }

    @Test
    fun aRefusedConnectRegistersNothing() {
        val peer = Peer(ConnectDecision.REJECTED).also { it.start() }
        assertFalse(connect(savedEntry(peer)))
        assertEquals(ConnectionState.Rejected, manager.findDevice("peer-1")?.state)
        assertTrue(manager.activeConnectors.isEmpty() && manager.connectionJobs.isEmpty())
        assertTrue(manager.cachedFolders.isEmpty() && manager.deviceListFlow.value.isEmpty())
        // The refused session's channel goes with it.
        val deadline = System.currentTimeMillis() + 10_000
        while (channels().isNotEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(channels().isEmpty())
    }

    /** Work cancelled while it holds a slot of a session's limiter gives the slot back and leaves the limit as it was. */
    @Test
    fun cancelledLimitedWorkKeepsTheLimit() = runBlocking {
        val limiter = AdaptiveLimiter(LimitConfig(1, 2, 4, 2), { 2 }, { })
        val work = launch { limiter.runWithLimit({}) { awaitCancellation() } }
        yield()
        work.cancelAndJoin()
        // Both slots are free again: two more pieces of work start at once.
        assertNotNull(withTimeoutOrNull(5_000) { limiter.runLimited {}; limiter.runLimited {} })
    }

    /** The message channels of the live sessions. */
    private fun channels() = GlobalContext.get().get<ShareRequestHandler>().devices().sessionStore.all.value
}

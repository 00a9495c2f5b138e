package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import com.teldalor.ui.screen.webrtc.WebRtcRoomManageScreen
import java.io.File
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import androidx.compose.runtime.snapshots.Snapshot
import org.robolectric.annotation.Config

/**
 * Room jobs end to end against the room's signalling server (the stand-in of stubs/roomserver, on
 * loopback): the edit screen's test of a room's server, and two devices joining one room through
 * the app's signalling client, where an offer of one reaches the other and its answer comes back;
 * a device that joins a room lists the room's other device until it leaves.
 */
@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class WebRtcRoomServiceTest {
    private var port = 0
    private lateinit var server: Process
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Before
    fun setUp() {
        // A port found free may be taken by another process before the server binds it: the
        // server then stops with the bind error, and starts again on another free port.
        var said: String? = null
        for (attempt in 1..5) {
            port = ServerSocket(0).use { it.localPort }
            server = ProcessBuilder("/usr/bin/python3", File("stubs/roomserver/room_server.py").path, "$port")
                .redirectErrorStream(true).start()
            said = server.inputStream.bufferedReader().readLine()
            if (said == "ready") return
            server.destroy()
            server.waitFor(10, TimeUnit.SECONDS)
        }
        assertEquals("ready", said)
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.destroy()
        server.waitFor(10, TimeUnit.SECONDS)
    }

    private fun message(type: String, from: PeerInfo, to: PeerInfo?, sdp: String?) =
        SignalingMessage(type, "room-1", from, to, sdp, null, System.currentTimeMillis(), null, null, null, null, null, 16160)

    /** Waits, from now on, for the next message of this type the client receives. */
    private fun CoroutineScope.next(client: SignalingClient, type: String) =
        async(start = CoroutineStart.UNDISPATCHED) { client.messages.first { (it as SignalingMessage).type == type } as SignalingMessage }

    /** The edit form's test button connects to the server the form names and says so. */
    @Test
    fun editFormTestsTheRoomServer() {
        ScreenHost.start(module {
            includes(DatabaseModule.database.module)
            single { SyncEngine(get<Driver>()) }
        })
        try {
            ScreenHost.show(WebRtcRoomManageScreen())
            // The add button is the lowest control on the page.
            ScreenHost.nodes().filter { it.config.contains(SemanticsActions.OnClick) && ScreenHost.text(it).isEmpty() }
                .maxBy { it.boundsInRoot.bottom }.config[SemanticsActions.OnClick].action!!.invoke()
            ScreenHost.idle()
            ScreenHost.type("WSS", "ws://127.0.0.1:$port/signal")
            ScreenHost.click { ScreenHost.text(it) == "Connected" }
            ScreenHost.waitFor { "Connected: ws://127.0.0.1:$port/signal" in ScreenHost.texts() }
        } finally {
            ScreenHost.stop()
        }
    }

    /** An offer of one device of the room reaches the other, and the answer comes back as an answer. */
    @Test
    fun offerAndAnswerCrossTheRoom(): Unit = runBlocking {
        val url = "ws://127.0.0.1:$port/signal"
        val alice = PeerInfo("alice", "Alice")
        val bob = PeerInfo("bob", "Bob")
        val first = SignalingClient(url, emptyMap<String, String>())
        val second = SignalingClient(url, emptyMap<String, String>())
        withTimeout(60_000) {
            val firstJoined = next(first, "joined")
            first.connect(scope)
            first.sendMessage(message("join", alice, null, null))
            firstJoined.await()
            val secondJoined = next(second, "joined")
            second.connect(scope)
            second.sendMessage(message("join", bob, null, null))
            // The second device reads the room's peer list from its join answer.
            assertEquals(listOf("alice"), secondJoined.await().peers.map { (it as PeerInfo).id })

            val offered = next(first, "offer")
            second.sendMessage(message("offer", bob, alice, "v=0 offer"))
            val offer = offered.await()
            assertEquals(listOf("bob", "v=0 offer"), listOf(offer.from.id, offer.sdp))

            val answered = async(start = CoroutineStart.UNDISPATCHED) { second.answers.first() as SignalingMessage }
            first.sendMessage(message("answer", alice, bob, "v=0 answer"))
            val answer = answered.await()
            assertEquals(listOf("alice", "v=0 answer"), listOf(answer.from.id, answer.sdp))
            first.close()
            second.close()
        }
    }

    /** The room devices the manager lists (its WebRtc entries), once they match. */
    private fun listed(manager: DeviceConnectionManager, ids: List<String>) {
        val deadline = System.currentTimeMillis() + 60_000
        while (manager.lanEvents.value.map { it.peerId } != ids && System.currentTimeMillis() < deadline) {
            Snapshot.sendApplyNotifications()
            Thread.sleep(20)
        }
        assertEquals(ids, manager.lanEvents.value.map { it.peerId })
    }

    /**
     * A device joins a room (as its pinned row in the drawer does): the room's other device is
     * listed, and dropped when it leaves; a room whose server is down reports the failure and
     * lists nothing.
     */
    @Test
    fun joinedRoomListsTheOtherDevice(): Unit = runBlocking {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        StartupConfig(0, RuntimeEnvironment.getApplication())
        val room = { url: String -> WebRtcRoomProfile(1, "Team", url, "room-1", "", "", "", "", RoomSource.Other, true, 0, 0, 0, 0) }
        val manager = DeviceConnectionManager()
        val other = SignalingClient("ws://127.0.0.1:$port/signal", emptyMap<String, String>())
        withTimeout(60_000) {
            manager.join(room("ws://127.0.0.1:$port/signal"))
            manager.connectionState.first { it == RoomConnectionState.Connected }
            other.connect(scope)
            other.sendMessage(message("join", PeerInfo("bob", "Bob"), null, null))
            listed(manager, listOf("bob"))
            other.close()
            listed(manager, emptyList())

            val closed = ServerSocket(0).use { it.localPort }
            manager.join(room("ws://127.0.0.1:$closed/signal"))
            manager.roomError.first { it != null }
            manager.connectionState.first { it == RoomConnectionState.Disconnected }
            listed(manager, emptyList())
        }
    }
}

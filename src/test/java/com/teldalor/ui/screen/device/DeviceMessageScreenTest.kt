package com.teldalor.ui.screen.device

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import unnamed.AppDatabase
import unnamed.ComparableHolder
import unnamed.ConnectionState
import unnamed.DeviceConnectionManager
import unnamed.DeviceEntry
import unnamed.DeviceNetworkUtils
import unnamed.Driver
import unnamed.Module
import unnamed.OutgoingMessages
import unnamed.Platform
import unnamed.SessionKind
import unnamed.TimedLockedFetcher
import unnamed.connect
import unnamed.uda

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class DeviceMessageScreenTest {

    // The app's main module (its database, and the services its session server answers with).
    @Before
    fun start() = ScreenHost.start(Module.main.module)

    @After
    fun close() = ScreenHost.stop()

    /** The stored conversation with the peer is shown; with the peer offline the input waits for it. */
    @Test
    fun storedConversationIsShown() {
        // Stored as the app stores a message it sent.
        runBlocking { OutgoingMessages(GlobalContext.get().get<Driver>()).send("peer-1", "hello there") { _, _ -> } }
        ScreenHost.show(DeviceMessageScreen("peer-1", "Pixel", null))
        ScreenHost.waitFor { ScreenHost.texts().contains("hello there") }
        assertTrue(ScreenHost.texts().any { it.endsWith("Delivered") })
        assertTrue(ScreenHost.texts().any { it.contains("Waiting for connection") })
    }

    /** With more than a page of messages stored, Load more brings in the older ones. */
    @Test
    fun loadMoreShowsOlderMessages() {
        val outgoing = OutgoingMessages(GlobalContext.get().get<Driver>())
        runBlocking { repeat(51) { outgoing.send("peer-1", "message $it") { _, _ -> } } }
        ScreenHost.show(DeviceMessageScreen("peer-1", "Pixel", null))
        ScreenHost.waitFor { ScreenHost.texts().contains("Load more") }
        ScreenHost.click { ScreenHost.text(it) == "Load more" }
        ScreenHost.waitFor {
            ScreenHost.nodes().first { it.config.contains(SemanticsActions.ScrollToIndex) }.config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
            ScreenHost.idle()
            ScreenHost.texts().contains("message 0")
        }
    }

    /**
     * The peer's endpoint is listed but it has no live session: sending shows the send error,
     * keeps the draft and stores nothing.
     */
    @Test
    fun sendingWithoutASessionShowsTheError() {
        val manager = GlobalContext.get().get<DeviceConnectionManager>()
        manager.deviceListFlow.value = setOf(ComparableHolder("peer-1", "127.0.0.1:1"))
        ScreenHost.show(DeviceMessageScreen("peer-1", "Pixel", null))
        ScreenHost.type("Type a message here", "hi")
        ScreenHost.click { ScreenHost.text(it) == "Send message" }
        ScreenHost.waitFor { ScreenHost.texts().contains("Error sending message") }
        assertTrue(ScreenHost.nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "hi" })
        assertEquals(0, runBlocking { manager.conversationStore().getMessages(50L, "peer-1") }.size)
    }

    /**
     * A device saved here is listed as not connected; its connect button opens a session to it (this
     * install's own session server), its row opens the conversation, and a message typed and sent
     * there is stored by the receiving side and shown as delivered.
     */
    @Test
    fun messageSentWhileConnectedReachesThePeer() {
        val manager = GlobalContext.get().get<DeviceConnectionManager>()
        val server = TimedLockedFetcher(manager.scope)
        val port = server.start(0)
        try {
            // The file share settings let devices connect without asking.
            uda.d.setBoolean("settings.fileShare.autoAuthorizeDeviceConnect", true)
            GlobalContext.get().get<AppDatabase>().deviceQueries.insertDevice("desk-1", "Desk", "127.0.0.1", port.toLong(), Platform.JVM)
            ScreenHost.show(DeviceScreen())
            ScreenHost.waitFor { ScreenHost.texts().contains("Desk Not connected \u00b7 127.0.0.1:$port") }
            // The row's first button: connect.
            ScreenHost.click { ScreenHost.text(it).isEmpty() && it.parent?.let { row -> ScreenHost.text(row).startsWith("Desk") } == true }
            ScreenHost.waitFor { ScreenHost.texts().any { it.startsWith("Desk Connected") } }

            ScreenHost.click { ScreenHost.text(it).startsWith("Desk Connected") }
            ScreenHost.type("Type a message here", "hello desk")
            ScreenHost.click { ScreenHost.text(it) == "Send message" }
            ScreenHost.waitFor { ScreenHost.texts().contains("hello desk") && ScreenHost.texts().any { it.endsWith("Delivered") } }
            // The receiving side holds the message from this device as received.
            val self = DeviceNetworkUtils.createDeviceInfo().id
            val received = runBlocking { manager.conversationStore().getMessages(10L, self) }.single()
            assertEquals("hello desk" to "Received", received.body to received.status)
        } finally {
            server.stop()
            manager.reset()
        }
    }

    /**
     * With the conversation open, a message the connected peer sends shows on it at once, and is
     * stored as read.
     */
    @Test
    fun messageReceivedWhileOpenIsShown() {
        val manager = GlobalContext.get().get<DeviceConnectionManager>()
        val server = TimedLockedFetcher(manager.scope)
        val port = server.start(0)
        try {
            // The peer is this install connected to its own session server as the saved device "desk-1".
            uda.d.setBoolean("settings.fileShare.autoAuthorizeDeviceConnect", true)
            val desk = DeviceEntry("desk-1", "Desk", "", "127.0.0.1", port, Platform.JVM, ConnectionState.UnConnect, SessionKind.Session, port, "desk-1", 0)
            val connecting = manager.scope.async { manager.connect(desk) }
            ScreenHost.waitFor { connecting.isCompleted }
            val self = DeviceNetworkUtils.createDeviceInfo().id
            ScreenHost.show(DeviceMessageScreen(self, "Phone", null))
            // Loaded (no spinner) and connected.
            ScreenHost.waitFor {
                ScreenHost.nodes().none { it.config.contains(SemanticsProperties.ProgressBarRangeInfo) } &&
                    ScreenHost.texts().any { it.contains("Type a message here") }
            }
            val endpoint = manager.deviceListFlow.value.single { it.deviceId == "desk-1" }
            val sent = manager.scope.async { manager.sendConversationMessage(endpoint, "hello phone") }
            ScreenHost.waitFor { sent.isCompleted }
            ScreenHost.waitFor { ScreenHost.texts().contains("hello phone") }
            assertTrue(runBlocking { manager.conversationStore().getMessages(10L, self) }.single().isRead)
        } finally {
            server.stop()
            manager.reset()
        }
    }
}

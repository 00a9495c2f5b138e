package com.teldalor.ui.screen.device

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.annotation.Config
import unnamed.ComparableHolder
import unnamed.DatabaseModule
import unnamed.DeviceConnectionManager
import unnamed.Driver
import unnamed.OutgoingMessages

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class DeviceMessageScreenTest {

    // The app's database module, which its main module includes.
    @Before
    fun start() = ScreenHost.start(module { includes(DatabaseModule.database.module) })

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
}

package com.teldalor.ui.screen.webrtc

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import unnamed.ConnectionState
import unnamed.DeviceConnectionManager
import unnamed.DeviceEntry
import unnamed.HomeViewModel
import unnamed.Module
import unnamed.Platform
import unnamed.SessionKind
import unnamed.SyncEngine

@RunWith(HostRunner::class)
class WebRtcRoomDevicesScreenTest {

    @After
    fun close() = ScreenHost.stop()

    /**
     * With the drawer's WebRTC page turned on in the settings, the drawer's room group opens the
     * room devices list (empty: no device met yet) and the new room form.
     */
    @Test
    fun drawerRoomGroupOpensDevicesAndNewRoom() {
        val activity = ScreenHost.startHome().get()
        // The home screen's menu button (its top bar's first button) opens the drawer.
        val menu = { tap { it.boundsInRoot.left < 60f && it.boundsInRoot.top < 60f && ScreenHost.text(it).isEmpty() } }
        menu()
        tap(last = true) { ScreenHost.text(it) == "Settings" }
        tap { ScreenHost.text(it) == "Pages" }
        tap { ScreenHost.text(it) == "WebRTC rooms" }
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); ScreenHost.idle() }
        val stack = GlobalContext.get().get<HomeViewModel>().n!!.backStack
        for (screen in listOf(WebRtcRoomDevicesScreen::class.java, WebRtcRoomEditScreen::class.java)) {
            menu()
            tap(last = true) { ScreenHost.text(it) == if (screen == WebRtcRoomEditScreen::class.java) "New room" else "Room devices" }
            assertEquals(screen, stack.last()!!.javaClass)
            ScreenHost.waitFor { ScreenHost.texts().contains(if (screen == WebRtcRoomEditScreen::class.java) "Name" else "Empty list") }
            activity.onBackPressedDispatcher.onBackPressed()
            ScreenHost.idle()
        }
    }

    /** A device met in a room is listed; a search that matches no device's name leaves the list empty. */
    @Test
    @Config(application = android.app.Application::class)
    fun roomDevicesAreListedAndSearched() {
        ScreenHost.start(Module.main.module)
        ScreenHost.show(WebRtcRoomDevicesScreen())
        // Known as the room's connection records a peer it met.
        GlobalContext.get().get<DeviceConnectionManager>().sessionList.add(
            DeviceEntry("peer-1", "Office laptop", "/", "", 0, Platform.Android, ConnectionState.Connect, SessionKind.WebRtc, 0, "peer-1", 0))
        ScreenHost.waitFor { ScreenHost.texts().any { it.startsWith("Office laptop") } }

        ScreenHost.click { ScreenHost.text(it) == "Search hint" }
        ScreenHost.type("Search hint", "phone")
        val field = ScreenHost.nodes().first { it.config.contains(SemanticsActions.SetText) }
        // The search button beside the field applies it.
        ScreenHost.nodes().filter { it.config.contains(SemanticsActions.OnClick) && ScreenHost.text(it).isEmpty() && it.boundsInRoot.center.y in field.boundsInRoot.top..field.boundsInRoot.bottom }
            .minBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        ScreenHost.waitFor { ScreenHost.texts().contains("Empty list") }
        assertTrue(ScreenHost.texts().contains("phone"))
    }

    /** The new room form marks a room id with a space, and a blank one; Confirm with a blank room id stores nothing. */
    @Test
    @Config(application = android.app.Application::class)
    fun roomIdMistakesAreMarkedAndBlankIsNotSaved() {
        ScreenHost.start(Module.main.module)
        ScreenHost.show(WebRtcRoomEditScreen(null))
        ScreenHost.type("Name", "Team room")
        ScreenHost.type("WSS", "ws://127.0.0.1:8/signal")
        ScreenHost.type("Room ID", "team 1")
        val roomId = { ScreenHost.nodes().first { it.config.contains(SemanticsActions.SetText) && ScreenHost.text(it).startsWith("Room ID") } }
        assertTrue(roomId().config.contains(SemanticsProperties.Error))
        ScreenHost.type("Room ID", "")
        assertTrue(roomId().config.contains(SemanticsProperties.Error))
        ScreenHost.click { ScreenHost.text(it) == "Confirm" }
        assertEquals(0, runBlocking { GlobalContext.get().get<SyncEngine>().refreshCache() }.size)
        assertTrue(ScreenHost.texts().contains("Name"))
        // With the room id put right the same Confirm saves; the room stored is that one alone, so
        // the blank Confirm, tapped before it, had started no save.
        val engine = GlobalContext.get().get<SyncEngine>()
        ScreenHost.type("Room ID", "team-1")
        ScreenHost.click { ScreenHost.text(it) == "Confirm" }
        ScreenHost.waitFor { runBlocking { engine.refreshCache() }.isNotEmpty() }
        assertEquals(listOf("team-1"), runBlocking { engine.refreshCache() }.map { it.roomId })
    }

    /** Taps the first (or last) clickable node that matches, once the page shows one. */
    private fun tap(last: Boolean = false, match: (SemanticsNode) -> Boolean) {
        ScreenHost.waitFor { ScreenHost.nodes().any { it.config.contains(SemanticsActions.OnClick) && match(it) } }
        val nodes = ScreenHost.nodes().filter { it.config.contains(SemanticsActions.OnClick) && match(it) }
        (if (last) nodes.last() else nodes.first()).config[SemanticsActions.OnClick].action!!.invoke()
        ScreenHost.idle()
    }
}

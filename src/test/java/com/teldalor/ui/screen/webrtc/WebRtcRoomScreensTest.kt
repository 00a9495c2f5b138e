package com.teldalor.ui.screen.webrtc

import androidx.compose.ui.semantics.SemanticsActions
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
import unnamed.DatabaseModule
import unnamed.Driver
import unnamed.RoomDraft
import unnamed.RoomSource
import unnamed.SyncEngine

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class WebRtcRoomScreensTest {

    @Before
    fun start() = ScreenHost.start(module {
        // The main module's database and room store.
        includes(DatabaseModule.database.module)
        single { SyncEngine(get<Driver>()) }
    })

    @After
    fun close() = ScreenHost.stop()

    /**
     * From the room list, the add button opens the edit form; a filled form is stored on Confirm
     * and listed; tapping the listed room edits it in place.
     */
    @Test
    fun roomIsCreatedListedAndEdited() {
        val engine = GlobalContext.get().get<SyncEngine>()
        ScreenHost.show(WebRtcRoomManageScreen())
        // The add button is the lowest control on the page.
        ScreenHost.nodes().filter { it.config.contains(SemanticsActions.OnClick) && ScreenHost.text(it).isEmpty() }
            .maxBy { it.boundsInRoot.bottom }.config[SemanticsActions.OnClick].action!!.invoke()
        ScreenHost.idle()
        ScreenHost.type("Name", "Team room")
        ScreenHost.type("WSS", "ws://127.0.0.1:8/signal")
        ScreenHost.type("Room ID", "team-1")
        ScreenHost.click { ScreenHost.text(it) == "Confirm" }
        ScreenHost.waitFor { ScreenHost.texts().any { it.startsWith("Team room") } }
        val stored = runBlocking { engine.refreshCache() }.single()
        assertEquals(listOf("Team room", "ws://127.0.0.1:8/signal", "team-1"), listOf(stored.name, stored.wssUrl, stored.roomId))

        ScreenHost.click { ScreenHost.text(it).startsWith("Team room") }
        ScreenHost.type("Name", "Renamed room")
        ScreenHost.click { ScreenHost.text(it) == "Confirm" }
        ScreenHost.waitFor { ScreenHost.texts().any { it.startsWith("Renamed room") } }
        val edited = runBlocking { engine.refreshCache() }.single()
        assertEquals(stored.id, edited.id)
        assertEquals("Renamed room", edited.name)
    }

    /** A stored room is listed; its delete button, confirmed, removes it from the store and the list. */
    @Test
    fun storedRoomIsListedAndDeleted() {
        val engine = GlobalContext.get().get<SyncEngine>()
        // Stored as the edit form stores a filled draft.
        runBlocking { engine.create(RoomDraft("Team room", "ws://127.0.0.1:8/signal", "team-1", "", "", "", "", RoomSource.Other).build()) }
        ScreenHost.show(WebRtcRoomManageScreen())
        ScreenHost.waitFor { ScreenHost.texts().any { it.startsWith("Team room") } }
        assertTrue(ScreenHost.texts().any { it.contains("team-1") })

        ScreenHost.click { ScreenHost.text(it) == "Delete" }
        ScreenHost.click { ScreenHost.text(it) == "Confirm" }
        ScreenHost.waitFor { ScreenHost.texts().none { it.startsWith("Team room") } }
        assertEquals(0, runBlocking { engine.refreshCache() }.size)
    }
}

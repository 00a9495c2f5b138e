package com.teldalor.ui.screen.webrtc

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.teldalor.HostRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.AppContextHolder
import unnamed.AppNavigatorHost
import unnamed.Component
import unnamed.Components
import unnamed.DatabaseModule
import unnamed.Driver
import unnamed.KoinStarter
import unnamed.RoomDraft
import unnamed.RoomSource
import unnamed.SessionHelper
import unnamed.SyncEngine

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class WebRtcRoomScreensTest {

    /**
     * From the room list, the add button opens the edit form; a filled form is stored on Confirm
     * and listed; tapping the listed room edits it in place.
     */
    @Test
    fun roomIsCreatedListedAndEdited() {
        val activity = open(WebRtcRoomManageScreen())
        val engine = GlobalContext.get().get<SyncEngine>()
        // The add button is the lowest control on the page.
        val add = nodes(activity).filter { it.config.contains(SemanticsActions.OnClick) && text(it).isEmpty() }
            .maxBy { it.boundsInRoot.bottom }
        add.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        type(activity, "Name", "Team room")
        type(activity, "WSS", "ws://127.0.0.1:8/signal")
        type(activity, "Room ID", "team-1")
        click(activity) { text(it) == "Confirm" }
        waitFor { texts(activity).contains("Team room") }
        val stored = runBlocking { engine.refreshCache() }.single()
        assertEquals(listOf("Team room", "ws://127.0.0.1:8/signal", "team-1"), listOf(stored.name, stored.wssUrl, stored.roomId))

        click(activity) { text(it).startsWith("Team room") }
        type(activity, "Name", "Renamed room")
        click(activity) { text(it) == "Confirm" }
        waitFor { texts(activity).any { it.startsWith("Renamed room") } }
        val edited = runBlocking { engine.refreshCache() }.single()
        assertEquals(stored.id, edited.id)
        assertEquals("Renamed room", edited.name)
    }

    /** A stored room is listed; its delete button, confirmed, removes it from the store and the list. */
    @Test
    fun storedRoomIsListedAndDeleted() {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        startContainer()
        val engine = GlobalContext.get().get<SyncEngine>()
        // Stored as the edit form stores a filled draft.
        runBlocking { engine.create(RoomDraft("Team room", "ws://127.0.0.1:8/signal", "team-1", "", "", "", "", RoomSource.Other).build()) }
        val activity = show(WebRtcRoomManageScreen())
        waitFor { texts(activity).any { it.startsWith("Team room") } }
        assertTrue(texts(activity).any { it.contains("team-1") })

        click(activity) { text(it) == "Delete" }
        click(activity) { text(it) == "Confirm" }
        waitFor { texts(activity).none { it.startsWith("Team room") } }
        assertEquals(0, runBlocking { engine.refreshCache() }.size)
    }

    @After
    fun stopContainer() {
        // Work the screen left queued runs before the next test opens its window.
        ShadowLooper.idleMainLooper()
        GlobalContext.stopKoin()
        SessionHelper.koin = null
    }

    /** Starts the container as the app does and shows [screen] under the app's navigator. */
    private fun open(screen: Any): ComponentActivity {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        startContainer()
        return show(screen)
    }

    private fun startContainer() {
        val starter = KoinStarter()
        SessionHelper.koin = starter.koin
        // Definitions of the app's main module that these screens look up.
        val main = Component(module {
            includes(DatabaseModule.database.module)
            single { SyncEngine(get<Driver>()) }
        })
        starter.startModules(listOf(Components.primary, Components.secondary, Components.tertiary, main))
        starter.koin.createEagerInstances()
    }

    private fun show(screen: Any): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppNavigatorHost(screen) }
        idle()
        return activity
    }

    private fun type(activity: ComponentActivity, label: String, value: String) {
        val field = nodes(activity).first { it.config.contains(SemanticsActions.SetText) && text(it).startsWith(label) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        assertTrue(condition())
    }

    private fun click(activity: ComponentActivity, match: (SemanticsNode) -> Boolean) {
        val node = nodes(activity).first { it.config.contains(SemanticsActions.OnClick) && match(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun texts(activity: ComponentActivity): List<String> = nodes(activity).map { text(it) }.filter { it.isNotEmpty() }

    /** Runs the main looper and lays out every window, as a frame would. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun idle() = repeat(5) {
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
        roots().forEach { it.measureAndLayoutForTest() }
    }

    private fun text(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: "") +
            (node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") ?: "")

    /** The semantics nodes of every window on screen (the page and its dialogs). */
    private fun nodes(@Suppress("UNUSED_PARAMETER") activity: ComponentActivity): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { out.add(node); node.children.forEach { walk(it) } }
        roots().forEach { walk(it.semanticsOwner.rootSemanticsNode) }
        return out
    }

    private fun roots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.mapNotNull { findRoot(it as View) }
    }

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}
